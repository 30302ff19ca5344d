/*
 * Checks the resume details screen against the stub server: sections shown or hidden by the data,
 * contact unlocking against a download quota, favouriting, calling, and failures with the server
 * stopped. The screen keeps requesting frames, so the choreographer is paused and awaitReplies
 * advances the main looper by hand. awaitReplies counts finished requests through a listener on
 * the app's request queue. open() resets that count and waits for the eleven requests sent on
 * load. Each later action adds one more, so tests wait for 12, 13 and so on.
 */
package com.obronex.easytowards.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmeza.nbdialog.IdRes;

import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;

import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ResumeDetailsTest extends ServerTest {

    /**
     * Counts every finished request, whether it succeeded or failed. The count is shared by all
     * screens within a test.
     */
    private final AtomicInteger replies = new AtomicInteger();
    private ResumeDetailsActivity details;

    /** The screen's layout listeners set layout params on every pass, so each frame asks for the next: frames run by hand. */
    @Before
    public void countRepliesAndPauseFrames() {
        // Paused frames only run when the looper is idled, so a layout loop cannot keep the test
        // busy forever.
        ShadowChoreographer.setPaused(true);
        // The listener is added once per test, before any screen opens.
        EasyTowardsApp.getInstance().getRequestQueue().addRequestFinishedListener(request -> replies.incrementAndGet());
    }

    /** Opens the resume as the demo company and waits for the screen's eleven replies. */
    private void open(String rid) {
        signIn(DEMO_PHONE);
        // Reset before the build so only this screen's requests are counted; a second open in the
        // same test starts from zero again.
        replies.set(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeDetailsActivity.class).putExtra("rid", rid);
        details = Robolectric.buildActivity(ResumeDetailsActivity.class, intent).setup().get();
        awaitReplies(11);
    }

    private void awaitReplies(int count) {
        waitFor(() -> {
            // Idling the main looper in 20 ms steps lets queued replies run between checks of the
            // count.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            return replies.get() >= count;
        });
        // The extra 100 ms lets UI work posted by the last reply run before the assertions.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return details.findViewById(id).getVisibility();
    }

    private String firstRow(int list, int id) {
        // Reads the first laid-out child, so the list must already have drawn at least one row.
        return ((TextView) ((ListView) details.findViewById(list)).getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void showsSectionsAndHidesEmptyOnes() {
        open("1");
        assertEquals("张伟", ((TextView) details.getWindow().findViewById(R.id.titlebar_title)).getText().toString());
        assertEquals("男 汉族 1995-03-12", text(R.id.rd_message));
        assertEquals("有工作经验", text(R.id.rd_student_tag));
        assertEquals("Android开发工程师", text(R.id.tv_position));
        assertEquals("8000-12000", text(R.id.tv_pay));
        assertEquals("华南理工大学", firstRow(R.id.education_list, R.id.tv_content_school));
        assertEquals("软件工程|本科|软件学院", firstRow(R.id.education_list, R.id.tv_content_major));
        assertEquals("负责客户端开发\n参与需求评审", firstRow(R.id.experience_list, R.id.tv_word_content));
        assertEquals("证书名称  英语六级", firstRow(R.id.certificate_list, R.id.tv_certificate_name));
        assertEquals("篮球、阅读", text(R.id.tv_content_intresting));
        assertEquals("认真负责，善于沟通", text(R.id.tv_content_evaluation));
        assertEquals("校级一等奖学金", text(R.id.tv_content_honor));
        assertEquals(View.VISIBLE, visibility(R.id.rd_shipping));
        assertEquals(View.VISIBLE, visibility(R.id.rd_comment));
        assertEquals(View.GONE, visibility(R.id.rd_download));
        assertEquals(View.GONE, visibility(R.id.rl_msg_phone));
        // The demo account has no quota yet.
        assertEquals("剩余0次", text(R.id.tv_see_count));

        open("2");
        assertEquals("女 未填 1998-10-01", text(R.id.rd_message));
        assertEquals("无工作经验", text(R.id.rd_student_tag));
        assertEquals(View.GONE, visibility(R.id.tv_content_intresting));
        assertEquals(View.GONE, visibility(R.id.tv_content_evaluation));
        assertEquals(View.GONE, visibility(R.id.tv_content_honor));
        // Resume 2 has no experience or certificate rows, so both lists are empty.
        assertEquals(0, ((ListView) details.findViewById(R.id.experience_list)).getCount());
        assertEquals(0, ((ListView) details.findViewById(R.id.certificate_list)).getCount());
        assertEquals(View.GONE, visibility(R.id.rd_shipping));
    }

    @Test
    public void rowsWithoutDegreeTypeOrDescriptionShowTheRest() {
        // Removing these keys from the stub's stored rows shows the fallbacks: 其他 for the degree
        // type and empty text for the description.
        server.resumes.find("3").degrees.get(0).remove("certificate_type");
        server.resumes.find("3").internships.get(0).remove("job_description");
        open("3");
        assertEquals("金融学|其他|商学院", firstRow(R.id.education_list, R.id.tv_content_major));
        assertEquals("", firstRow(R.id.experience_list, R.id.tv_word_content));
        assertEquals("南京某银行", firstRow(R.id.experience_list, R.id.tv_experience_name));
    }

    @Test
    public void withoutQuotaViewSaysUsedUpAndSendsNothing() throws Exception {
        open("1");
        details.findViewById(R.id.bt_see_msg).performClick();
        assertEquals("下载次数已用完", ShadowToast.getTextOfLatestToast());
        // The pause gives any stray request time to reach the stub before the count of zero is
        // checked.
        Thread.sleep(200);
        assertEquals(0, server.count("ent_resume_download"));
        assertEquals(View.GONE, visibility(R.id.rl_msg_phone));
    }

    @Test
    public void grantedQuotaUnlocksContactOncePerResume() {
        LocalDate today = LocalDate.now();
        // Dates relative to today keep the membership current whenever the test runs.
        server.resumes.grantMembership("1", "普通会员", today.minusDays(1).toString(), today.plusDays(30).toString(), 5);
        open("1");
        assertEquals("剩余5次", text(R.id.tv_see_count));
        details.findViewById(R.id.bt_see_msg).performClick();
        // Unlocking is the twelfth request.
        awaitReplies(12);
        assertEquals(View.GONE, visibility(R.id.rl_see_msg));
        for (int row : new int[] {R.id.rl_msg_phone, R.id.rl_msg_email, R.id.rl_msg_address, R.id.rl_msg_political}) {
            assertEquals(View.VISIBLE, visibility(row));
        }
        assertEquals("13912345678", text(R.id.tv_phone));
        assertEquals("广东省 广州市 天河区", text(R.id.tv_location));
        assertEquals("团员", text(R.id.tv_political));
        // One download is used, so 5 drops to 4.
        assertEquals(4, server.resumes.remaining("1"));

        details.findViewById(R.id.bt_see_msg).performClick();
        // A second unlock is still sent (the thirteenth request and the second download call), but
        // the quota stays at 4 for a resume that is already unlocked.
        awaitReplies(13);
        assertEquals(4, server.resumes.remaining("1"));
        assertEquals(2, server.count("ent_resume_download"));
    }

    @Test
    public void favouriteThenUnfavouriteSwapsButtons() {
        open("1");
        details.findViewById(R.id.rd_collect).performClick();
        // Each favourite call is one request, the twelfth here and the thirteenth below.
        awaitReplies(12);
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(R.id.rd_collect));
        assertTrue(server.resumes.company("1").favorites.contains("1"));

        details.findViewById(R.id.rd_collect_cancle).performClick();
        awaitReplies(13);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.rd_collect));
        assertEquals(View.GONE, visibility(R.id.rd_collect_cancle));
        assertFalse(server.resumes.company("1").favorites.contains("1"));
    }

    @Test
    public void callConfirmsThenDials() {
        open("3");
        details.findViewById(R.id.rd_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This dialog's ids come from IdRes, not the app's R.
        assertEquals("确认拨打电话？", ((TextView) dialog.findViewById(IdRes.content)).getText().toString());
        dialog.findViewById(IdRes.single_button_right).performClick();
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13755556666", call.getDataString());
    }

    @Test
    public void unreachableServerShowsFailuresAndHidesLoading() {
        server.stop();
        open("1");
        assertTrue(ShadowToast.showedToast("加载失败，请检查网络"));
        // After the failed load, the window alpha is back at full 1.0.
        assertEquals(1.0f, details.getWindow().getAttributes().alpha, 0f);
        // The failed load's eleven requests are already counted. Each click adds one, so the loop
        // waits for 12 and then 13.
        int sent = 11;
        for (int button : new int[] {R.id.rd_collect, R.id.rd_collect_cancle}) {
            ShadowToast.reset();
            details.findViewById(button).performClick();
            awaitReplies(++sent);
            assertEquals("操作失败，请检查网络", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, visibility(R.id.progress_rel));
        }
    }
}
