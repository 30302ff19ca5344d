package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

/** Company accounts: {@code ent_login}. Seeded from {@code stubs/data/accounts.json}. */
public class AccountApi {

    /** A company account. {@code password} is the hash as the app sends it (EncryptUtil twice); status "0" = approved. */
    public static class Account {
        public String uid;
        public String phone;
        public String password;
        public String status;
        public String info_id;
    }

    public final List<Account> accounts;

    AccountApi(StubServer server) {
        accounts = StubServer.seed("accounts.json", new TypeToken<List<Account>>() { }.getType());
        server.on("ent_login", this::login);
    }

    public synchronized Account find(String phone) {
        for (Account account : accounts) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    /** The account as the app's LoginBean reads it: {uid, status, info_id}. */
    public static JsonObject loginBean(Account account) {
        JsonObject bean = new JsonObject();
        bean.addProperty("uid", account.uid);
        bean.addProperty("status", account.status);
        bean.addProperty("info_id", account.info_id);
        return bean;
    }

    private JsonObject login(JsonObject request) {
        Account account = find(StubServer.str(request, "mob_no"));
        if (account == null) {
            return StubServer.fail("该手机号未注册");
        }
        if (!account.password.equals(StubServer.str(request, "password"))) {
            return StubServer.fail("密码错误");
        }
        return StubServer.ok("登录成功", Collections.singletonList(loginBean(account)));
    }
}
