package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

/**
 * {@code ent_my_info}: the company's own info as the app's MyBean, from its account (approval {@code ent_status}),
 * its profile ({@link CompanyApi}: name, region names, logo) and its paid membership (kept by {@link Resumes}: none =
 * non-member, shown expired).
 */
public class MyApi {

    private final StubServer server;

    MyApi(StubServer server) {
        this.server = server;
        server.on("ent_my_info", this::info);
    }

    private JsonObject info(JsonObject request) {
        String uid = StubServer.str(request, "ent_user_id");
        AccountApi.Account account = server.accounts.account(uid);
        if (account == null) {
            return StubServer.fail("用户不存在");
        }
        Map<String, String> profile = server.companies.companies.getOrDefault(uid, Collections.emptyMap());
        JsonObject my = new JsonObject();
        my.addProperty("company_name", profile.getOrDefault("company_name", ""));
        for (String city : new String[] {"city_id_1", "city_id_2", "city_id_3"}) {
            String name = profile.get(city);
            my.addProperty(city, name == null || name.isEmpty() ? "0" : name);
        }
        my.addProperty("logo_url", profile.getOrDefault("logo_url", ""));
        my.addProperty("ent_status", account.status);
        Resumes.Membership membership = server.resumes.company(uid).membership;
        my.addProperty("member_level_name", membership == null ? "非会员" : membership.level_name);
        my.addProperty("member_expired", String.valueOf(membership == null || !membership.active()));
        my.addProperty("member_start", membership == null ? "" : membership.start);
        my.addProperty("member_end", membership == null ? "" : membership.end);
        my.addProperty("download_total", String.valueOf(server.resumes.remaining(uid)));
        return StubServer.ok("", Collections.singletonList(my));
    }
}
