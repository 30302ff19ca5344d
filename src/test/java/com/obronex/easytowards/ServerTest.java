package com.obronex.easytowards;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.obronex.easytowards.model.LoginBean;
import com.obronex.easytowards.model.UserInfo;
import com.obronex.easytowards.stub.AccountApi;
import com.obronex.easytowards.stub.StubServer;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the stub server on a free port for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /** The demo company of stubs/data/accounts.json. */
    protected static final String DEMO_PHONE = "13800138000";
    protected static final String DEMO_PASSWORD = "abc123";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() then carries the port actually bound.
        server = new StubServer().start(0);
        // Points the app's requests at this test's server.
        System.setProperty(BaseRequest.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies come from network threads); fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 000 ms.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the main looper each round, so replies posted from network threads are handled
            // before the condition is checked.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores the login of the account with this phone, as a successful login does. */
    protected void signIn(String phone) {
        // The phone must belong to an account in the stub data. For an unknown phone, find returns
        // null and the next line fails.
        AccountApi.Account account = server.accounts.find(phone);
        LoginBean bean = new LoginBean();
        bean.setUid(account.uid);
        bean.setStatus(account.status);
        bean.setInfo_id(account.info_id);
        UserInfo userInfo = new UserInfo();
        // Stores the same shape of reply that a successful login stores.
        userInfo.setResult(1);
        userInfo.setPhone(phone);
        userInfo.setData(Collections.singletonList(bean));
        UserSession.saveUserInfo(userInfo);
    }
}
