/*
 * Lets a company user view and edit its contact person's name, phone number and authorization
 * letter image. initViews fetches the saved contact with an ent_linkman_view request. Picking a
 * letter image uploads it at once. save() reads the two result fields, linkmanData and
 * uploadedImage, to choose the letter URL, checks the inputs in a fixed order, and sends
 * ent_linkman_save only when every check passes. Each failed check opens a tip dialog with its own
 * dismiss listener.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.jalmeza.nbdialog.TextDialogBuilder;
import cn.jalmeza.nbdialog.listener.DismissListener;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.DialogResultActivity;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ImageBean;
import com.obronex.easytowards.model.LinkmanBean;
import com.obronex.easytowards.utils.BaseRequest;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.ImageFile;
import com.obronex.easytowards.utils.StringUtil;
import com.obronex.easytowards.utils.UploadManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 企业联系人：姓名、手机号、授权书
 */
public class CompanyLinkmanActivity extends DialogResultActivity implements View.OnClickListener {

    /**
     * Saved contact data; save() reads the first entry's accredit_url when no new upload has
     * succeeded.
     */
    Commonbean<List<LinkmanBean>> linkmanData;
    /**
     * Upload result; save() prefers its URL over the saved one only when getResult() is above
     * zero.
     */
    Commonbean<ImageBean> uploadedImage;
    EditText nameEdit;
    EditText phoneEdit;
    ImageView imageView;
    View imageLabel;
    /**
     * Handler bound to this activity, kept as a field so it lasts as long as the activity does.
     */
    Handler handler = new LinkmanImageHandler(this);
    private String uid;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "联系人信息");
        setTitleClickListeners(new LinkmanBackClickListener(this), new LinkmanEmptyClickListener(this));

        // The target user's uid comes from the launching intent and is sent with the view, upload
        // and save requests.
        uid = getIntent().getStringExtra("uid");
        nameEdit = (EditText) findViewById(R.id.et_linkman_name);
        phoneEdit = (EditText) findViewById(R.id.et_linkman_phone);
        imageView = (ImageView) findViewById(R.id.iv_accredit);
        imageLabel = findViewById(R.id.tv_accredit);
        findViewById(R.id.fl_accredit).setOnClickListener(this);
        findViewById(R.id.tv_example).setOnClickListener(this);
        findViewById(R.id.bt_save).setOnClickListener(this);

        Map<String, String> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("type", "ent_linkman_view");
        params.put("uid", uid);
        // The request object is created but not kept; LinkmanInfoResponse handles the reply.
        new LinkmanInfoResponse(this, new JSONObject(params));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_linkman;
    }

    @Override
    public void onClick(View v) {
        // Only the letter frame, the example link and the save button use this listener, so the
        // else branch is the save button.
        if (v.getId() == R.id.fl_accredit) {
            showBottomMenu();
        } else if (v.getId() == R.id.tv_example) {
            startActivity(new Intent(this, ExampleActivity.class));
        } else {
            save();
        }
    }

    /**
     * 选好授权书后立即上传
     */
    @Override
    protected void onImageResult(ImageFile imageFile, String uploadedFile) {
        // The upload form carries only the token and uid; the image goes under the multipart field
        // name "file".
        Map<String, String> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", uid);
        // Uploads the picked ImageFile when there is one and otherwise a File built from the
        // uploadedFile path, posting to the server's /upload URL.
        new UploadManager(new LinkmanUploadCallback(this, imageFile))
                .upload(imageFile != null ? imageFile : new File(uploadedFile), BaseRequest.serverUrl("/upload"), "file", params);
    }

    private void save() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        // Letter URL priority: a successful upload (result 1) uses the new URL; otherwise the
        // first saved contact's accredit_url; with neither, null, which fails the empty check
        // below.
        String accredit = uploadedImage != null && uploadedImage.getResult() > 0 ? uploadedImage.getData().getUrl()
                : linkmanData != null ? linkmanData.getData().get(0).getAccredit_url() : null;
        // Checks run in order (name, phone present, phone format, letter), so only the first
        // failure is reported, with its own dismiss listener.
        if (TextUtils.isEmpty(name)) {
            showTip("请输入联系人姓名", new LinkmanNameTipDismissListener(this));
        } else if (TextUtils.isEmpty(phone)) {
            showTip("请输入联系人手机号", new LinkmanPhoneTipDismissListener(this));
        } else if (!StringUtil.isPhoneNumber(phone)) {
            showTip("请输入有效手机号", new LinkmanInvalidPhoneTipDismissListener(this));
        } else if (TextUtils.isEmpty(accredit)) {
            showTip("请上传授权书", new LinkmanAccreditTipDismissListener(this));
        } else {
            // Name and phone are trimmed before sending, so values padded with spaces are saved
            // without the padding.
            Map<String, String> params = new HashMap<>();
            params.put("token", "YOUR_API_TOKEN");
            params.put("type", "ent_linkman_save");
            params.put("uid", uid);
            params.put("contact_name", name);
            params.put("contact_no", phone);
            params.put("accredit_url", accredit);
            new LinkmanSaveResponse(this, new JSONObject(params));
        }
    }

    private void showTip(String content, DismissListener listener) {
        // Tip dialog is 260dp wide and MATCH_PARENT tall in its container.
        new TextDialogBuilder(this).setContent(content).setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                .setDismissListener(listener).build().show();
    }
}
