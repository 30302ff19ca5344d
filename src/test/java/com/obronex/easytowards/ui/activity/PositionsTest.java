/*
 * Exercises the employer's position workflow against the stub server: creating a position on the
 * new-position form, editing it, taking it offline, restoring it, deleting it, marking it urgent
 * and picking its map point. Forms are reached from home's 我的 panel, from the details screen, or
 * built directly from an intent carrying a "jid" extra. pickersLoaded uses reflection on
 * CityJobPickerFragment to wait until the picker data has loaded, since pick() turns wheels over
 * that data. fill() types every text field and sets every picker. saved() then waits for the form
 * to close and the stub to hold the new row. Later tests cover a stopped server, recreated
 * activities and leaving a form before its reply arrives.
 */
package com.obronex.easytowards.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;
import com.obronex.easytowards.base.CityJobPickerFragment;
import com.obronex.easytowards.stub.HomeApi;
import com.obronex.easytowards.stub.PositionApi;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PositionsTest extends ServerTest {

    /**
     * Set by issueScreen, so a test can go on to open the home screen's position list after
     * saving.
     */
    private HomeActivity home;

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are ready to click.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent opened(Activity activity, int id) {
        // Returns the intent the click started, or null if the click started nothing.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Opens a picker row, turns its wheels (wheel id, item, ...) and confirms. */
    private static void pick(Activity activity, int row, int confirm, int... wheels) {
        activity.findViewById(row).performClick();
        // The row click shows a popup window. Its content view holds the wheels and the confirm
        // button.
        View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // wheels is read in (wheel id, item index) pairs. For example, id_one_list, 0,
        // id_two_list, 1 selects item 0 on the first wheel and then item 1 on the second. An odd
        // count reads past the end of the array and throws.
        for (int i = 0; i < wheels.length; i += 2) {
            ((WheelView) popup.findViewById(wheels[i])).setCurrentItem(wheels[i + 1]);
        }
        // Confirming writes the chosen items back into the form.
        popup.findViewById(confirm).performClick();
    }

    /** The new-position form from home's 我的 panel, its picker data loaded. */
    private IssuePositionActivity issueScreen() throws Exception {
        // Kept in the field so that tests can later click the panel's positions entry on the same
        // home screen.
        home = start(HomeActivity.class, null);
        home.findViewById(R.id.home_tab_mine).performClick();
        return pickersLoaded(start(IssuePositionActivity.class, opened(home, R.id.mine_issue_position)));
    }

    /** Waits until the form's CityJobPickerFragment has loaded its picker data on its threads. */
    private static <T extends FragmentActivity> T pickersLoaded(T activity) throws Exception {
        // Both the issue form and the edit form hold the picker fragment in issue_container.
        Fragment form = activity.getSupportFragmentManager().findFragmentById(R.id.issue_container);
        // Both lists are private and stay null until their data has loaded, so their becoming
        // non-null is the signal that the pickers are ready.
        java.lang.reflect.Field cities = CityJobPickerFragment.class.getDeclaredField("provinceNames");
        java.lang.reflect.Field jobs = CityJobPickerFragment.class.getDeclaredField("majorCategoryNames");
        cities.setAccessible(true);
        jobs.setAccessible(true);
        waitFor(() -> get(cities, form) != null && get(jobs, form) != null);
        return activity;
    }

    private static Object get(java.lang.reflect.Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            // A field that is still inaccessible after setAccessible(true) is a setup error, so it
            // fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** Fills every field: 计算机软件, Android开发工程师, 全职, 8000-12000, 本科, 有经验, 广东省/深圳市/南山区. */
    private IssuePositionActivity fill(String title) throws Exception {
        IssuePositionActivity issue = issueScreen();
        type(issue, R.id.et_headline_content, title);
        type(issue, R.id.et_number_content, "3");
        type(issue, R.id.et_describe_content, "负责Android开发");
        type(issue, R.id.tv_location, "南山区科技园");
        type(issue, R.id.et_section_content, "研发部");
        type(issue, R.id.et_welfare_content, "五险一金, 双休");
        // Each industry row uses a two-wheel picker confirmed with tv_choice_job, while the
        // single-wheel rows confirm with tv_choice_education.
        pick(issue, R.id.issue_industry_layout, R.id.tv_choice_job, R.id.id_one_list, 0, R.id.id_two_list, 1);
        pick(issue, R.id.issue_industry_name_layout, R.id.tv_choice_job, R.id.id_one_list, 0, R.id.id_two_list, 1);
        pick(issue, R.id.issue_work_type_layout, R.id.tv_choice_education, R.id.id_one_list, 0);
        pick(issue, R.id.issue_position_type_layout, R.id.tv_choice_education, R.id.id_one_list, 4);
        pick(issue, R.id.issue_education_layout, R.id.tv_choice_education, R.id.id_one_list, 2);
        pick(issue, R.id.issue_work_layout, R.id.tv_choice_education, R.id.id_one_list, 1);
        // The address picker has three wheels: province, city and district.
        pick(issue, R.id.issue_word_site_layout, R.id.tv_choice_city, R.id.id_province, 0, R.id.id_city, 1, R.id.id_district, 1);
        return issue;
    }

    /** The position the form sent, once the form closed. */
    private PositionApi.Position saved(Activity form, String title) {
        // Waiting on both the form closing and the stored row makes sure the save has completed.
        // Checking for exactly one row also catches a duplicate save.
        waitFor(() -> form.isFinishing() && server.positions.titled("1", title).size() == 1);
        return server.positions.titled("1", title).get(0);
    }

    private JobdetailsActivity details(String jid) {
        JobdetailsActivity details = start(JobdetailsActivity.class, new Intent().putExtra("jid", jid));
        // Waits until the screen has filled both its positions list and errorMessage.
        waitFor(() -> !details.positions.isEmpty() && details.errorMessage != null);
        return details;
    }

    @Test
    public void newPositionShowsInTheListAndItsDetails() throws Exception {
        signIn(DEMO_PHONE);
        IssuePositionActivity issue = fill("安卓工程师");
        issue.findViewById(R.id.bt_save).performClick();
        PositionApi.Position position = saved(issue, "安卓工程师");
        assertEquals("已保存", position.status);
        // The stored fields are joined in a fixed order, so a single assert compares them all. The
        // type, salary and city values come from the pickers set in fill.
        assertEquals("20102 10102 1 1 0 8000 12000 440000 440300 440305", position.industry_id + " " + position.job_type_id + " "
                + position.certificate_type + " " + position.work_exp_type + " " + position.work_type + " " + position.salary_min
                + " " + position.salary_max + " " + position.city_id_1 + " " + position.city_id_2 + " " + position.city_id_3);

        home.findViewById(R.id.mine_positions).performClick();
        // A count of four means the list has loaded including the new position, which is read from
        // the last row.
        waitFor(() -> home.positionList.getVisibility() == View.VISIBLE && home.positionList.getCount() == 4);
        int row = home.positions.size() - 1;
        assertEquals("安卓工程师", home.positions.get(row).getTitle());
        // A click with a null view still reaches the item listener, which starts the details
        // screen with the position's "jid" extra.
        home.positionList.performItemClick(null, row, row);
        Intent opened = shadowOf(home).getNextStartedActivity();
        JobdetailsActivity details = details(opened.getStringExtra("jid"));
        assertEquals("安卓工程师", text(details, R.id.tv_headline));
        assertEquals("Android开发工程师|计算机软件", text(details, R.id.tv_name));
        assertEquals("8000-12000 全职 本科 有经验 3人", text(details, R.id.tv_salary) + " " + text(details, R.id.tv_type) + " "
                + text(details, R.id.tv_education) + " " + text(details, R.id.tv_experience) + " " + text(details, R.id.tv_number));
        // The worksite joins the province, city and district names, then "-" and the typed
        // address.
        assertEquals("广东省深圳市南山区-南山区科技园", text(details, R.id.tv_worksite));
        assertEquals("负责Android开发", text(details, R.id.tv_describe));
        assertEquals("已保存", text(details, R.id.rb_off));
    }

    @Test
    public void submitForReviewOnlyForAnApprovedCompany() throws Exception {
        signIn(DEMO_PHONE);
        IssuePositionActivity issue = fill("审核职位");
        // With the account's starting status, commit stores the position as 审核中.
        issue.findViewById(R.id.bt_commit).performClick();
        assertEquals("审核中", saved(issue, "审核职位").status);

        // After the account status is set to "1", signing in again refreshes the session. Commit
        // then shows a dialog whose button saves the position as 已保存 instead.
        server.accounts.find(DEMO_PHONE).status = "1";
        signIn(DEMO_PHONE);
        IssuePositionActivity draft = fill("草稿职位");
        draft.findViewById(R.id.bt_commit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还没有通过企业审核，只能保存职位！", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        clickDialog(R.id.single_button);
        assertEquals("已保存", saved(draft, "草稿职位").status);
    }

    @Test
    public void emptyHeadlineShowsItsTipAndSendsNothing() throws Exception {
        signIn(DEMO_PHONE);
        IssuePositionActivity issue = issueScreen();
        issue.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入30字以内的标题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // count gives the number of requests that reached that endpoint, so zero shows the
        // validation stopped the send.
        assertEquals(0, server.count("ent_job_save"));
    }

    @Test
    public void editRoundTripKeepsWhatWasNotChanged() throws Exception {
        signIn(DEMO_PHONE);
        // The edit form is opened through the details screen's edit button, so it uses whatever
        // intent that screen builds.
        EditPositionActivity edit = start(EditPositionActivity.class, opened(details("102"), R.id.bt_edit));
        waitFor(() -> "Java开发工程师".equals(text(edit, R.id.et_headline_content)));
        // The stored worksite is prefilled as province/city/district names.
        assertEquals("浙江省/杭州市/西湖区", text(edit, R.id.tv_filter_city));
        type(edit, R.id.et_headline_content, "高级Java开发工程师");
        edit.findViewById(R.id.bt_save).performClick();
        waitFor(edit::isFinishing);
        PositionApi.Position position = server.positions.find("1", "102");
        assertEquals("高级Java开发工程师 已保存", position.title + " " + position.status);
        // Fields left untouched on the form keep their stored values after the round trip.
        assertEquals("20101 10101 1 0 0 12000 20000 330000 330100 330106 五险一金 研发部 文三路90号", position.industry_id + " "
                + position.job_type_id + " " + position.certificate_type + " " + position.work_exp_type + " " + position.work_type
                + " " + position.salary_min + " " + position.salary_max + " " + position.city_id_1 + " " + position.city_id_2 + " "
                + position.city_id_3 + " " + position.benefit + " " + position.department + " " + position.address);

        // A second edit is built directly from the jid. Its pickers must finish loading before any
        // wheel can be turned.
        EditPositionActivity again = pickersLoaded(start(EditPositionActivity.class, new Intent().putExtra("jid", "102")));
        waitFor(() -> "高级Java开发工程师".equals(text(again, R.id.et_headline_content)));
        pick(again, R.id.issue_word_site_layout, R.id.tv_choice_city, R.id.id_province, 2, R.id.id_city, 0, R.id.id_district, 1);
        pick(again, R.id.issue_industry_name_layout, R.id.tv_choice_job, R.id.id_one_list, 1, R.id.id_two_list, 1);
        again.findViewById(R.id.bt_save).performClick();
        waitFor(again::isFinishing);
        position = server.positions.find("1", "102");
        // Only the address ids and the job type change; the picks replaced exactly those values.
        assertEquals("320000 320100 320106 10202", position.city_id_1 + " " + position.city_id_2 + " " + position.city_id_3
                + " " + position.job_type_id);
    }

    @Test
    public void aPositionWithoutIndustryCanBeEditedAndSaved() {
        signIn(DEMO_PHONE);
        // An empty industry id must not stop the form from loading or saving.
        server.positions.find("1", "102").industry_id = "";
        EditPositionActivity edit = start(EditPositionActivity.class, new Intent().putExtra("jid", "102"));
        waitFor(() -> "Java开发工程师".equals(text(edit, R.id.et_headline_content)));
        type(edit, R.id.et_headline_content, "无行业职位");
        edit.findViewById(R.id.bt_save).performClick();
        waitFor(edit::isFinishing);
        PositionApi.Position position = server.positions.find("1", "102");
        // The trailing space in the expected string is the empty industry_id, which stays empty
        // after saving.
        assertEquals("无行业职位 已保存 ", position.title + " " + position.status + " " + position.industry_id);
    }

    @Test
    public void offlineRestoreAndDeleteChangeTheServer() {
        signIn(DEMO_PHONE);
        JobdetailsActivity details = details("102");
        // bt_operate opens a choice dialog: top takes the position offline, bottom restores it and
        // centre deletes it. Top and centre then ask for confirmation through single_button_right.
        details.findViewById(R.id.bt_operate).performClick();
        clickDialog(R.id.top);
        clickDialog(R.id.single_button_right);
        waitFor(() -> "下线".equals(server.positions.find("1", "102").status));
        // Taking the position offline closes the details screen.
        assertTrue(details.isFinishing());

        JobdetailsActivity offline = details("102");
        // Reopened while offline, the screen shows offRadio.
        assertEquals(View.VISIBLE, offline.offRadio.getVisibility());
        offline.findViewById(R.id.bt_operate).performClick();
        clickDialog(R.id.bottom);
        waitFor(() -> "正常".equals(server.positions.find("1", "102").status));

        details("102").findViewById(R.id.bt_operate).performClick();
        clickDialog(R.id.centre);
        clickDialog(R.id.single_button_right);
        // find returns null once the position has been deleted.
        waitFor(() -> server.positions.find("1", "102") == null);
    }

    @Test
    public void urgentWithFiftyMakesItTheUrgentPosition() {
        signIn(DEMO_PHONE);
        JobdetailsActivity offline = details("103");
        offline.findViewById(R.id.bt_emergent).performClick();
        // Position 103 is not in normal status, so the screen refuses with this toast.
        assertEquals("只有正常状态的职位才能设为急招", ShadowToast.getTextOfLatestToast());

        JobdetailsActivity details = details("102");
        details.findViewById(R.id.bt_emergent).performClick();
        // The fifty option becomes the urgent entry's resume_max of 50.
        clickDialog(R.id.rb_fifty_part);
        clickDialog(R.id.single_button);
        waitFor(() -> "您成功操作1条职位".equals(ShadowToast.getTextOfLatestToast()));
        HomeApi.Urgent urgent = server.home.urgent("1");
        assertEquals("102 Java开发工程师 50", urgent.id + " " + urgent.title + " " + urgent.resume_max);
        // The end time must be more than URGENT_HOURS minus one hour ahead; the hour allows for
        // time spent during the test. If URGENT_HOURS were 24, end would have to be over 23 hours
        // from now.
        assertTrue(urgent.end > System.currentTimeMillis() + (PositionApi.URGENT_HOURS - 1) * 3600000L);
        // The loading frame is hidden again once the urgent request succeeds.
        assertEquals(View.GONE, details.loadingFrame.getVisibility());
    }

    @Test
    public void placePickerReturnsThePointOfTheDistrictAndTheFormSendsIt() throws Exception {
        signIn(DEMO_PHONE);
        IssuePositionActivity issue = fill("地图职位");
        Intent map = opened(issue, R.id.issue_position_map);
        // The map intent carries the typed address and the city name chosen in fill.
        assertEquals("南山区科技园 深圳市", map.getStringExtra("address") + " " + map.getStringExtra("region"));
        LocationActivity location = start(LocationActivity.class, map);
        // markerOverlay is set once the screen has placed its marker.
        waitFor(() -> location.markerOverlay != null);
        location.getWindow().findViewById(R.id.titlebar_left_frame).performClick();
        assertTrue(location.isFinishing());
        // Robolectric does not deliver activity results by itself, so the location screen's result
        // is handed to the form by hand.
        shadowOf(issue).receiveResult(map, Activity.RESULT_OK, shadowOf(location).getResultIntent());
        issue.findViewById(R.id.bt_save).performClick();
        PositionApi.Position position = saved(issue, "地图职位");
        // Coordinates are compared as floats with a tolerance of 0.0001.
        assertEquals(22.533f, Float.parseFloat(position.latitude), 0.0001f);
        assertEquals(113.930f, Float.parseFloat(position.longitude), 0.0001f);
    }

    @Test
    public void leavingTheEditFormBeforeTheReplyKeepsTheSave() {
        signIn(DEMO_PHONE);
        ActivityController<EditPositionActivity> form = Robolectric.buildActivity(EditPositionActivity.class,
                opened(details("102"), R.id.bt_edit)).setup();
        EditPositionActivity edit = form.get();
        waitFor(() -> "Java开发工程师".equals(text(edit, R.id.et_headline_content)));
        type(edit, R.id.et_headline_content, "离开前保存的职位");
        synchronized (server) { // the stub answers under its own lock: the reply comes once the form is gone
            edit.findViewById(R.id.bt_save).performClick();
            edit.onBackPressed();
            // The form is destroyed while the stub is still blocked, so the reply is handled only
            // after destruction. It must still toast 保存成功 and store the new title.
            form.pause().stop().destroy();
        }
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("离开前保存的职位", server.positions.find("1", "102").title);
    }

    @Test
    public void backWithNothingFocusedClosesBothForms() {
        signIn(DEMO_PHONE);
        // The issue form is built without a prior home screen, and both forms are built with
        // nothing focused.
        IssuePositionActivity issue = start(IssuePositionActivity.class, null);
        EditPositionActivity edit = start(EditPositionActivity.class, new Intent().putExtra("jid", "102"));
        for (Activity form : new Activity[] {issue, edit}) {
            assertNull(form.getCurrentFocus());
            // The left title-bar button must close each form even when no view has focus.
            form.getWindow().findViewById(R.id.titlebar_left_frame).performClick();
            assertTrue(form.isFinishing());
        }
    }

    @Test
    public void recreatedFormsHoldOneFormAndEditStillSaves() {
        signIn(DEMO_PHONE);
        ActivityController<IssuePositionActivity> issue = Robolectric.buildActivity(IssuePositionActivity.class, null).setup();
        // recreate rebuilds the activity from saved state. The container must then hold one child,
        // not a second form added on top of the restored one.
        issue.recreate();
        assertEquals(1, ((ViewGroup) issue.get().findViewById(R.id.issue_container)).getChildCount());

        ActivityController<EditPositionActivity> edit =
                Robolectric.buildActivity(EditPositionActivity.class, new Intent().putExtra("jid", "102")).setup();
        waitFor(() -> "Java开发工程师".equals(text(edit.get(), R.id.et_headline_content)));
        edit.recreate();
        EditPositionActivity again = edit.get();
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.issue_container)).getChildCount());
        // After recreation, the edit form must load the position again before saving works.
        waitFor(() -> "Java开发工程师".equals(text(again, R.id.et_headline_content)));
        type(again, R.id.et_headline_content, "旋转后职位");
        again.findViewById(R.id.bt_save).performClick();
        waitFor(again::isFinishing);
        assertEquals("旋转后职位", server.positions.find("1", "102").title);
    }

    @Test
    public void unreachableServerShowsFailureAndHidesLoading() {
        signIn(DEMO_PHONE);
        // With the server stopped, the details load fails.
        server.stop();
        JobdetailsActivity details = start(JobdetailsActivity.class, new Intent().putExtra("jid", "102"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加载失败，请检查网络", ShadowToast.getTextOfLatestToast());
        // The loading frame is hidden after the failure toast.
        assertEquals(View.GONE, details.loadingFrame.getVisibility());
    }
}
