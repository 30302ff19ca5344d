/*
 * Shows a job fair's details for the signed-in company. initViews requests them with
 * ent_fair_detail, using the user's uid and the fair_id from the intent, and JobFairDetailCallback
 * handles the reply. updateStatusButtons maps the registration status string to exactly one of
 * three buttons. Only the apply button gets a click listener, and it just shows a dialog saying
 * registration is done on the web version.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmeza.nbdialog.TextDialogBuilder;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.model.JobFairDetailBean;
import com.obronex.easytowards.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 招聘会详情
 */
public class JobFairdetailsActivity extends TitleBarActivity implements View.OnClickListener {

    // 报名状态（见招聘会列表）：0 已通过，2 筛选中，3 未通过，4 报名已取消，5 已下线，6 已结束，7 主办方招聘会取消
    private static final String[] STATUS_TEXTS = {"已通过", "", "筛选中", "未通过", "报名已取消", "已下线", "已结束", "主办方招聘会取消"};

    /**
     * Holds the fair detail records; the views below display them.
     */
    List<JobFairDetailBean> fairList = new ArrayList<JobFairDetailBean>();
    TextView titleText;
    TextView dateText;
    TextView addressText;
    TextView companyText; // 主办单位
    TextView coCompanyText; // 承办单位
    TextView introText; // 招聘会介绍
    TextView hintText; // 温馨提示
    /**
     * Detail image view and loading frame, found here and kept for the detail callback.
     */
    View detailsImage;
    ImageView fairPhoto;
    View loadingFrame;
    String status;
    private Button applyButton;
    private Button applyingButton;
    private Button applyEndButton;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "招聘会详情");
        setTitleClickListeners(new JobFairDetailBackListener(this), new JobFairDetailEmptyClickListener(this));
        titleText = (TextView) findViewById(R.id.tv_apply_title);
        dateText = (TextView) findViewById(R.id.tv_apply_date);
        addressText = (TextView) findViewById(R.id.tv_fair_address);
        companyText = (TextView) findViewById(R.id.tv_fair_company);
        coCompanyText = (TextView) findViewById(R.id.tv_cofair_company);
        introText = (TextView) findViewById(R.id.tv_fair_intro);
        hintText = (TextView) findViewById(R.id.tv_fair_hint);
        detailsImage = findViewById(R.id.iv_fair_show);
        fairPhoto = (ImageView) findViewById(R.id.iv_fair_photo);
        loadingFrame = findViewById(R.id.fl_loading);
        applyButton = (Button) findViewById(R.id.bt_apply);
        applyingButton = (Button) findViewById(R.id.bt_applying);
        applyEndButton = (Button) findViewById(R.id.bt_apply_end);
        // Only the apply button is wired to onClick; the in-progress and ended buttons do nothing
        // when tapped.
        applyButton.setOnClickListener(this);

        Map<String, String> params = new HashMap<String, String>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("type", "ent_fair_detail");
        params.put("ent_user_id", UserSession.getUserInfo().getData().get(0).getUid());
        params.put("fair_id", getIntent().getStringExtra("fair_id"));
        // The request is created but not kept; JobFairDetailCallback handles the reply.
        new JobFairDetailCallback(this, new JSONObject(params));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_fairdetails;
    }

    /**
     * 按报名状态显示按钮：未报名（-1）可报名，1 报名中，其余显示状态
     */
    void updateStatusButtons(String status) {
        // Exactly one of the three buttons is visible: "-1" gives apply, "1" gives in progress,
        // and any other value gives the ended button.
        applyButton.setVisibility("-1".equals(status) ? View.VISIBLE : View.GONE);
        applyingButton.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        // "ended" covers every status except -1 and 1, so STATUS_TEXTS index 1 (empty) is never
        // shown from here.
        boolean ended = !"-1".equals(status) && !"1".equals(status);
        applyEndButton.setVisibility(ended ? View.VISIBLE : View.GONE);
        if (ended) {
            // The status string is parsed as an index into STATUS_TEXTS, so "3" shows 未通过 and "7"
            // shows 主办方招聘会取消.
            applyEndButton.setText(STATUS_TEXTS[Integer.parseInt(status)]);
        }
    }

    /**
     * Shows a 260dp-wide dialog; JobFairDetailDismissListener runs when it closes.
     */
    @Override
    public void onClick(View v) {
        // 报名只在web版
        new TextDialogBuilder(this)
                .setContent("请登录web版报名招聘会！")
                .setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260), FrameLayout.LayoutParams.MATCH_PARENT))
                .setDismissListener(new JobFairDetailDismissListener(this))
                .build().show();
    }
}
