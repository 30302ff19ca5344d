package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Map;

/**
 * {@code ent_my_info}: the company's own info as the app's MyBean, from its account (approval {@code ent_status}),
 * its profile (name, region names, logo; {@code stubs/data/my_info.json}) and its paid membership (kept by
 * {@link Resumes}: none = non-member, expired).
 */
public class MyApi {

    private final StubServer server;
    private final Map<String, Map<String, String>> profiles;

    MyApi(StubServer server) {
        this.server = server;
        profiles = StubServer.seed("my_info.json", new TypeToken<Map<String, Map<String, String>>>() { }.getType());
        server.on("ent_my_info", this::info);
    }

    private JsonObject info(JsonObject request) {
        String uid = StubServer.str(request, "ent_user_id");
        AccountApi.Account account = null;
        for (AccountApi.Account a : server.accounts.accounts) {
            if (a.uid.equals(uid)) {
                account = a;
            }
        }
        if (account == null) {
            return StubServer.fail("企业不存在");
        }
        JsonObject my = StubServer.GSON.toJsonTree(profiles.getOrDefault(uid, Collections.emptyMap())).getAsJsonObject();
        my.addProperty("ent_status", account.status);
        Resumes.Membership membership = server.resumes.company(uid).membership;
        my.addProperty("member_level", membership == null ? "0" : membership.level);
        my.addProperty("member_level_name", membership == null ? "非会员" : membership.level_name);
        my.addProperty("member_expired", String.valueOf(membership == null || !membership.active()));
        my.addProperty("member_start", membership == null ? "" : membership.start);
        my.addProperty("member_end", membership == null ? "" : membership.end);
        my.addProperty("download_total", String.valueOf(server.resumes.remaining(uid)));
        return StubServer.ok("", Collections.singletonList(my));
    }
}
