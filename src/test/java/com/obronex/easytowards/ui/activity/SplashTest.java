/*
 * Drives the app's launch screen under Robolectric against the stub server that ServerTest
 * provides. launch builds the activity that the manifest marks as launcher, and nextScreen then
 * advances the paused main looper until that activity has started another screen, so each test
 * calls launch first. The tests check three things: the next screen depends on whether a user is
 * stored, going offline skips the version request, and an advertised newer build is downloaded to
 * a file and handed to the package installer with a full progress dialog.
 */
package com.obronex.easytowards.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends ServerTest {

    /** Starts the manifest's launcher. */
    @SuppressWarnings("unchecked")
    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName yields Class<?>, so the cast is unchecked; reading the class from the
        // launch intent ties the test to the manifest rather than to a class name.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Waits for the version reply and the 2 s, and returns the screen the splash opened. */
    private String nextScreen(Activity splash) {
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutStoredUserOpensLogin() throws Exception {
        Activity splash = launch();
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
        // The stub server counts requests by endpoint name; exactly one version request is
        // expected on a normal launch.
        assertEquals(1, server.count("ent_version"));
    }

    @Test
    public void withoutNetworkSaysSoAndOpensLogin() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the app treats the device as offline, so the version request
        // count below stays at zero while navigation still reaches login.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity splash = launch();
        assertEquals("请检查网络是否连接", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
        assertEquals(0, server.count("ent_version"));
    }

    @Test
    public void withStoredUserOpensHome() throws Exception {
        // Storing a signed-in user before launch is what turns the splash's choice from login to
        // home.
        signIn(DEMO_PHONE);
        assertEquals(HomeActivity.class.getName(), nextScreen(launch()));
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        byte[] apk = new byte[300 * 1024];
        apk[apk.length - 1] = 7;
        server.versions.setLatest(2, apk);
        Activity splash = launch();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        // Joins every child process of the test JVM, so the mode read on the next line is the one
        // left after they end.
        ProcessHandle.current().children().forEach(chmod -> chmod.onExit().join());
        // rw-r--r-- is mode 644: owner read and write, everyone else read only.
        assertEquals("rw-r--r--", PosixFilePermissions.toString(Files.getPosixFilePermissions(new File(install.getData().getPath()).toPath())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.download_progress)).getProgress());
        // 307200 / 1048576 is about 0.293, shown with two decimals as 0.29 for both the downloaded
        // and the total size.
        assertEquals("0.29MB/0.29MB", ((TextView) dialog.findViewById(R.id.download_progress_text)).getText().toString());
    }
}
