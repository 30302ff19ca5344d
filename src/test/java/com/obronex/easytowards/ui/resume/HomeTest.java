/*
 * Checks the home tab and the mine tab against the stub server. home signs in, builds HomeActivity
 * and waits until the recommendation grid, the resume total, the banner pager and the
 * urgent-position block have all loaded. From there the tests check the banner's auto-advance and
 * link, the statistics, the ten recommendations with a new batch, and the recommended list. The
 * layout test scrolls each mine entry and the first row of each page it opens into sight, and
 * checks that the view is visible whole. The static helpers start activities, click and return the
 * started intent, and grow the stub's resume store.
 */
package com.obronex.easytowards.ui.resume;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;
import com.obronex.easytowards.stub.Resumes;
import com.obronex.easytowards.stub.StubServer;
import com.obronex.easytowards.ui.activity.HomeActivity;
import com.obronex.easytowards.ui.activity.HomeWebActivity;
import com.obronex.easytowards.ui.activity.ResumeDetailsActivity;
import com.obronex.easytowards.ui.activity.ResumeRecdActivity;
import com.obronex.easytowards.ui.activity.ResumeRecdDetailsActivity;
import com.obronex.easytowards.ui.activity.ShippingResumeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends ServerTest {

    /** Adds copies of seeded resume 1 up to {@code total} resumes; returns the store. */
    static Resumes moreResumes(StubServer server, int total) {
        // Ids continue from the store's size; with three stored and total 15, ids 4 to 15 are
        // added, and nothing is added when total is not above the size.
        for (int id = server.resumes.all.size() + 1; id <= total; id++) {
            // A Gson round trip builds a new object, so setting the copy's id leaves resume 1
            // unchanged.
            Resumes.Resume copy = StubServer.GSON.fromJson(StubServer.GSON.toJson(server.resumes.find("1")), Resumes.Resume.class);
            copy.id = String.valueOf(id);
            server.resumes.all.add(copy);
        }
        return server.resumes;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent opened(Activity activity, View view) {
        view.performClick();
        // Returns null when the click started no activity, which makes assertOpens fail on a null
        // intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private HomeActivity home() {
        signIn(DEMO_PHONE);
        HomeActivity home = start(HomeActivity.class, null);
        AdapterView<?> grid = home.findViewById(R.id.home_resume_grid);
        // All four parts load separately, so the test waits until each has arrived before
        // asserting on any of them.
        waitFor(() -> grid.getAdapter() != null && text(home, R.id.tv_home_resume_total).length() > 0
                && ((ViewPager) home.findViewById(R.id.home_banner)).getAdapter() != null
                && home.findViewById(R.id.home_shipping).getVisibility() == View.VISIBLE);
        return home;
    }

    @Test
    public void homeShowsBannersStatisticsTenRecommendationsAndTheUrgentPosition() {
        moreResumes(server, 15);
        HomeActivity home = home();
        ViewPager banner = home.findViewById(R.id.home_banner);
        assertEquals(3, banner.getAdapter().getCount());
        // After 2.5 s of looper time the banner has moved from page 0 to page 1.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(1, banner.getCurrentItem());
        assertEquals("15", text(home, R.id.tv_home_resume_total));
        assertEquals("1", text(home, R.id.tv_home_favor_total));
        assertEquals("1", text(home, R.id.tv_home_download_total));
        AdapterView<?> grid = home.findViewById(R.id.home_resume_grid);
        // Fifteen resumes are stored but the grid shows only 10.
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals("Android开发工程师", text(home, R.id.tv_home_shipping_title));
        assertEquals("已收到简历 1/50 份", text(home, R.id.tv_home_shipping_count));

        home.findViewById(R.id.home_other_batch).performClick();
        // A count of 2 means the initial recommendation load plus the one made by the other-batch
        // button.
        waitFor(() -> server.count("ent_index_recommend_list") == 2 && grid.getAdapter() != null);
        grid.performItemClick(null, 0, 0);
        Intent resume = shadowOf(home).getNextStartedActivity();
        assertOpens(ResumeDetailsActivity.class, resume);
        // The rid extra must match the id of the grid item that was tapped, read back from the
        // adapter.
        assertEquals(((com.obronex.easytowards.model.HomeRecommendBean) grid.getAdapter().getItem(0)).getId(), resume.getStringExtra("rid"));
        assertOpens(ShippingResumeActivity.class, opened(home, home.findViewById(R.id.home_shipping)));
    }

    @Test
    public void bannerTapOpensItsLinkInTheWebScreen() {
        HomeActivity home = home();
        ViewPager banner = home.findViewById(R.id.home_banner);
        // The pager's first child is the first banner; tapping it passes that banner's link to the
        // web screen in the url extra.
        Intent web = opened(home, banner.getChildAt(0));
        assertOpens(HomeWebActivity.class, web);
        assertEquals(server.url() + "/files/banner1.html", web.getStringExtra("url"));

        WebView view = start(HomeWebActivity.class, web).findViewById(R.id.home_web_view);
        assertEquals(web.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        // Calls the client's override directly; the last loaded URL becoming banner2 shows that
        // the web screen loads links in place.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, server.url() + "/files/banner2.html");
        assertEquals(server.url() + "/files/banner2.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void moreOpensTheRecommendedListWhoseRowOpensAResume() {
        HomeActivity home = home();
        ResumeRecdActivity recd = start(ResumeRecdActivity.class, opened(home, home.findViewById(R.id.home_resume_more)));
        ListView blank = ((PullToRefreshListView) recd.findViewById(R.id.pullToRefresh)).getRefreshableView();
        // Position 1 is the first row after the header; no adapter wait is needed here, because
        // only the click's started intent is checked.
        blank.performItemClick(null, 1, 0);
        ResumeRecdDetailsActivity list = start(ResumeRecdDetailsActivity.class, shadowOf(recd).getNextStartedActivity());
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.pullToRefresh)).getRefreshableView();
        // Three resumes plus the header and footer give 5.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3 + 2);
        rows.performItemClick(null, 1, 0);
        Intent resume = shadowOf(list).getNextStartedActivity();
        assertOpens(ResumeDetailsActivity.class, resume);
        assertEquals(((com.obronex.easytowards.model.ResumeBean) rows.getAdapter().getItem(1)).getId(), resume.getStringExtra("rid"));
    }

    /** Scrolls the view into its scrolling parent's sight, as a user would, and checks it lies whole in the window. */
    private static void onScreen(HomeActivity home, View view) {
        // With immediate set to true, the rectangle request asks each scrolling ancestor to bring
        // the view into sight at once; the 50 ms idle lets the resulting layout run.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        Rect visible = new Rect();
        // getGlobalVisibleRect returns false for a view clipped away entirely, and the height
        // check rejects a view that was never laid out.
        assertTrue(view.getHeight() > 0 && view.getGlobalVisibleRect(visible));
        // Equal heights mean no part of the view is clipped by its parent.
        assertEquals(view.getHeight(), visible.height());
        assertTrue(visible.bottom <= home.getWindow().getDecorView().getHeight());
    }

    /** The first row after the list's pull-to-refresh header, once it shows. */
    private static View firstRow(ListView list) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2 && list.getChildCount() > 1);
        // getChildAt counts from the first visible position: adapter position 1 is child 1 when
        // the list starts at 0, and child 0 when it has scrolled by one.
        return list.getChildAt(1 - list.getFirstVisiblePosition());
    }

    @Test
    public void everyMineEntryAndThePageItShowsLieOnTheScreen() {
        signIn(DEMO_PHONE);
        HomeActivity home = start(HomeActivity.class, null);
        home.findViewById(R.id.home_tab_mine).performClick();
        // The tab bar itself is included, so it must still fit after scrolling to the lowest
        // entry.
        int[] entries = {R.id.mine_company_data, R.id.mine_alter_password, R.id.mine_scan, R.id.mine_message, R.id.mine_member,
                R.id.mine_qrcode, R.id.mine_versions, R.id.mine_issue_position, R.id.mine_positions, R.id.mine_search,
                R.id.mine_received, R.id.mine_job_fair, R.id.home_tabs};
        for (int id : entries) {
            onScreen(home, home.findViewById(id));
        }

        home.findViewById(R.id.mine_search).performClick();
        onScreen(home, home.findViewById(R.id.bt_confirm));
        home.findViewById(R.id.bt_confirm).performClick();
        onScreen(home, firstRow(((PullToRefreshListView) home.findViewById(R.id.resume_pullToRefresh)).getRefreshableView()));
        // Back returns from the sub-page to the mine tab, where the next entry must again be
        // reachable.
        home.onBackPressed();
        onScreen(home, home.findViewById(R.id.mine_received));

        home.findViewById(R.id.mine_received).performClick();
        onScreen(home, firstRow(((PullToRefreshListView) home.findViewById(R.id.resume_pullToRefresh)).getRefreshableView()));
        home.onBackPressed();
        onScreen(home, home.findViewById(R.id.mine_positions));

        home.findViewById(R.id.mine_positions).performClick();
        ListView positions = home.findViewById(R.id.home_position_list);
        // A plain ListView with no refresh header, so its count of 3 is the positions alone.
        waitFor(() -> positions.getCount() == 3 && positions.getChildCount() > 0);
        onScreen(home, positions.getChildAt(0));
        home.onBackPressed();
        onScreen(home, home.findViewById(R.id.mine_job_fair));
        // After going back, the positions list is hidden rather than removed, so its visibility
        // can still be read.
        assertEquals(View.GONE, positions.getVisibility());
    }
}
