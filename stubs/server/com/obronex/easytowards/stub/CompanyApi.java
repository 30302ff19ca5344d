package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Company profile ({@code ent_info_view}, {@code ent_info_save}) and contact person ({@code ent_linkman_view},
 * {@code ent_linkman_save}) per account, seeded from {@code stubs/data/companies.json} (uid to fields). Industry, nature,
 * region and scale are kept as the names the app shows. Saving never approves: approval is the account's status.
 */
public class CompanyApi {

    static final String[] PROFILE = {"company_name", "industry_id", "ent_type", "city_id_1", "city_id_2", "city_id_3",
            "address", "licence_url", "intro", "company_size", "logo_url", "web_site"};
    static final String[] LINKMAN = {"contact_name", "contact_no", "accredit_url"};

    /** uid to its saved fields (profile and contact person). */
    public final Map<String, Map<String, String>> companies;
    private final StubServer server;

    CompanyApi(StubServer server) {
        this.server = server;
        companies = StubServer.seed("companies.json", new TypeToken<Map<String, Map<String, String>>>() { }.getType());
        // an unset profile field is "" (the app reads "" as unset); an unset contact field is left out
        server.on("ent_info_view", request -> view(request, PROFILE, ""));
        server.on("ent_info_save", request -> save(request, PROFILE));
        server.on("ent_linkman_view", request -> view(request, LINKMAN, null));
        server.on("ent_linkman_save", request -> save(request, LINKMAN));
    }

    private JsonObject view(JsonObject request, String[] keys, String unset) {
        String uid = StubServer.str(request, "uid");
        if (server.accounts.account(uid) == null) {
            return StubServer.fail("用户不存在");
        }
        Map<String, String> saved = companies.getOrDefault(uid, Collections.emptyMap());
        Map<String, String> bean = new LinkedHashMap<>();
        for (String key : keys) {
            bean.put(key, saved.getOrDefault(key, unset));
        }
        return StubServer.ok("获取成功", Collections.singletonList(bean));
    }

    private JsonObject save(JsonObject request, String[] keys) {
        String uid = StubServer.str(request, "uid");
        if (server.accounts.account(uid) == null) {
            return StubServer.fail("用户不存在");
        }
        Map<String, String> saved = companies.computeIfAbsent(uid, k -> new HashMap<>());
        for (String key : keys) {
            saved.put(key, StubServer.str(request, key));
        }
        return StubServer.ok("保存成功", null);
    }
}
