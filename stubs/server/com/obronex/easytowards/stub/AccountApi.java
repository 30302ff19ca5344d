package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.List;

/**
 * Company accounts: {@code ent_login}, registration ({@code ent_reg_verify}, {@code ent_reg_info}), forgotten password
 * ({@code ent_forget_verify}, {@code ent_forget_newpassword}) and {@code ent_alter_password}.
 * Seeded from {@code stubs/data/accounts.json}. SMS codes are printed in the log; tests read them with {@link #code}.
 */
public class AccountApi {

    /** A company account. {@code password} is the hash as the app sends it (EncryptUtil twice); status "0" = approved. */
    public static class Account {
        public String uid;
        public String phone;
        public String password;
        public String status;
        public String info_id;
    }

    /** An SMS code: what it is for ("register" or "forget") and until when it holds. */
    private static class Code {
        String code;
        String purpose;
        long expires;
    }

    private static final long CODE_LIFETIME = 10 * 60 * 1000;

    private final List<Account> accounts;
    private final Map<String, Code> codes = new HashMap<>();
    private final Random random = new Random();

    AccountApi(StubServer server) {
        accounts = StubServer.seed("accounts.json", new TypeToken<List<Account>>() { }.getType());
        server.on("ent_login", this::login);
        server.on("ent_reg_verify", request -> sendCode(request, "register"));
        server.on("ent_reg_info", this::register);
        server.on("ent_forget_verify", request -> sendCode(request, "forget"));
        server.on("ent_forget_newpassword", this::newPassword);
        server.on("ent_alter_password", this::alterPassword);
    }

    public synchronized Account find(String phone) {
        for (Account account : accounts) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    /** The account with this uid, or null. */
    public synchronized Account account(String uid) {
        for (Account account : accounts) {
            if (account.uid.equals(uid)) {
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

    /** Test call: the last code sent to this phone, or null. */
    public synchronized String code(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.code;
    }

    private synchronized JsonObject sendCode(JsonObject request, String purpose) {
        String phone = StubServer.str(request, "mob_no");
        if ("register".equals(purpose) && find(phone) != null) {
            return StubServer.fail("该手机号已注册");
        }
        if ("forget".equals(purpose) && find(phone) == null) {
            return StubServer.fail("该手机号未注册");
        }
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1000000));
        code.purpose = purpose;
        code.expires = System.currentTimeMillis() + CODE_LIFETIME;
        codes.put(phone, code);
        System.out.println("[stub] SMS " + purpose + " code for " + phone + ": " + code.code);
        return StubServer.ok("验证码已发送", null);
    }

    /** Whether the request's {@code verify} is the live code of this purpose for its phone; a good code is used up. */
    private boolean takeCode(JsonObject request, String purpose) {
        Code code = codes.get(StubServer.str(request, "mob_no"));
        if (code == null || !code.purpose.equals(purpose) || code.expires < System.currentTimeMillis()
                || !code.code.equals(StubServer.str(request, "verify"))) {
            return false;
        }
        codes.remove(StubServer.str(request, "mob_no"));
        return true;
    }

    private synchronized JsonObject register(JsonObject request) {
        String phone = StubServer.str(request, "mob_no");
        if (find(phone) != null) {
            return StubServer.fail("该手机号已注册");
        }
        if (!takeCode(request, "register")) {
            return StubServer.fail("验证码错误或已过期");
        }
        Account account = new Account();
        account.uid = String.valueOf(accounts.size() + 1);
        account.phone = phone;
        account.password = StubServer.str(request, "password");
        account.status = "1";
        account.info_id = account.uid;
        accounts.add(account);
        return StubServer.ok("注册成功", Collections.singletonList(loginBean(account)));
    }

    private synchronized JsonObject newPassword(JsonObject request) {
        Account account = find(StubServer.str(request, "mob_no"));
        if (account == null) {
            return StubServer.fail("该手机号未注册");
        }
        if (!takeCode(request, "forget")) {
            return StubServer.fail("验证码错误或已过期");
        }
        account.password = StubServer.str(request, "new_password");
        return StubServer.ok("密码设置成功，请登录", null);
    }

    private synchronized JsonObject alterPassword(JsonObject request) {
        Account account = account(StubServer.str(request, "uid"));
        if (account == null) {
            return StubServer.fail("用户不存在");
        }
        if (!account.password.equals(StubServer.str(request, "old_password"))) {
            return StubServer.fail("原密码错误");
        }
        account.password = StubServer.str(request, "new_password");
        return StubServer.ok("密码修改成功，请重新登录", null);
    }
}
