/*
 * Shows one job posting, identified by the intent's jid, and offers take offline, restore, delete,
 * urgent hiring and edit. onResume shows the loading frame and sends two requests each time: the
 * job details, and a check whether urgent hiring is allowed. The urgent button reads jobStatusCode
 * and errorMessage. Every request goes through request(), which adds the token, type and session
 * uid before the caller's key/value pairs.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalmeza.nbdialog.NBGravity;
import cn.jalmeza.nbdialog.NBShippingDialogBuilder;
import cn.jalmeza.nbdialog.ThreeButtonDialogBuilder;
import cn.jalmeza.nbdialog.TwoButtonDialog;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.model.PositionDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 职位详情：下线、恢复、删除、急招、编辑
 */
public class JobdetailsActivity extends TitleBarActivity implements View.OnClickListener {

    /**
     * Job id from the intent; it is sent as "jid" for details and as "job_id" for every other
     * request.
     */
    String jobId;
    String status;
    /**
     * Default resume count for urgent hiring, kept as a string because request parameters are
     * strings.
     */
    String resumeMax = "30";
    /**
     * Read by the urgent button: above zero opens the count picker, otherwise errorMessage is
     * toasted.
     */
    int jobStatusCode;
    String errorMessage;
    TwoButtonDialog menuDialog;
    List<PositionDetailBean> positions = new ArrayList<PositionDetailBean>();

    View loadingFrame;
    View anxiousImage;
    TextView validRadio, offRadio;
    TextView headlineText, nameText, salaryText, typeText, experienceText, educationText, worksiteText,
            describeText, numberText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jobdetails;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "职位详情");
        setTitleClickListeners(new JobDetailsBackListener(this), new JobDetailsEmptyClickListener(this));
        jobId = getIntent().getStringExtra("jid");
        loadingFrame = findViewById(R.id.fl_loading);
        anxiousImage = findViewById(R.id.iv_anxious);
        validRadio = (TextView) findViewById(R.id.rb_valid);
        offRadio = (TextView) findViewById(R.id.rb_off);
        headlineText = (TextView) findViewById(R.id.tv_headline);
        nameText = (TextView) findViewById(R.id.tv_name);
        salaryText = (TextView) findViewById(R.id.tv_salary);
        typeText = (TextView) findViewById(R.id.tv_type);
        experienceText = (TextView) findViewById(R.id.tv_experience);
        educationText = (TextView) findViewById(R.id.tv_education);
        worksiteText = (TextView) findViewById(R.id.tv_worksite);
        describeText = (TextView) findViewById(R.id.tv_describe);
        numberText = (TextView) findViewById(R.id.tv_number);
        findViewById(R.id.bt_operate).setOnClickListener(this);
        findViewById(R.id.bt_emergent).setOnClickListener(this);
        findViewById(R.id.bt_edit).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Reloading in onResume also refreshes the page after returning from EditPositionActivity.
        super.onResume();
        loadingFrame.setVisibility(View.VISIBLE);
        // Both requests are created but not kept; their callbacks handle the replies.
        new JobDetailsLoadCallback(this, request("ent_job_detail", "jid", jobId));
        new JobDetailsStatusCallback(this, request("ent_job_emergent_check", "job_id", jobId));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_operate:
                // The dialog gets the current status along with the offline, delete and restore
                // listeners, and sits at the bottom of the screen.
                new ThreeButtonDialogBuilder(this).setStatus(status)
                        .setListeners(new JobDetailsOfflineDialogListener(this), new JobDetailsDeleteDialogListener(this),
                                new JobDetailsRestoreDialogListener(this))
                        .setGravity(NBGravity.BOTTOM).build().show();
                break;
            case R.id.bt_emergent:
                if (jobStatusCode > 0) {
                    // The count picker and its dismiss listener let the user choose and confirm
                    // the resume count for urgent hiring.
                    new NBShippingDialogBuilder(this).setListener(new JobDetailsCountPickerListener(this))
                            .setDismissListener(new JobDetailsConfirmCountListener(this)).build().show();
                } else {
                    Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_edit:
                // Passes the same jid to the edit screen; onResume reloads once the user comes
                // back.
                startActivity(new Intent(this, EditPositionActivity.class).putExtra("jid", jobId));
                break;
            default:
                break;
        }
    }

    /** 急招：收取简历份数 */
    void requestEmergent(String resumeMax) {
        // Sends the given count as resume_max; the parameter hides the resumeMax field, so the
        // value passed in is the one sent.
        new JobDetailsOperateCallback(this, request("ent_job_emergent_save", "job_id", jobId, "resume_max", resumeMax));
    }

    /** 职位状态：-9 删除，1 下线，0 恢复 */
    static void updateJobStatus(JobdetailsActivity activity, String jobId, String status) {
        // Static with an explicit activity so listeners can call it; JobDetailsBatchCallback gets
        // the activity with the reply.
        new JobDetailsBatchCallback(activity, request("ent_job_status", "job_id", jobId, "status", status));
    }

    /**
     * Builds the request JSON: token, type and session uid, then the varargs read as alternating
     * key and value. Example: request("ent_job_status", "job_id", "12", "status", "1") gives
     * job_id=12 and status=1 alongside the three fixed keys.
     */
    private static JSONObject request(String type, String... pairs) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("type", type);
        params.put("uid", UserSession.getUserInfo().getData().get(0).getUid());
        // Stepping by two pairs each key with the next element; an odd count would read past the
        // end of the array.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return new JSONObject(params);
    }
}
