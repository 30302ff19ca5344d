/*
 * Robolectric tests that drive ShippingResumeActivity against the stub server from ServerTest,
 * checking paging of the received resumes, opening a resume, switching to the recommended tab,
 * batch favouriting, a server outage and restart, and recreation of the activity. Each test signs
 * in and seeds the Resumes stub before starting the screen. The stub then records what the app
 * sent, and the tests assert on those records and on the toasts shown.
 */
package com.obronex.easytowards.ui.resume;

import static com.obronex.easytowards.ui.resume.HomeTest.assertOpens;
import static com.obronex.easytowards.ui.resume.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;
import com.obronex.easytowards.stub.Resumes;
import com.obronex.easytowards.ui.activity.ResumeDetailsActivity;
import com.obronex.easytowards.ui.activity.ShippingResumeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ShippingResumeTest extends ServerTest {

    /** 25 resumes sent to the demo company's urgent position, and the demo company signed in. */
    private Resumes urgentResumes() {
        // Ids 2 through 25 are added to the demo company's urgent list here, 24 entries; the first
        // test's select-all expects 25 favourites covering that whole list.
        Resumes resumes = HomeTest.moreResumes(server, 25);
        for (int id = 2; id <= 25; id++) {
            resumes.company("1").urgent.add(String.valueOf(id));
        }
        signIn(DEMO_PHONE);
        return resumes;
    }

    @Test
    public void urgentScreenShowsItsPositionPagesItsResumesAndFavouritesThemInBatch() {
        Resumes resumes = urgentResumes();
        ShippingResumeActivity screen = HomeTest.start(ShippingResumeActivity.class, null);
        PullToRefreshListView pull = screen.findViewById(R.id.pullToRefresh);
        ListView list = pull.getRefreshableView();
        // Every count in these tests is the resumes shown plus 2 more rows, so this is a first
        // page of 20; the other field must also show the total of 25.
        waitFor(() -> list.getAdapter().getCount() == 20 + 2 && "25".equals(text(screen, R.id.tv_resume_re)));
        assertEquals("Android开发工程师收到的简历", text(screen, R.id.titlebar_title));
        assertEquals("/50 份", text(screen, R.id.tv_resume_copies));
        ResumeFragment resumeList = (ResumeFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Calls the fragment's pull-up handler directly instead of simulating a drag gesture.
        resumeList.onPullUpToRefresh(pull); // what the list's pull-up calls
        waitFor(() -> list.getAdapter().getCount() == 25 + 2);
        // A third pull finds nothing more: only a "暂无简历" toast appears and the count stays at 27.
        resumeList.onPullUpToRefresh(pull);
        waitFor(() -> "暂无简历".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(25 + 2, list.getAdapter().getCount());

        // Position 1 is the first resume row, which carries resume id "1" and job id "101" in the
        // details intent.
        list.performItemClick(null, 1, 0);
        Intent resume = shadowOf(screen).getNextStartedActivity();
        assertOpens(ResumeDetailsActivity.class, resume);
        assertEquals("1", resume.getStringExtra("rid"));
        assertEquals("101", resume.getStringExtra("jid"));

        screen.findViewById(R.id.sr_receive_recommend).performClick();
        ShippingReceiveFragment recommended = (ShippingReceiveFragment) screen.getSupportFragmentManager().getFragments().get(1);
        waitFor(recommended::isVisible);
        ListView rows = ((PullToRefreshListView) recommended.getView().findViewById(R.id.pullToRefresh)).getRefreshableView();
        // The adapter can still be null until the tab's first load arrives, so both conditions are
        // polled.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 20 + 2);
        rows.performItemClick(null, 1, 0);
        assertOpens(ResumeDetailsActivity.class, shadowOf(screen).getNextStartedActivity());
        // Returns to the received tab, because batch mode below acts on its list.
        screen.findViewById(R.id.sr_receive_resume).performClick();

        // The right title-bar button turns on batch mode, which shows the bottom bar with the
        // collect and select-all buttons.
        screen.findViewById(R.id.titlebar_right_operate).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shipping_bottom_operate).getVisibility());
        screen.findViewById(R.id.bt_collect_shiping).performClick();
        waitFor(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, resumes.company("1").favorites.size());
        // Clears the last toast, so the next wait cannot pass on the earlier success text.
        ShadowToast.reset();
        screen.findViewById(R.id.bt_all_shipping).performClick();
        screen.findViewById(R.id.bt_collect_shiping).performClick();
        waitFor(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(resumes.company("1").favorites.containsAll(resumes.company("1").urgent));
        assertEquals(25, resumes.company("1").favorites.size());
    }

    @Test
    public void urgentScreenSaysSoWhenTheServerCannotBeReachedAndLoadsTheMissedPageLater() throws Exception {
        Resumes resumes = urgentResumes();
        ShippingResumeActivity screen = HomeTest.start(ShippingResumeActivity.class, null);
        PullToRefreshListView pull = screen.findViewById(R.id.pullToRefresh);
        ListView list = pull.getRefreshableView();
        // Both lists must finish loading before the server stops, so that the only failing request
        // is the pull-up below.
        ShippingReceiveFragment recommended = (ShippingReceiveFragment) screen.getSupportFragmentManager().getFragments().get(1);
        ListView rows = ((PullToRefreshListView) recommended.getView().findViewById(R.id.pullToRefresh)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 20 + 2 && "25".equals(text(screen, R.id.tv_resume_re))
                && rows.getAdapter() != null && rows.getAdapter().getCount() == 20 + 2);
        ResumeFragment resumeList = (ResumeFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Keeps the port from the end of the server URL, e.g. a URL ending in ":8080" gives 8080,
        // so the server can come back where the app already points.
        int port = Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1));
        server.stop();
        resumeList.onPullUpToRefresh(pull);
        waitFor(() -> "加载失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the loading overlay must be hidden again.
        assertEquals(View.GONE, resumeList.getView().findViewById(R.id.fl_loading).getVisibility());

        screen.findViewById(R.id.titlebar_right_operate).performClick();
        screen.findViewById(R.id.bt_all_shipping).performClick();
        screen.findViewById(R.id.bt_collect_shiping).performClick();
        waitFor(() -> "操作失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The failed batch request leaves one favourite, not the 25 that a successful select-all
        // records.
        assertEquals(1, resumes.company("1").favorites.size());

        server.start(port);
        // The page missed during the outage now loads, bringing the list to 25 resumes plus 2.
        resumeList.onPullUpToRefresh(pull);
        waitFor(() -> list.getAdapter().getCount() == 25 + 2);
    }

    @Test
    public void recreatedUrgentScreenStillSwitchesTabsAndBatchMode() {
        signIn(DEMO_PHONE);
        ActivityController<ShippingResumeActivity> controller = Robolectric.buildActivity(ShippingResumeActivity.class).setup();
        // Without urgentResumes, the default data gives one resume, shown as a total of "1".
        waitFor(() -> "1".equals(text(controller.get(), R.id.tv_resume_re)));
        controller.recreate();
        ShippingResumeActivity screen = controller.get();
        // Views are looked up again after recreate, because the earlier ones belonged to the
        // destroyed instance.
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pullToRefresh)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 + 2);

        screen.findViewById(R.id.sr_receive_recommend).performClick();
        ShippingReceiveFragment recommended = (ShippingReceiveFragment) screen.getSupportFragmentManager().getFragments().get(1);
        waitFor(recommended::isVisible);
        screen.findViewById(R.id.sr_receive_resume).performClick();
        screen.findViewById(R.id.titlebar_right_operate).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shipping_bottom_operate).getVisibility());
    }
}
