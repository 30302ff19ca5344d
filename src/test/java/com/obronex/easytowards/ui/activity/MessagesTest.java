/*
 * Drives the messages, membership, business-card and version-notes screens end to end against the
 * stub server, reaching most of them through the 我的 panel of the home screen. Each test signs in
 * first. open() then clicks a panel entry, checks that the started intent targets the expected
 * class and builds that screen from the intent. Loading runs asynchronously, so tests poll with
 * waitFor on activity fields or toasts. They then assert both the on-screen text and the stub
 * server's stored data, which some tests change between opens to steer what the next screen shows.
 */
package com.obronex.easytowards.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.stub.MessageApi;
import com.obronex.easytowards.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MessagesTest extends ServerTest {

    /**
     * Runs before every test, so each screen opens with a signed-in session.
     */
    @Before
    public void login() {
        signIn(DEMO_PHONE);
    }

    /** Opens the screen through its entry on home's 我的 panel. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        // Each call builds a fresh home screen and a fresh target screen, so calling it again
        // after changing server data shows the new data.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_mine).performClick();
        home.findViewById(entry).performClick();
        // This pops the intent that the panel click recorded. The class-name check fails the test
        // early if the entry starts a different screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list's row at this position (0 is the pull-to-refresh header). */
    private static View row(ListView list, int position) {
        // Builds the row straight from the adapter with no recycled view, so it reflects the
        // adapter's current data even if the list was never laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private MemberExplainActivity membership() {
        MemberExplainActivity screen = open(R.id.mine_member, MemberExplainActivity.class);
        // memberData becomes non-null once the membership reply has been applied to the screen.
        waitFor(() -> screen.memberData != null);
        return screen;
    }

    /** Opens the card and returns its badge's drawable. */
    private int cardBadge(String name, String region) {
        MyQrCode card = open(R.id.mine_qrcode, MyQrCode.class);
        waitFor(() -> card.memberData != null);
        assertEquals(name, text(card, R.id.tv_company_name));
        assertEquals(region, text(card, R.id.tv_company_location));
        // getCreatedFromResId gives the drawable resource the badge background came from, so
        // callers compare it against R.drawable ids.
        return shadowOf(card.auditImage.getBackground()).getCreatedFromResId();
    }

    @Test
    public void messagesPageThroughAndATapShowsTheMessageRead() {
        MessageActivity activity = open(R.id.mine_message, MessageActivity.class);
        // The first load fills exactly one page.
        waitFor(() -> activity.messages.size() == StubServer.PAGE_SIZE);
        activity.onPullUpToRefresh(activity.pullRefreshList);
        // The second page brings the total to 22.
        waitFor(() -> activity.messages.size() == 22);
        activity.onPullUpToRefresh(activity.pullRefreshList);
        // A third pull finds nothing further, so the screen toasts 暂无消息 and the list keeps its 22
        // entries.
        waitFor(() -> "暂无消息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(22, activity.messages.size());

        ListView list = activity.listView;
        View first = row(list, 1);
        // The newest message, number 22, is on top, and its unread dot is showing.
        assertEquals("会员即将到期（22）", ((TextView) first.findViewById(R.id.tv_message_headline)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.message_circle).getVisibility());
        list.performItemClick(first, 1, 1);
        MessageContentActivity content = Robolectric.buildActivity(MessageContentActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The content screen hides its loading layout once the message text has arrived.
        waitFor(() -> content.loadingLayout.getVisibility() == View.GONE);
        assertEquals("会员即将到期。\n这是第22条系统消息的全文。", content.contentText.getText().toString());
        // Reading changes the stored status of the account's first message to "1".
        assertEquals("1", server.messages.of("1").get(0).status);
        // Rebuilding row 1 shows the dot gone, so the activity's in-memory copy was updated as
        // well as the server's.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.message_circle).getVisibility());
    }

    @Test
    public void selectTwoAndDeleteRemovesThemOnTheServer() {
        MessageActivity activity = open(R.id.mine_message, MessageActivity.class);
        waitFor(() -> activity.messages.size() == StubServer.PAGE_SIZE);
        // The right title-bar button switches the list into select mode, which shows a checkbox on
        // each row.
        activity.findViewById(R.id.titlebar_right_frame).performClick();
        ListView list = activity.listView;
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.cb_data_select).getVisibility());
        // With the newest message on top, rows 1 and 3 are messages 22 and 20, as the server check
        // below confirms.
        list.performItemClick(row(list, 1), 1, 1);
        list.performItemClick(row(list, 3), 3, 3);
        // The delete button only opens a popup menu; the request is sent from the menu's delete
        // entry.
        activity.findViewById(R.id.bt_message_delete).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.message_menu_delete).performClick();

        // The list reloads after deleting, so message 21 moves to the top.
        waitFor(() -> "21".equals(activity.messages.get(0).getId()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // 22 stored messages minus the 2 selected leaves 20.
        assertEquals(20, server.messages.of("1").size());
        for (MessageApi.Message message : server.messages.of("1")) {
            assertTrue(!message.id.equals("22") && !message.id.equals("20"));
        }
        // A successful delete leaves select mode and hides the checkboxes.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.cb_data_select).getVisibility());
    }

    @Test
    public void withTheServerDownDeleteReadAndNextPageSayRequestFailed() {
        MessageActivity activity = open(R.id.mine_message, MessageActivity.class);
        waitFor(() -> activity.messages.size() == StubServer.PAGE_SIZE);
        ListView list = activity.listView;
        list.performItemClick(row(list, 1), 1, 1);
        // The read intent is captured while the server is still up, so the content screen can be
        // built from it after the stop.
        Intent read = shadowOf(activity).getNextStartedActivity();
        // Every request from here on fails.
        server.stop();

        activity.findViewById(R.id.titlebar_right_frame).performClick();
        list.performItemClick(row(list, 2), 2, 2);
        activity.findViewById(R.id.bt_message_delete).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.message_menu_delete).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        // A failed delete must still hide the loading overlay.
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());

        // Clearing the toast makes the next waitFor wait for a new toast instead of matching the
        // earlier one.
        ShadowToast.reset();
        MessageContentActivity content = Robolectric.buildActivity(MessageContentActivity.class, read).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, content.loadingLayout.getVisibility());

        ShadowToast.reset();
        activity.onPullUpToRefresh(activity.pullRefreshList);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        // A failed page request keeps the first page's messages as they were.
        assertEquals(StubServer.PAGE_SIZE, activity.messages.size());
    }

    @Test
    public void membershipIsNonMemberUntilATestGrantsIt() {
        MemberExplainActivity none = membership();
        // Before any grant, the account shows as an expired non-member with zero downloads and no
        // validity period.
        assertEquals("我的等级：非会员(过期)", text(none, R.id.tv_member_grade));
        assertEquals("剩余简历下载：0次", text(none, R.id.tv_member_residue));
        assertEquals("有效期：无", text(none, R.id.tv_member_time));

        // This grants account "1" a membership with 30 downloads and an end date far in the
        // future.
        server.resumes.grantMembership("1", "黄金会员", "2020-01-01", "2099-12-31", 30);
        MemberExplainActivity member = membership();
        assertEquals("我的等级：黄金会员", text(member, R.id.tv_member_grade));
        assertEquals("剩余简历下载：30次", text(member, R.id.tv_member_residue));
        assertEquals("有效期：2020-01-01—2099-12-31", text(member, R.id.tv_member_time));

        // With the end date in the past, the grade gets the (过期) suffix and the remaining count
        // reads 0 even though 30 were granted.
        server.resumes.grantMembership("1", "黄金会员", "2020-01-01", "2021-01-01", 30);
        MemberExplainActivity expired = membership();
        assertEquals("我的等级：黄金会员(过期)", text(expired, R.id.tv_member_grade));
        assertEquals("剩余简历下载：0次", text(expired, R.id.tv_member_residue));
    }

    @Test
    public void cardShowsNameRegionAndTheBadgeOfItsApproval() {
        assertEquals(R.drawable.my_audit_img, cardBadge("易向网络科技有限公司", "广东省 | 广州市 | 天河区"));
        // Changing the account status and setting the company's third city id to "0" makes the
        // card show the approved badge and drop the district from the region.
        server.accounts.find(DEMO_PHONE).status = "1";
        server.companies.companies.get("1").put("city_id_3", "0");
        assertEquals(R.drawable.my_audit_pass_img, cardBadge("易向网络科技有限公司", "广东省 | 广州市"));
        // The session's cached user info reports the changed status as well.
        assertEquals("1", UserSession.getUserInfo().getData().get(0).getStatus());
    }

    @Test
    public void versionNotesShowUnderTheirTitleAndGoBack() {
        VersionsExplainActivity notes = open(R.id.mine_versions, VersionsExplainActivity.class);
        assertEquals("版本说明", text(notes, R.id.titlebar_title));
        // The left title-bar button finishes the screen.
        notes.findViewById(R.id.titlebar_left_frame).performClick();
        assertTrue(notes.isFinishing());
    }
}
