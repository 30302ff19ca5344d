/*
 * Checks the scan entry on the home screen: it starts CaptureActivity for a result, and the text
 * in a returned "result" extra is shown as a toast. The scanner never runs, because Robolectric's
 * receiveResult delivers a made-up reply for the recorded start.
 */
package com.obronex.easytowards.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class HomeScanTest extends ServerTest {

    @Test
    public void scanEntryOpensTheScannerForItsResultAndShowsTheText() {
        // Stores a session first, so the home screen opens as a logged-in user.
        signIn(DEMO_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.mine_scan).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // Replies to the exact intent that was started, which is how receiveResult matches the
        // request.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("result", "company:1024"));
        assertEquals("company:1024", ShadowToast.getTextOfLatestToast());
    }
}
