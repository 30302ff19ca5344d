/*
 * Drives the account screens end to end against the stub server set up by ServerTest:
 * registration, login, a forgotten password and a changed password. A click that starts a screen
 * only records the intent, so the helpers read that intent back and the test starts the next
 * screen with it. Server replies arrive off the main thread, so every step that depends on the
 * server waits on a toast or a started screen through waitFor. When input is refused before any
 * request, a tip dialog is shown and the server's request counts stay at zero.
 */
package com.obronex.easytowards.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.utils.EncryptUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountsTest extends ServerTest {

    private static final String PHONE = "13912345678";

    /**
     * Returns an activity already taken through create, start and resume.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // Looks the view up through the window; an id that is not in the layout gives null and
        // performClick throws.
        activity.getWindow().findViewById(id).performClick();
    }

    /** Clicks and returns the screen this opened. */
    private static Intent opened(Activity activity, int id) {
        click(activity, id);
        // getNextStartedActivity removes the intent it returns, so each recorded start can be read
        // only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void waitToast(String text) {
        // Within a test the latest toast persists, so an earlier toast with the same text ends
        // this wait at once; callers reset toasts where that matters.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String dialogText() {
        // Reads whichever dialog appeared last, so call it right after the click that should have
        // shown a tip.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.content)).getText().toString();
    }

    /** Signs in through the login screen; returns the screen it opened, or null with the refusal toasted. */
    private static String login(String phone, String password) {
        // Clears earlier toasts so the wait below ends on this login's outcome and not on a toast
        // left by earlier steps.
        ShadowToast.reset();
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.bt_login);
        // Ends on either outcome; peek leaves the started intent in place for the get on the next
        // line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        // A refused login started no screen, so the result is null and the refusal is left in the
        // latest toast.
        return next == null ? null : next.getComponent().getClassName();
    }

    private String requestCode(Activity activity, String phone) {
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.obtain_auth_code);
        waitToast("验证码已发送");
        // The code is read from the stub's account store after the sent toast appears, since the
        // screen never shows it.
        return server.accounts.code(phone);
    }

    private RegisterActivity registerScreen() {
        Intent intent = opened(start(LoginActivity.class, null), R.id.tv_register);
        // The register screen is started with the intent that the login screen's register link
        // recorded.
        return start(RegisterActivity.class, intent);
    }

    private static void fillRegister(RegisterActivity register, String password, String confirm, String code) {
        type(register, R.id.et_password, password);
        type(register, R.id.et_confirm_password, confirm);
        type(register, R.id.et_auth_code, code);
        click(register, R.id.bt_next_step);
    }

    @Test
    public void registerThenLogin() {
        RegisterActivity register = registerScreen();
        Intent clause = opened(register, R.id.tv_clause);
        assertEquals("服务条款", ((TextView) start(CompanyClauseActivity.class, clause).getWindow().findViewById(R.id.titlebar_title)).getText().toString());
        // The right side of the register title bar leads back to the login screen.
        assertEquals(LoginActivity.class.getName(), opened(register, R.id.titlebar_right_frame).getComponent().getClassName());

        // A fresh register screen is started for the real registration.
        register = registerScreen();
        String code = requestCode(register, PHONE);
        // Once a code has been sent, the countdown view is showing.
        assertEquals(View.VISIBLE, register.codeTimeView.getVisibility());
        fillRegister(register, "abc1234", "abc1234", code);
        waitToast("注册成功");
        Intent login = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The intent back to login carries the new phone, the password and the uid the server
        // assigned.
        assertEquals(PHONE, login.getStringExtra("phone"));
        assertEquals("abc1234", login.getStringExtra("pwd"));
        assertEquals(server.accounts.find(PHONE).uid, login.getStringExtra("uid"));
        assertEquals(HomeActivity.class.getName(), login(PHONE, "abc1234"));
    }

    @Test
    public void registeredPhoneAndWrongCodeRefused() {
        RegisterActivity register = registerScreen();
        type(register, R.id.et_phone, DEMO_PHONE);
        click(register, R.id.obtain_auth_code);
        waitToast("该手机号已注册");
        // After the refusal the request button is still visible, so the user can ask again.
        assertEquals(View.VISIBLE, register.obtainAuthCodeView.getVisibility());

        String code = requestCode(register, PHONE);
        // Appending a digit makes the typed code differ from the one sent.
        fillRegister(register, "abc1234", "abc1234", code + "9");
        waitToast("验证码错误或已过期");
        // A refused code leaves no account for the phone.
        assertNull(server.accounts.find(PHONE));
    }

    @Test
    public void registerTipDialogsSendNothing() {
        RegisterActivity register = registerScreen();
        type(register, R.id.et_phone, "1234");
        click(register, R.id.obtain_auth_code);
        // A four-digit phone is refused by a tip both when asking for a code and when going to the
        // next step.
        assertEquals("请输入有效手机号", dialogText());
        click(register, R.id.bt_next_step);
        assertEquals("请输入有效手机号", dialogText());
        type(register, R.id.et_phone, PHONE);
        // The phone is now acceptable, so the password is the first field that gets a tip.
        fillRegister(register, "abc12", "abc12", "123456");
        assertEquals("请输入6-16位数字和字母组合的密码", dialogText());
        fillRegister(register, "abc1234", "abc1235", "123456");
        assertEquals("两次密码不一样，请重新输入", dialogText());
        // Both registration endpoints are counted together, so no tip case may have sent either
        // request.
        assertEquals(0, server.count("ent_reg_verify") + server.count("ent_reg_info"));
    }

    @Test
    public void withTheServerDownCodesAndRegistrationSayTimedOut() {
        RegisterActivity register = registerScreen();
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class,
                opened(start(LoginActivity.class, null), R.id.tv_forget_password));
        // Both screens are opened while the server is still up; only the requests made after this
        // line meet a stopped server.
        server.stop();

        type(register, R.id.et_phone, PHONE);
        click(register, R.id.obtain_auth_code);
        waitToast("请求超时");
        assertEquals(View.VISIBLE, register.obtainAuthCodeView.getVisibility());
        // Resetting toasts keeps the next wait from matching the first timeout toast.
        ShadowToast.reset();
        fillRegister(register, "abc1234", "abc1234", "123456");
        waitToast("请求超时");
        // A failed registration opens no screen.
        assertNull(shadowOf(register).getNextStartedActivity());

        ShadowToast.reset();
        type(forget, R.id.et_phone, DEMO_PHONE);
        click(forget, R.id.obtain_auth_code);
        waitToast("请求超时");
        assertEquals(View.VISIBLE, forget.obtainAuthCodeView.getVisibility());
    }

    @Test
    public void forgottenPasswordThenOnlyTheNewOneLogsIn() {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class,
                opened(start(LoginActivity.class, null), R.id.tv_forget_password));
        String code = requestCode(forget, DEMO_PHONE);
        type(forget, R.id.et_auth_code, code);
        // The next-step button opens the set-password screen, and that screen shows the phone it
        // was given.
        SetPasswordActivity set = start(SetPasswordActivity.class, opened(forget, R.id.bt_next_step));
        assertEquals(DEMO_PHONE, ((TextView) set.findViewById(R.id.tv_phone)).getText().toString());
        type(set, R.id.et_new_password, "new12345");
        type(set, R.id.et_confirm_password, "new12345");
        click(set, R.id.bt_submit);
        // Submitting the new password finishes both the set-password and the forgotten-password
        // screens.
        waitFor(() -> set.isFinishing() && forget.isFinishing());

        // login returns null for the old password, and the line after it checks the refusal toast.
        assertEquals(null, login(DEMO_PHONE, DEMO_PASSWORD));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), login(DEMO_PHONE, "new12345"));
    }

    @Test
    public void changePasswordThenTheOldOneIsRefused() {
        // signIn stores a session directly, so the home screen opens already logged in without the
        // login screen.
        signIn(DEMO_PHONE);
        HomeActivity home = start(HomeActivity.class, null);
        // The alter-password entry is clicked only after switching to the tab that holds it.
        click(home, R.id.home_tab_mine);
        AlterPasswordActivity alter = start(AlterPasswordActivity.class, opened(home, R.id.mine_alter_password));
        type(alter, R.id.et_old_password, "wrong123");
        type(alter, R.id.et_new_password, "new12345");
        type(alter, R.id.et_confirm_password, "new12345");
        click(alter, R.id.bt_submit);
        waitToast("原密码错误");

        // Only the old password is retyped; the new and confirm fields still hold what was typed
        // above.
        type(alter, R.id.et_old_password, DEMO_PASSWORD);
        click(alter, R.id.bt_submit);
        waitFor(() -> alter.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(alter).getNextStartedActivity().getComponent().getClassName());
        // A successful change clears the stored session and sends the user back to the login
        // screen.
        assertNull(UserSession.getUserInfo());
        // The stored password equals EncryptUtil.encrypt applied twice to the new password.
        assertEquals(EncryptUtil.encrypt(EncryptUtil.encrypt("new12345")), server.accounts.find(DEMO_PHONE).password);
        assertEquals(null, login(DEMO_PHONE, DEMO_PASSWORD));
        assertTrue(HomeActivity.class.getName().equals(login(DEMO_PHONE, "new12345")));
    }
}
