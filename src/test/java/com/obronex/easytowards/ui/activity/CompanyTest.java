/*
 * Covers the company profile and contact screens against the stub server: typing fields, choosing
 * from list popups, uploading pictures through a faked gallery pick, and checking what the server
 * stored. CompanyDataActivity is reached either from a new registration or from the home screen
 * after signIn, and every test waits for its companyData to load before touching the form. The
 * tests read the activities' fields, popup and image views directly. Saved values are read from
 * server.companies, keyed by account uid.
 */
package com.obronex.easytowards.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.ServerTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CompanyTest extends ServerTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads any text view, or an edit text, as a plain string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent opened(Activity activity, int id) {
        activity.getWindow().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Picks this option in the list popup, after clicking the field that opens it (none for a next region level). */
    private static void choose(CompanyDataActivity activity, int field, String option) {
        // Field 0 skips the click, for a popup that is already showing the next region level.
        if (field != 0) {
            activity.findViewById(field).performClick();
        }
        // The popup's content view is expected to be a ListView.
        ListView list = (ListView) activity.popup.getContentView();
        // The loop has no bound and ends only on a match, so the option must be in the list.
        for (int i = 0; ; i++) {
            if (option.equals(list.getItemAtPosition(i))) {
                // Only the position is passed, with a null view and id 0, so the listener has to
                // work from the position alone.
                list.performItemClick(null, i, 0);
                return;
            }
        }
    }

    /** Taps the upload field and answers "从相册选择" with this file, as the gallery returns it. */
    private static void pick(Activity activity, int field, File file) {
        activity.findViewById(field).performClick();
        // The bottom button of the picture dialog opened by the field is the gallery choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom).performClick();
        // The same start is read twice: once with its request for the reply below, once to check
        // its action is ACTION_PICK.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
        // Hands back the picked file's uri as the gallery's answer to that request.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static File picture(String name, int size) throws Exception {
        // Each picture gets its own temporary directory, so repeated names cannot collide.
        File file = new File(Files.createTempDirectory("pictures").toFile(), name);
        // Only the name and byte count matter to the upload; a size of 0 is how the failing test
        // gets an empty file.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static void uploadPictures(CompanyDataActivity company) throws Exception {
        pick(company, R.id.fl_business_img, picture("licence.png", 64));
        // The licence image shows once its upload finishes, and its placeholder text is hidden.
        waitFor(() -> company.businessImgView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, company.businessImgText.getVisibility());
        pick(company, R.id.fl_logo, picture("logo.png", 32));
        waitFor(() -> company.logoImage.getVisibility() == View.VISIBLE);
    }

    private CompanyDataActivity openFromHome() {
        signIn(DEMO_PHONE);
        Intent intent = opened(start(HomeActivity.class, null), R.id.mine_company_data);
        // The home screen passes status "0" for the signed-in demo account.
        assertEquals("0", intent.getStringExtra("status"));
        CompanyDataActivity company = start(CompanyDataActivity.class, intent);
        // The form loads from the server, so fields are filled only after companyData has arrived.
        waitFor(() -> company.companyData != null);
        return company;
    }

    @Test
    public void registrationLeadsThroughProfileAndContactToHome() throws Exception {
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.et_phone, "13912345678");
        register.findViewById(R.id.obtain_auth_code).performClick();
        // Waits for the stub to hold a code rather than for a toast.
        waitFor(() -> server.accounts.code("13912345678") != null);
        type(register, R.id.et_password, "abc1234");
        type(register, R.id.et_confirm_password, "abc1234");
        type(register, R.id.et_auth_code, server.accounts.code("13912345678"));
        register.findViewById(R.id.bt_next_step).performClick();
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        // The login screen, started with the register screen's intent, starts its next screen on
        // its own without any input.
        LoginActivity login = start(LoginActivity.class, shadowOf(register).getNextStartedActivity());
        Intent registered = shadowOf(login).getNextStartedActivity();
        String uid = server.accounts.find("13912345678").uid;
        assertEquals(uid, registered.getStringExtra("uid"));

        Intent data = opened(start(RegisterSucceedActivity.class, registered), R.id.bt_issue);
        // The registration-success screen opens the company form with flag "0".
        assertEquals("0", data.getStringExtra("flag"));
        CompanyDataActivity company = start(CompanyDataActivity.class, data);
        waitFor(() -> company.companyData != null);
        assertEquals("请和营业执照名字相同", company.companyNameEdit.getHint().toString());
        company.findViewById(R.id.bt_save).performClick();
        // Saving with an empty name shows a tip instead of sending.
        assertEquals("请输入企业名称", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());

        type(company, R.id.et_company_name, "新星科技有限公司");
        choose(company, R.id.tv_industry, "销售");
        choose(company, R.id.tv_nature, "私营企业");
        choose(company, R.id.tv_region, "浙江省");
        // Choosing a province leaves the popup showing cities, and a city then shows districts, so
        // no field is clicked for these levels.
        choose(company, 0, "杭州市");
        choose(company, 0, "西湖区");
        type(company, R.id.et_address, "文三路2号");
        type(company, R.id.et_intro, "软件外包");
        choose(company, R.id.tv_scale, "15-49人");
        uploadPictures(company);
        company.findViewById(R.id.bt_save).performClick();
        waitFor(() -> shadowOf(company).peekNextStartedActivity() != null);
        // Saving starts the contact screen while the company form stays open.
        assertFalse(company.isFinishing());
        assertEquals("1", server.accounts.find("13912345678").status);
        // The same map is checked again after the contact screen saves, so contact fields land in
        // this company's entry too.
        Map<String, String> saved = server.companies.companies.get(uid);
        // Region levels, size, type and industry are stored as the text that was chosen.
        assertEquals("浙江省/杭州市/西湖区/15-49人/私营企业/销售",
                String.join("/", saved.get("city_id_1"), saved.get("city_id_2"), saved.get("city_id_3"),
                        saved.get("company_size"), saved.get("ent_type"), saved.get("industry_id")));

        CompanyLinkmanActivity linkman = start(CompanyLinkmanActivity.class, shadowOf(company).getNextStartedActivity());
        waitFor(() -> linkman.linkmanData != null);
        assertEquals(ExampleActivity.class.getName(), opened(linkman, R.id.tv_example).getComponent().getClassName());
        type(linkman, R.id.et_linkman_name, "李华");
        type(linkman, R.id.et_linkman_phone, "13700001111");
        linkman.findViewById(R.id.bt_save).performClick();
        // Saving the contact without an uploaded letter shows a tip.
        assertEquals("请上传授权书", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        pick(linkman, R.id.fl_accredit, picture("letter.png", 16));
        waitFor(() -> linkman.imageView.getVisibility() == View.VISIBLE);
        linkman.findViewById(R.id.bt_save).performClick();
        waitFor(() -> shadowOf(linkman).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(linkman).getNextStartedActivity().getComponent().getClassName());
        assertEquals("李华", saved.get("contact_name"));
        // The letter URL stored by the server is the one the upload returned.
        assertEquals(linkman.uploadedImage.getData().getUrl(), saved.get("accredit_url"));
    }

    @Test
    public void approvedCompanyEditsAndSavesItsProfileThenCloses() throws Exception {
        CompanyDataActivity company = openFromHome();
        // An approved company's loaded name cannot be edited, and its region levels are joined
        // with slashes.
        assertEquals("易向网络科技有限公司", company.companyNameEdit.getText().toString());
        assertFalse(company.companyNameEdit.isFocusable());
        assertEquals("广东省/广州市/天河区", text(company, R.id.tv_region));
        assertEquals(View.VISIBLE, company.businessImgText.getVisibility());

        type(company, R.id.et_address, "珠江新城5号");
        choose(company, R.id.tv_scale, "500-2000人");
        choose(company, R.id.tv_region, "江苏省");
        choose(company, 0, "苏州市");
        choose(company, 0, "吴中区");
        type(company, R.id.et_web_site, "http://www.example.com");
        uploadPictures(company);
        String licence = company.licenceBean.getData().getUrl();
        String logo = company.logoBean.getData().getUrl();
        // Uploaded URLs end with a dash and the picked file's name.
        assertTrue(licence.endsWith("-licence.png") && logo.endsWith("-logo.png"));
        company.findViewById(R.id.bt_save).performClick();
        // Saving an existing profile finishes the screen instead of opening another one.
        waitFor(company::isFinishing);
        assertEquals(licence, server.companies.companies.get("1").get("licence_url"));
        assertEquals(logo, server.companies.companies.get("1").get("logo_url"));

        // A second open reloads from the server, showing that every edited field was saved.
        CompanyDataActivity reloaded = openFromHome();
        assertEquals("珠江新城5号", text(reloaded, R.id.et_address));
        assertEquals("500-2000人", text(reloaded, R.id.tv_scale));
        assertEquals("江苏省/苏州市/吴中区", text(reloaded, R.id.tv_region));
        assertEquals("http://www.example.com", text(reloaded, R.id.et_web_site));
        assertEquals(View.VISIBLE, reloaded.businessImgView.getVisibility());
        assertEquals(View.VISIBLE, reloaded.logoImage.getVisibility());
        // The uploaded licence is stored in the server's file directory under the last segment of
        // its URL.
        assertTrue(new File(server.files(), licence.substring(licence.lastIndexOf('/') + 1)).isFile());
    }

    @Test
    public void failedUploadsShowTheirMessage() throws Exception {
        CompanyDataActivity company = openFromHome();
        // A zero-byte file fails on upload, while a path that does not exist fails with a
        // different toast.
        pick(company, R.id.fl_business_img, picture("empty.png", 0));
        waitFor(() -> "文件上传失败".equals(ShadowToast.getTextOfLatestToast()));
        pick(company, R.id.fl_logo, new File("/nonexistent/logo.png"));
        waitFor(() -> "文件不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed upload the licence image stays hidden.
        assertEquals(View.GONE, company.businessImgView.getVisibility());
    }
}
