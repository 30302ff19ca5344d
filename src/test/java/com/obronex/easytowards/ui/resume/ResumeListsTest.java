/*
 * Tests the resume lists under the home screen against the stub server: received, favourites,
 * downloaded, fair resumes, search, and the filtered received list on the mine tab. openHome signs
 * in and builds a fresh HomeActivity for each test. rows waits until a list shows a given count
 * with a given first name, pullUp asks for the next page, choose turns a wheel in a filter popup,
 * and toast waits for and consumes a message. The tests cover paging to the end, batch favouriting
 * and removal as seen in the stub's favourites set, filters narrowing the rows, pages that load
 * once the network or server returns, and failure toasts that leave the loading overlay hidden.
 */
package com.obronex.easytowards.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;
import com.obronex.easytowards.base.CityJobPickerFragment;
import com.obronex.easytowards.model.ResumeBean;
import com.obronex.easytowards.stub.ResumeListApi;
import com.obronex.easytowards.ui.activity.HomeActivity;
import com.obronex.easytowards.ui.activity.ResumeDetailsActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ResumeListsTest extends ServerTest {

    private HomeActivity home;

    @Before
    public void openHome() {
        signIn(DEMO_PHONE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // isInstance matches subclasses too, unlike the exact-class match in FairsTest; the first
        // match wins, and null means the fragment is not there yet, which rows polls on.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static ListView list(Fragment fragment) {
        // The fragment's view must already exist; rows only calls this after the fragment is
        // found.
        return ((PullToRefreshListView) fragment.getView().findViewById(R.id.resume_pullToRefresh)).getRefreshableView();
    }

    /** The list once it shows {@code count} resumes (besides the pull-to-refresh header and footer), {@code first} first. */
    private <T extends Fragment> ListView rows(Class<T> type, int count, String first) {
        // Each condition guards the next against null; comparing the first name as well as the
        // count tells a reloaded list apart from an old one of the same size.
        waitFor(() -> fragment(type) != null && list(fragment(type)).getAdapter() != null
                && list(fragment(type)).getAdapter().getCount() == count + 2 && name(list(fragment(type)), 0).equals(first));
        return list(fragment(type));
    }

    private static String name(ListView list, int row) {
        // row + 1 skips the pull-to-refresh header.
        return ((ResumeBean) list.getAdapter().getItem(row + 1)).getFull_name();
    }

    private void click(int id) {
        // Waits until the id is in the activity's hierarchy, so clicks on views of a fragment that
        // was just shown do not hit null.
        waitFor(() -> home.findViewById(id) != null);
        home.findViewById(id).performClick();
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    private static void toast(String text) {
        // Matches the exact text, then resets, so a later call with the same text needs a new
        // toast.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Pulls the list up for its next page. */
    private static void pullUp(Fragment fragment) {
        PullToRefreshListView view = fragment.getView().findViewById(R.id.resume_pullToRefresh);
        ((PullToRefreshListView.OnRefreshListener2<ListView>) fragment).onPullUpToRefresh(view);
    }

    /** The picker data loads on background threads (as in CityJobPickerActivity). */
    private static void waitForPickerData(Fragment fragment) {
        waitFor(() -> {
            try {
                // majorMap and provinceNames are private fields of CityJobPickerFragment, so this
                // needs a fragment of that type; the data counts as ready once the map is
                // non-empty and the names are set.
                java.lang.reflect.Field majors = CityJobPickerFragment.class.getDeclaredField("majorMap");
                java.lang.reflect.Field provinces = CityJobPickerFragment.class.getDeclaredField("provinceNames");
                majors.setAccessible(true);
                provinces.setAccessible(true);
                return !((Map<?, ?>) majors.get(fragment)).isEmpty() && provinces.get(fragment) != null;
            } catch (ReflectiveOperationException e) {
                // A reflection failure becomes an AssertionError and fails the test, instead of
                // being taken as data still loading.
                throw new AssertionError(e);
            }
        });
    }

    private static void choose(View popup, int wheel, String item) {
        WheelView view = popup.findViewById(wheel);
        // Tries indexes 0 to 39 and stops at the first one that shows the item; the assert below
        // catches an item that is missing or lies beyond index 39.
        for (int i = 0; i < 40 && !item.equals(view.getText().toString()); i++) {
            view.setCurrentItem(i);
        }
        assertEquals(item, view.getText().toString());
    }

    /** Twenty more received resumes, so that the received list has a second page. */
    private void receiveTwentyMore() {
        // Twenty more received applications for company 1, all for resume 3, job 103; with the 2
        // seeded ones, the received list has 22 rows.
        for (int i = 0; i < 20; i++) {
            ResumeListApi.Application application = new ResumeListApi.Application();
            application.resume_id = "3";
            application.job_id = "103";
            application.title = "行政专员";
            server.lists.received("1").add(application);
        }
    }

    @Test
    public void eachListShowsItsRowsAndPagesToTheEnd() {
        receiveTwentyMore();
        click(R.id.home_tab_resume);
        // The first page shows 20 of the 22 rows, one pull-up shows all 22, and the next pull-up
        // finds nothing new.
        rows(ReceiveResumeListFragment.class, 20, "李娜");
        pullUp(fragment(ReceiveResumeListFragment.class));
        rows(ReceiveResumeListFragment.class, 22, "李娜");
        pullUp(fragment(ReceiveResumeListFragment.class));
        // At the end, the received and downloaded lists show the no-resumes toast, while the
        // favourites and fair lists show the last-page toast.
        toast("暂无简历");

        click(R.id.et_collect_resume);
        rows(CollectResumeListFragment.class, 1, "王强");
        pullUp(fragment(CollectResumeListFragment.class));
        toast("已到最后一页");

        click(R.id.et_download_resume);
        rows(DownloadResumeListFragment.class, 1, "王强");
        pullUp(fragment(DownloadResumeListFragment.class));
        toast("暂无简历");

        click(R.id.et_jobfair_resume);
        ListView fair = rows(JobFairResumeFragment.class, 3, "张伟");
        assertEquals("春季校园招聘会", ((ResumeBean) fair.getAdapter().getItem(1)).getFair_title());
        pullUp(fragment(JobFairResumeFragment.class));
        toast("已到最后一页");
    }

    @Test
    public void batchFavouriteShowsInFavouritesAndBatchRemovalTakesRowsOut() {
        click(R.id.home_tab_resume);
        ListView received = rows(ReceiveResumeListFragment.class, 2, "李娜");
        // Position 2 is the second row after the header, which opens resume 1 for job 101.
        received.performItemClick(null, 2, 0);
        Intent resume = shadowOf(home).getNextStartedActivity();
        assertEquals(ResumeDetailsActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("1", resume.getStringExtra("rid"));
        assertEquals("101", resume.getStringExtra("jid"));

        click(R.id.titlebar_right_frame);
        assertEquals(View.GONE, home.findViewById(R.id.home_tabs).getVisibility());
        click(fragment(ReceiveResumeListFragment.class), R.id.bt_all);
        click(fragment(ReceiveResumeListFragment.class), R.id.bt_collect);
        toast("添加收藏成功");
        // Resume 3 was already a favourite; select-all then favourite adds 2 and 1.
        assertEquals(new HashSet<>(Arrays.asList("3", "2", "1")), server.resumes.company("1").favorites);
        click(R.id.titlebar_right_frame);
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_tabs).getVisibility());

        click(R.id.et_collect_resume);
        ListView favourites = rows(CollectResumeListFragment.class, 3, "张伟");
        click(R.id.titlebar_right_frame);
        // Position 1 is the first row, so the removal below takes out the first-sorted favourite
        // and leaves the second-sorted one first.
        favourites.performItemClick(favourites.getChildAt(1 - favourites.getFirstVisiblePosition()), 1, 0);
        click(fragment(CollectResumeListFragment.class), R.id.bt_collect_cancle);
        assertEquals("李娜", name(favourites, 0));
        // The row is gone from the adapter right away: two favourites plus header and footer give
        // 4.
        assertEquals(2 + 2, favourites.getAdapter().getCount());
        toast("取消收藏成功");
        assertEquals(new HashSet<>(Arrays.asList("3", "2")), server.resumes.company("1").favorites);
    }

    @Test
    public void theFairPickerNarrowsTheFairResumes() {
        click(R.id.home_tab_resume);
        click(R.id.et_jobfair_resume);
        rows(JobFairResumeFragment.class, 3, "张伟");
        JobFairResumeFragment fair = fragment(JobFairResumeFragment.class);
        // The fair picker's choices load separately from the rows, so the filter is opened only
        // once all three fairs are there.
        waitFor(() -> fair.jobFairs.size() == 3);
        click(fair, R.id.ll_filter);
        View popup = fair.popupWindow.getContentView();
        choose(popup, R.id.id_one_list, "IT专场招聘会");
        popup.findViewById(R.id.tv_choice_education).performClick();
        // Choosing one fair cuts the three fair resumes down to the single one sent to that fair.
        rows(JobFairResumeFragment.class, 1, "李娜");
    }

    private String filterText(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void searchFiltersNarrowTheResultsAndUnlimitedDoesNot() {
        click(R.id.home_tab_mine);
        click(R.id.mine_search);
        waitFor(() -> fragment(SearchResumeListFragment.class) != null);
        SearchResumeListFragment search = fragment(SearchResumeListFragment.class);
        waitForPickerData(search);

        click(R.id.resume_specialty_layout);
        View popup = search.specialtyPopup.getContentView();
        choose(popup, R.id.id_one_list, "经济学");
        choose(popup, R.id.id_two_list, "金融学");
        popup.findViewById(R.id.tv_choice_job).performClick();
        // The label joins the category and the subject with a slash.
        assertEquals("经济学/金融学", filterText(R.id.tv_filter_major));
        click(R.id.bt_confirm);
        rows(SearchResumeListFragment.class, 1, "王强");

        click(R.id.ll_filter);
        click(R.id.reset_screen_button);
        // Reset puts the major label back to the unlimited text.
        assertEquals("不限", filterText(R.id.tv_filter_major));
        click(R.id.resume_expect_city_layout);
        popup = search.cityPopup.getContentView();
        choose(popup, R.id.id_one_list, "浙江省");
        popup.findViewById(R.id.tv_choice_education).performClick();
        assertEquals("浙江省", filterText(R.id.tv_filter_city));
        click(R.id.bt_confirm);
        rows(SearchResumeListFragment.class, 1, "李娜");

        click(R.id.ll_filter);
        click(R.id.reset_screen_button);
        String[] degrees = {"本科", "不限"};
        // Pass 0 filters by one degree and finds 2 resumes; pass 1 picks the unlimited choice and
        // finds all 3. The last click reopens the filter for the next pass.
        for (int i = 0; i < 2; i++) {
            click(R.id.resume_education_layout);
            popup = search.degreePopup.getContentView();
            choose(popup, R.id.id_one_list, degrees[i]);
            popup.findViewById(R.id.tv_choice_education).performClick();
            assertEquals(degrees[i], filterText(R.id.tv_filter_education));
            click(R.id.bt_confirm);
            rows(SearchResumeListFragment.class, 2 + i, "张伟");
            click(R.id.ll_filter);
        }
    }

    @Test
    public void theFilteringReceivedListPagesChoosesFiltersAndFavourites() {
        click(R.id.home_tab_mine);
        click(R.id.mine_received);
        ListView received = rows(FilterReceiveResumeListFragment.class, 2, "李娜");
        FilterReceiveResumeListFragment list = fragment(FilterReceiveResumeListFragment.class);
        pullUp(list);
        toast("已到最后一页");
        waitForPickerData(list);

        click(list, R.id.ll_filter);
        click(list, R.id.resume_expect_city_layout);
        View popup = list.cityPopup.getContentView();
        choose(popup, R.id.id_province, "浙江省");
        choose(popup, R.id.id_district, "西湖区");
        popup.findViewById(R.id.tv_choice_city).performClick();
        // Only the province and district are chosen; the label shows the city that the city wheel
        // holds by default.
        assertEquals("浙江省/杭州市/西湖区", filterText(R.id.tv_filter_city));
        click(list, R.id.bt_confirm);
        rows(FilterReceiveResumeListFragment.class, 1, "李娜");

        received.performItemClick(null, 1, 0);
        // Favouriting the selected filtered row adds one resume beside the seeded 3.
        click(list, R.id.bt_collect);
        toast("添加收藏成功");
        assertEquals(new HashSet<>(Arrays.asList("3", "2")), server.resumes.company("1").favorites);
    }

    @Test
    public void theReceivedFiltersSelectTheRowsUntilReset() {
        click(R.id.home_tab_mine);
        click(R.id.mine_received);
        rows(FilterReceiveResumeListFragment.class, 2, "李娜");
        FilterReceiveResumeListFragment list = fragment(FilterReceiveResumeListFragment.class);
        waitForPickerData(list);
        click(list, R.id.ll_filter);
        click(list, R.id.resume_specialty_layout);
        View popup = list.majorPopup.getContentView();
        choose(popup, R.id.id_one_list, "工学");
        choose(popup, R.id.id_two_list, "软件工程");
        popup.findViewById(R.id.tv_choice_job).performClick();
        click(list, R.id.bt_confirm);
        rows(FilterReceiveResumeListFragment.class, 1, "张伟");

        click(list, R.id.ll_filter);
        click(list, R.id.resume_education_layout);
        popup = list.educationLevelPopup.getContentView();
        choose(popup, R.id.id_one_list, "研究生");
        popup.findViewById(R.id.tv_choice_education).performClick();
        click(list, R.id.bt_confirm);
        toast("暂无简历");
        // A count of 2 is the header and footer alone, so the previous rows were cleared when
        // nothing matched.
        assertEquals(2, list(list).getAdapter().getCount());

        click(list, R.id.ll_filter);
        click(list, R.id.reset_screen_button);
        click(list, R.id.bt_confirm);
        rows(FilterReceiveResumeListFragment.class, 2, "李娜");
    }

    /** The list's request failed: its toast says so and its loading overlay is hidden. */
    private <T extends Fragment> void failed(Class<T> type, String text) {
        toast(text);
        assertEquals(View.GONE, fragment(type).getView().findViewById(R.id.fl_loading).getVisibility());
    }

    /** The stub server's port, to start it again after a stop. */
    private int port() {
        // The port is the digits after the URL's last colon; restarting on the same port keeps the
        // URL that the app already uses.
        return Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1));
    }

    @Test
    public void aPageThatDidNotLoadComesWithTheNextPull() throws Exception {
        receiveTwentyMore();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored after each offline step.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        click(R.id.home_tab_resume);
        toast("请检查网络是否连接");
        click(R.id.et_collect_resume);
        toast("请检查网络是否连接");
        shadowOf(network).setActiveNetworkInfo(online);
        pullUp(fragment(CollectResumeListFragment.class));
        // The favourites page that could not load offline arrives with the first pull after the
        // network comes back.
        rows(CollectResumeListFragment.class, 1, "王强");

        click(R.id.et_receive_resume);
        rows(ReceiveResumeListFragment.class, 20, "李娜");
        shadowOf(network).setActiveNetworkInfo(null);
        pullUp(fragment(ReceiveResumeListFragment.class));
        // An offline pull-up only shows the network toast, without a request.
        toast("请检查网络是否连接");
        shadowOf(network).setActiveNetworkInfo(online);
        int port = port();
        server.stop();
        pullUp(fragment(ReceiveResumeListFragment.class));
        failed(ReceiveResumeListFragment.class, "加载失败，请检查网络");
        server.start(port);
        pullUp(fragment(ReceiveResumeListFragment.class));
        // After the restart, the next pull loads the page that failed, taking the list from 20
        // rows to 22.
        rows(ReceiveResumeListFragment.class, 22, "李娜");
    }

    @Test
    public void eachListSaysSoWhenTheServerCannotBeReached() throws Exception {
        click(R.id.home_tab_resume);
        rows(ReceiveResumeListFragment.class, 2, "李娜");
        click(R.id.et_download_resume);
        rows(DownloadResumeListFragment.class, 1, "王强");
        click(R.id.et_collect_resume);
        ListView favourites = rows(CollectResumeListFragment.class, 1, "王强");
        int port = port();
        server.stop();
        click(R.id.titlebar_right_frame);
        // The row view is passed with the click; its child index is the adapter position minus the
        // first visible position.
        favourites.performItemClick(favourites.getChildAt(1 - favourites.getFirstVisiblePosition()), 1, 0);
        click(fragment(CollectResumeListFragment.class), R.id.bt_collect_cancle);
        failed(CollectResumeListFragment.class, "操作失败，请检查网络");
        click(R.id.titlebar_right_frame);
        pullUp(fragment(CollectResumeListFragment.class));
        failed(CollectResumeListFragment.class, "加载失败，请检查网络");

        click(R.id.et_download_resume);
        failed(DownloadResumeListFragment.class, "加载失败，请检查网络");
        click(R.id.titlebar_right_frame);
        click(fragment(DownloadResumeListFragment.class), R.id.bt_all);
        click(fragment(DownloadResumeListFragment.class), R.id.bt_collect);
        failed(DownloadResumeListFragment.class, "操作失败，请检查网络");
        click(R.id.titlebar_right_frame);

        click(R.id.et_receive_resume);
        failed(ReceiveResumeListFragment.class, "加载失败，请检查网络");
        click(R.id.titlebar_right_frame);
        click(fragment(ReceiveResumeListFragment.class), R.id.bt_all);
        click(fragment(ReceiveResumeListFragment.class), R.id.bt_collect);
        failed(ReceiveResumeListFragment.class, "操作失败，请检查网络");
        click(R.id.titlebar_right_frame);
        // Only the seeded favourite remains, so none of the failed batch actions changed the
        // server's data.
        assertEquals(new HashSet<>(Arrays.asList("3")), server.resumes.company("1").favorites);

        server.start(port);
        click(R.id.home_tab_mine);
        click(R.id.mine_received);
        ListView received = rows(FilterReceiveResumeListFragment.class, 2, "李娜");
        // The filtered list loads before the stop; its favourite and its pull-up then both fail
        // and hide the overlay.
        server.stop();
        received.performItemClick(null, 1, 0);
        click(fragment(FilterReceiveResumeListFragment.class), R.id.bt_collect);
        failed(FilterReceiveResumeListFragment.class, "操作失败，请检查网络");
        pullUp(fragment(FilterReceiveResumeListFragment.class));
        failed(FilterReceiveResumeListFragment.class, "加载失败，请检查网络");

        home.onBackPressed();
        click(R.id.mine_search);
        click(R.id.bt_confirm);
        // Search shows the generic request-failed toast rather than the list's own load-failed
        // text.
        failed(SearchResumeListFragment.class, "请求失败");
    }
}
