/*
 * Exercises the job-fair screens reached from HomeActivity against the stub server. These are the
 * paged all-fairs list with its per-status row widgets, the signed-up list that leads to each
 * fair's resumes, the details screen, the hotline confirmation dialog, and the failure toasts
 * after the server stops. openHome signs in and builds a fresh home before each test. The helpers
 * find a fragment by exact class, then its PullToRefreshListView by id. Adapter positions count
 * the refresh header, and the adapter count also includes a footer, so a list of n fairs reports n
 * + 2.
 */
package com.obronex.easytowards.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmeza.nbdialog.IdRes;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;
import com.obronex.easytowards.ui.activity.HomeActivity;
import com.obronex.easytowards.ui.activity.JobFairActivity;
import com.obronex.easytowards.ui.activity.JobFairdetailsActivity;
import com.obronex.easytowards.ui.activity.JobResumeActivity;
import com.obronex.easytowards.ui.activity.ResumeDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FairsTest extends ServerTest {

    /**
     * Rebuilt by openHome before every test, so no screen state carries over between tests.
     */
    private HomeActivity home;

    @Before
    public void openHome() {
        signIn(DEMO_PHONE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static ListView list(Activity activity, Class<? extends Fragment> type, int id) {
        // Matches the exact class, not subclasses, and skips fragments whose view is not created
        // yet; null is returned in that case so fairs can poll it.
        for (Fragment fragment : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type && fragment.getView() != null) {
                return ((PullToRefreshListView) fragment.getView().findViewById(id)).getRefreshableView();
            }
        }
        return null;
    }

    /** The fair list of this type once it holds {@code count} rows (besides the pull-to-refresh header and footer). */
    private ListView fairs(Class<? extends AllJobFairFragment> type, int count) {
        // The null check comes first so the count test never dereferences a missing list; with
        // count 2 the adapter must report 4.
        waitFor(() -> list(home, type, R.id.pullToRefresh) != null
                && list(home, type, R.id.pullToRefresh).getAdapter().getCount() == count + 2);
        return list(home, type, R.id.pullToRefresh);
    }

    private static View row(ListView list, int row) {
        // row + 1 skips the header; a null convertView makes the adapter inflate a fresh row, so
        // rows off screen can be read too.
        return list.getAdapter().getView(row + 1, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(IdRes.content)).getText().toString();
    }

    @Test
    public void allFairsPageToTheEndAndSignUpIsOnTheWebOnly() {
        // With two fairs per page the first load shows 2, one pull-up shows 4, and the next
        // pull-up finds no more and shows the end-of-list toast.
        server.fairs.pageSize = 2;
        home.findViewById(R.id.home_tab_fair).performClick();
        ListView list = fairs(AllJobFairFragment.class, 2);
        AllJobFairFragment all = (AllJobFairFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == AllJobFairFragment.class).findFirst().get();
        // Calls the fragment's refresh callback directly with its own PullToRefreshListView
        // instead of simulating a drag gesture.
        all.onPullUpToRefresh(all.refreshListView);
        fairs(AllJobFairFragment.class, 4);
        all.onPullUpToRefresh(all.refreshListView);
        waitFor(() -> "已到最后一页".equals(ShadowToast.getTextOfLatestToast()));

        // Row 0 is a fair the company has passed: the end button shows the passed text and the
        // resume button is hidden; rows 1 and 3 check two other status widgets.
        View spring = row(list, 0);
        assertEquals("春季校园招聘会", text(spring, R.id.tv_apply_title));
        assertEquals("  具体地址：广州市天河区体育中心", text(spring, R.id.tv_fair_address));
        assertEquals("  承办单位：华南理工大学", text(spring, R.id.tv_cofair_company));
        assertEquals("已通过", text(spring, R.id.bt_apply_end));
        assertEquals(View.GONE, spring.findViewById(R.id.bt_look_resume).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_fair_show).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.bt_applying).getVisibility());

        View open = row(list, 2);
        // Signing up from the app only shows a dialog that points to the web version; no request
        // or screen follows.
        open.findViewById(R.id.bt_apply).performClick();
        assertEquals("请登录web版报名招聘会！", dialogText());

        // Position 3 is row 2 plus the header, the same row whose sign-up button was pressed, and
        // its fair id is 3.
        list.performItemClick(null, 3, 0);
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(JobFairdetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("fair_id"));
    }

    @Test
    public void myFairsListTheSignedUpOnesAndOpenTheirResumes() {
        home.findViewById(R.id.home_tab_fair).performClick();
        // Waiting for the four fairs first makes sure the fair tab's fragments exist before
        // switching to the signed-up sub-tab.
        fairs(AllJobFairFragment.class, 4);
        home.findViewById(R.id.job_fair__mine).performClick();
        ListView mine = fairs(JobFairListFragment.class, 3);
        assertEquals("IT专场招聘会", text(row(mine, 1), R.id.tv_apply_title));
        // Row 2 hides the resume button, while row 0 shows it and opens JobResumeActivity.
        assertEquals(View.GONE, row(mine, 2).findViewById(R.id.bt_look_resume).getVisibility());

        row(mine, 0).findViewById(R.id.bt_look_resume).performClick();
        Intent resumes = shadowOf(home).getNextStartedActivity();
        assertEquals(JobResumeActivity.class.getName(), resumes.getComponent().getClassName());
        JobResumeActivity fair = Robolectric.buildActivity(JobResumeActivity.class, resumes).setup().get();
        // JobResumeActivity hosts its own JobFairResumeFragment; two resumes plus header and
        // footer give a count of 4.
        waitFor(() -> list(fair, JobFairResumeFragment.class, R.id.resume_pullToRefresh).getAdapter().getCount() == 2 + 2);
        ListView list = list(fair, JobFairResumeFragment.class, R.id.resume_pullToRefresh);
        // Position 2 is the second resume after the header, which carries resume id 3.
        list.performItemClick(null, 2, 0);
        Intent resume = shadowOf(fair).getNextStartedActivity();
        assertEquals(ResumeDetailsActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("3", resume.getStringExtra("rid"));
    }

    private JobFairdetailsActivity details(String fairId) {
        Intent intent = new Intent(home, JobFairdetailsActivity.class).putExtra("fair_id", fairId);
        JobFairdetailsActivity details = Robolectric.buildActivity(JobFairdetailsActivity.class, intent).setup().get();
        // The loading overlay is hidden both when the fair loads and when the request fails, which
        // lets unreachableServerShowsFailureAndHidesLoading reuse this helper after stopping the
        // server.
        waitFor(() -> details.findViewById(R.id.fl_loading).getVisibility() == View.GONE);
        return details;
    }

    @Test
    public void detailsShowTheFairAndWhatItsStatusAllows() {
        JobFairdetailsActivity it = details("2");
        assertEquals("IT专场招聘会", text(it.getWindow().getDecorView(), R.id.tv_apply_title));
        assertEquals("  招聘会时间：2026-04-18 09:00", text(it.getWindow().getDecorView(), R.id.tv_apply_date));
        assertEquals("  主办单位：杭州市人才市场", text(it.getWindow().getDecorView(), R.id.tv_fair_company));
        // The intro and tips are compared with the stub's own record rather than literals, so
        // editing the stub data does not break the test.
        assertEquals(server.fairs.find("2").ent_summary, text(it.getWindow().getDecorView(), R.id.tv_fair_intro));
        assertEquals(server.fairs.find("2").ent_tips, text(it.getWindow().getDecorView(), R.id.tv_fair_hint));
        assertEquals(View.VISIBLE, it.findViewById(R.id.iv_fair_show).getVisibility());
        assertEquals("已通过", text(it.getWindow().getDecorView(), R.id.bt_apply_end));
        assertEquals(View.GONE, it.findViewById(R.id.bt_apply).getVisibility());

        // Fair 3 is still open, so the passed label is gone and the sign-up button leads to the
        // web-only dialog.
        JobFairdetailsActivity open = details("3");
        assertEquals(View.GONE, open.findViewById(R.id.bt_apply_end).getVisibility());
        open.findViewById(R.id.bt_apply).performClick();
        assertEquals("请登录web版报名招聘会！", dialogText());

        // Fair 9 is absent from the stub, so the only result is a not-found toast.
        details("9");
        waitFor(() -> "招聘会不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void hotlineAsksBeforeDialling() {
        home.findViewById(R.id.mine_job_fair).performClick();
        Intent entry = shadowOf(home).getNextStartedActivity();
        JobFairActivity hotline = Robolectric.buildActivity(JobFairActivity.class, entry).setup().get();
        hotline.findViewById(R.id.bt_call).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认拨打电话？", dialogText());
        // The left button cancels: no dialling intent is started.
        ask.findViewById(IdRes.single_button_left).performClick();
        assertNull(shadowOf(hotline).getNextStartedActivity());

        hotline.findViewById(R.id.bt_call).performClick();
        // The right button confirms: an ACTION_CALL intent goes to the hotline number from the
        // string resources.
        ShadowDialog.getLatestDialog().findViewById(IdRes.single_button_right).performClick();
        Intent call = shadowOf(hotline).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + hotline.getString(R.string.job_fair_hotline), call.getDataString());
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Nulls are filtered out before the exact-class match; get throws NoSuchElementException
        // if no such fragment exists.
        return type.cast(home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f != null && f.getClass() == type).findFirst().get());
    }

    private static String toast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Resetting clears the latest toast, so the next call waits for a new one rather than
        // returning this text again.
        ShadowToast.reset();
        return text;
    }

    @Test
    public void fairScreensSayWhenTheServerCannotBeReached() {
        home.findViewById(R.id.home_tab_resume).performClick();
        home.findViewById(R.id.et_jobfair_resume).performClick();
        waitFor(() -> list(home, JobFairResumeFragment.class, R.id.resume_pullToRefresh) != null
                && list(home, JobFairResumeFragment.class, R.id.resume_pullToRefresh).getAdapter().getCount() == 3 + 2);
        JobFairResumeFragment resumes = fragment(JobFairResumeFragment.class);
        // The fair resumes are loaded before the stop, so every action below reaches the server
        // and fails.
        server.stop();

        home.findViewById(R.id.titlebar_right_frame).performClick();
        resumes.getView().findViewById(R.id.bt_all).performClick();
        resumes.getView().findViewById(R.id.bt_collect).performClick();
        assertEquals("操作失败，请检查网络", toast());
        // After a failed batch favourite, the loading overlay must not stay up.
        assertEquals(View.GONE, resumes.loadingLayout.getVisibility());
        home.findViewById(R.id.titlebar_right_frame).performClick();

        resumes.onPullUpToRefresh(resumes.resumeListView);
        assertEquals("加载失败，请检查网络", toast());
        assertEquals(View.GONE, resumes.loadingLayout.getVisibility());

        home.findViewById(R.id.home_tab_fair).performClick();
        // Opening the fair tab sends its first load, which fails with the generic request-failed
        // toast; the list stays enabled.
        assertEquals("请求失败", toast());
        AllJobFairFragment all = fragment(AllJobFairFragment.class);
        assertEquals(View.GONE, all.loadingLayout.getVisibility());
        assertTrue(all.listView.isEnabled());
    }

    @Test
    public void unreachableServerShowsFailureAndHidesLoading() {
        server.stop();
        details("2"); // returns once the loading overlay is hidden
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
    }
}
