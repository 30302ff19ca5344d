/*
 * Tests the login screen against the stub server with a right password, a wrong one, a stopped
 * server and a malformed phone. submit starts a fresh screen, fills both fields and clicks login,
 * then returns before any reply, so each test waits on a started screen or a toast. The stored
 * session and the server's per-endpoint request count show whether anything was saved or sent.
 */
package com.obronex.easytowards.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalmeza.nbdialog.IdRes;

import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.model.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTest {

    private LoginActivity submit(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    @Test
    public void rightPasswordStoresUserAndOpensHome() {
        LoginActivity login = submit(DEMO_PHONE, DEMO_PASSWORD);
        // The reply comes from a network thread, so waitFor keeps running the main looper until
        // the home screen has been started.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        UserInfo user = UserSession.getUserInfo();
        // The stored session carries uid "1" for the demo account along with its phone.
        assertEquals("1", user.getData().get(0).getUid());
        assertEquals(DEMO_PHONE, user.getPhone());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() {
        LoginActivity login = submit(DEMO_PHONE, "abc124");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // After a refusal the loading overlay is hidden again, and no session is stored.
        assertEquals(View.GONE, login.findViewById(R.id.fl_loading).getVisibility());
        assertNull(UserSession.getUserInfo());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unreachableServerShowsFailureAndHidesLoading() {
        // With the server stopped, login shows "请求失败" rather than the timeout toast that the
        // registration screens show.
        server.stop();
        LoginActivity login = submit(DEMO_PHONE, DEMO_PASSWORD);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.findViewById(R.id.fl_loading).getVisibility());
    }

    @Test
    public void invalidPhoneShowsTipAndSendsNothing() throws Exception {
        // The phone has only ten digits, so the screen refuses it with a tip.
        LoginActivity login = submit("1380013800", DEMO_PASSWORD);
        // Runs pending main-thread work so the tip dialog is showing before it is read.
        shadowOf(getMainLooper()).idle();

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("请输入有效手机号", ((TextView) tip.findViewById(IdRes.content)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.fl_loading).getVisibility());
        // Gives any stray background request a moment to reach the server before the count is
        // read; this is a pause, not a guarantee.
        Thread.sleep(200);
        assertEquals(0, server.count("ent_login"));
    }
}
