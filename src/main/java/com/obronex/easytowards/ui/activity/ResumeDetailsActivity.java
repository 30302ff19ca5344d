/*
 * Shows one resume in full, given by the "rid" extra (and an optional "jid" extra), and lets the
 * viewer unlock contact details, call the candidate, and add or remove a favorite. initViews reads
 * the ids, starts every section's request, then finds views, binds listeners and attaches
 * adapters, in that order. Each request is a map of "token", a "type" string and ids, turned into
 * a JSONObject and passed to its own callback class together with this activity. The three bean
 * lists and the downloaded flag are state shared between those callbacks and onClick. Unlocking
 * needs an entry in downloadItems, and calling needs both downloaded and an entry in
 * personalInfoItems.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalmeza.nbdialog.EditDialog;
import cn.jalmeza.nbdialog.EditDialogBuilder;
import cn.jalmeza.nbdialog.TwoButtonDialog;
import cn.jalmeza.nbdialog.TwoButtonDialogBuilder;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.model.LoginBean;
import com.obronex.easytowards.model.ResumeCertifyBean;
import com.obronex.easytowards.model.ResumeDegreeBean;
import com.obronex.easytowards.model.ResumeDownBean;
import com.obronex.easytowards.model.ResumeExperienceBean;
import com.obronex.easytowards.model.ResumePerinfoBean;
import com.obronex.easytowards.ui.adapter.CertificateAdapter;
import com.obronex.easytowards.ui.adapter.EducationAdapter;
import com.obronex.easytowards.ui.adapter.ExperienceAdapter;
import com.obronex.easytowards.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 简历详情界面
 */
public class ResumeDetailsActivity extends TitleBarActivity implements View.OnClickListener{
    
	TextView positionText; //求职类型
    private TextView industryText; //从事行业
    TextView positionTypeText; // 就职形式
    TextView cityText; //从事城市
    TextView payText; //期望薪水
    private TextView timeText; //学习时间
    private TextView schoolText; //毕业学校
    private TextView majorText; //学习专业
    TextView interestText; //兴趣爱好
    /**
     * 以下内容文本
     */
	TextView phoneText; //手机号
	TextView mailboxText; //邮箱
	TextView locationText; //所在地
	TextView politicalText; //政治面貌
	
	/**
	 * 底部的按钮
	 */	
	private Button seeMsgButton; //查看
	private Button phoneButton; //打电话
	private Button opinionButton; //写意见
	Button collectButton; //收藏
	Button cancelCollectButton; //取消收藏
    ImageView shippingImage; //投递图标
    ImageView commentImage; //写意见图标
    ImageView downloadImage; //下载图标

    /**
     * 穿插的布局
     */
    RelativeLayout progressLayout; // 进度条布局
    RelativeLayout seeMsgLayout; //显示文字，查看按钮布局
    RelativeLayout phoneLayout; //电话布局
    RelativeLayout emailLayout; //邮箱布局
    RelativeLayout addressLayout; //地址布局
    RelativeLayout politicalLayout; //政治面貌布局
    LinearLayout msgLayout; //基本信息父布局
    View basicInfoLine; //基本信息的分割线
    View basicInfoLineTwo; //基本信息的分割线第二根
    LinearLayout jobLayout; //求职父布局
    View jobLine; //求职的分割线
    View jobLineTwo; //求职的分割线第二根
    private LinearLayout educationLayout; //教育背景父布局
    private View educationLine; //教育背景的分割线
    private View educationLineTwo; //教育背景的分割线第二根
    LinearLayout interestLayout; //兴趣爱好布局
    View interestLine; //兴趣爱好的分割线
    View interestLineTwo; //兴趣爱好分割线第二根
    LinearLayout evaluationLayout; //评价布局
    View evaluationLine; //评价的分割线
    View evaluationLineTwo; //评价的分割线第二根
    LinearLayout honorLayout; //荣誉布局
    View honorLine; //荣誉的分割线
    View honorLineTwo; //荣誉的分割线第二根

    private ListView educationList; //教育背景列表
    EducationAdapter degreeAdapter; //教育背景适配器
    ListView experienceList; //工作经历列表
    ExperienceAdapter experienceAdapter; //工作经历适配器
    ListView certificateList; //证书列表
    CertificateAdapter certifyAdapter; //证书适配器
    View experienceLine; //工作经历的分割线
    View experienceLineTwo; //工作经历分割线第二根
    View certificateLine; //证书的分割线
    View certificateLineTwo; //证书分割线第二根

    private ScrollView scrollView;
    ImageView headImage; //头像
    TextView seeCountText; //查看次数
    TextView studentTagText; //学生标签
    TextView messageText;
    TextView evaluationText; //自我评价内容
    TextView honorText; //荣誉内容
    String phoneNumber;

    /**
     * 影响背景透明度
     * @param bgAlpha
     */
    void setWindowAlpha(float bgAlpha) {
        // Alpha is in the 0.0 to 1.0 range; 0.5f, as initViews passes, makes the whole window half
        // transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 初始化
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The ids must be read before any load method runs, because every request puts resumeId
        // into its parameter map.
        resumeId = getIntent().getStringExtra("rid");
        jobId = getIntent().getStringExtra("jid");
        // Only jobId gets a fallback; a missing "rid" leaves resumeId null, and that null goes
        // into every request map as it is.
        if(jobId == null) { jobId = "0"; } //未传职位id时默认为0
        // These two requests start before findViews and initAdapters, so their callbacks may run
        // before the view fields and adapters are assigned.
        loadExperiences();
        loadPersonalInfo();
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, title);
        setTitleClickListeners(new ResumeBackClickListener(this),new ResumeNoOpClickListener(this));
        // Halves the window alpha on every open; only setWindowAlpha changes it in this class.
        setWindowAlpha(0.5f);
        // findViews must come before bindListeners and initAdapters, since both use the fields it
        // assigns and would throw NullPointerException on null views.
        findViews();
        bindListeners();
        // The adapters wrap the list fields, which are created when they are declared, so items
        // added to them earlier are shown once the adapter refreshes.
        initAdapters();
        // 获取下载次数
        loadDownloadCount();
        // 获取教育背景信息
        loadDegrees();
        // 获取求职意向信息
		loadObjective();
		// 获取兴趣爱好信息
        loadInterest();
        // 获取职位信息
        loadPosition();
        // 获取自我评价信息
        loadAppraisal();
        // 获取荣誉信息
        loadReward();
        // 获取证书信息
        loadCertificates();
        // 获取简历投递状态
        loadResumeStatus();
        // Scrolls back to the top once all the views are filled in.
        scrollView.scrollTo(0,0);

    }

    /**
     * 获取简历信息
     */
    private void loadPersonalInfo() {
        // Passes this two-label array to the callback with the request; its order (index 0, then
        // 1) is the only link between the labels and the data.
        String[] sexArray = new String[]{"男","女"};
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "stu_resume_user_info_view");
        paramsMap.put("rid", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        // The callback object is created and not stored; only its constructor arguments link it to
        // this activity.
        new ResumePerinfoCallback(this,jsonParams,sexArray);
    }

    // 获取工作经历信息
    private void loadExperiences() {
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        // Each load method differs only in this "type" value and the callback class; all of them
        // send "rid" to name the resume.
        paramsMap.put("type", "stu_resume_internships_list");
        paramsMap.put("rid", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeExperienceCallback(this,jsonParams);
    }

    /**
     * 获取求职意向信息
     */
    private void loadObjective() {
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "stu_resume_job_objective_view");
        paramsMap.put("rid", resumeId);
        // Passes this three-label array to the objective callback in a fixed order, the same way
        // the two-label array is passed for personal info.
        String[] jobTypeArray = new String[]{"全职","兼职","实习"};

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeObjectiveCallback(this,jsonParams,jobTypeArray);
    }

    /**
     * 获取兴趣爱好信息
     */
    private void loadInterest() {
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "stu_resume_interest_view");
        paramsMap.put("rid", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeInterestCallback(this,jsonParams);
    }

    // 获取职位信息
    private void loadPosition() {
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "stu_resume_position_view");
        paramsMap.put("rid", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeJobDetailsCallback(this,jsonParams);
    }

    // 获取自我评价
    private void loadAppraisal() {
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "stu_resume_self_appraisal_view");
        paramsMap.put("rid", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeAppraisalCallback(this,jsonParams);
    }

    // 获取荣誉
    private void loadReward() {
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "stu_resume_reward_view");
        paramsMap.put("rid", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeRewardCallback(this,jsonParams);
    }

    // 获取个人证书
    private void loadCertificates() {
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "stu_resume_certify_list");
        paramsMap.put("rid", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeCertifyCallback(this,jsonParams);
    }

    //简历投递状态
    private void loadResumeStatus() {
        // Takes the first entry of the logged-in user's data; an empty list throws
        // IndexOutOfBoundsException, so this needs a logged-in session. Every method below that
        // uses the uid has the same precondition.
        LoginBean info = UserSession.getUserInfo().getData().get(0);
        String entUserId = info.getUid();
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "stu_resume_status");
        // This status request is keyed on both the viewer's uid and the resume, unlike the section
        // requests, which send only "rid".
        paramsMap.put("ent_user_id", entUserId);
        paramsMap.put("rid", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeStatusCallback(this, jsonParams);
    }

    // 获取教育背景信息
    private void loadDegrees() {
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "stu_resume_degree_list");
        paramsMap.put("rid", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeDegreeCallback(this,jsonParams);
    }

    /**
     * 获取下载次数
     */
    private void loadDownloadCount() {
        LoginBean info = UserSession.getUserInfo().getData().get(0);
        String entUserId = info.getUid();
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "ent_download_count");
        // The count is for the viewer's account only; no resume id is sent, so the result does not
        // depend on which resume is open.
        paramsMap.put("ent_user_id", entUserId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeRemainingCountCallback(this,jsonParams);
    }

    /**
     * 取消收藏
     */
    private void cancelFavorite() {
        LoginBean info = UserSession.getUserInfo().getData().get(0);
        String entUserId = info.getUid();
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "ent_resume_favorites");
        paramsMap.put("ent_user_id", entUserId);
        paramsMap.put("resume_ids", resumeId);
        // Uses the same "ent_resume_favorites" type as addFavorite; only action_type tells them
        // apart, "2" here and "1" there.
        paramsMap.put("action_type", "2");

        JSONObject jsonParams = new JSONObject(paramsMap);
        // The progress layout is made visible in onClick before this call; hiding it again is left
        // to the callback.
        new ResumeUnfavoriteCallback(ResumeDetailsActivity.this, jsonParams);
    }

    /**
     * 收藏按钮
     */
    private void addFavorite() {
        LoginBean info = UserSession.getUserInfo().getData().get(0);
        String entUserId = info.getUid();
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "ent_resume_favorites");
        paramsMap.put("ent_user_id", entUserId);
        paramsMap.put("resume_ids", resumeId);
        // Sends resumeId under "resume_ids", the same key cancelFavorite uses.
        paramsMap.put("action_type", "1"); 

        JSONObject jsonParams = new JSONObject(paramsMap);
        new ResumeFavoriteCallback(ResumeDetailsActivity.this, jsonParams);
    }

    /**
     * Set in initViews from the "rid" extra and sent in nearly every request; it can be null when
     * the extra is missing.
     */
    private String resumeId; //个人简历id
    /**
     * Never null after initViews; "0" when no "jid" extra was passed, and sent as "ent_job_id" by
     * unlockResume.
     */
    private String jobId; //职位id

    /**
     * 各个view实例化
     */
    private void findViews() {
        // Every cast here must match the view type in the layout; a wrong id or type throws when
        // the activity starts.
        scrollView = (ScrollView)findViewById(R.id.scroll_view);
        studentTagText = (TextView)findViewById(R.id.rd_student_tag);
        seeCountText = (TextView)findViewById(R.id.tv_see_count);
        phoneButton = (Button)findViewById(R.id.rd_phone);
        collectButton = (Button)findViewById(R.id.rd_collect);
        cancelCollectButton = (Button)findViewById(R.id.rd_collect_cancle);
        shippingImage = (ImageView)findViewById(R.id.rd_shipping);
        commentImage = (ImageView)findViewById(R.id.rd_comment);
        downloadImage = (ImageView)findViewById(R.id.rd_download);
        progressLayout = (RelativeLayout)findViewById(R.id.progress_rel);
        headImage = (ImageView)findViewById(R.id.resume_details_head);
        seeMsgLayout = (RelativeLayout)findViewById(R.id.rl_see_msg);
        seeMsgButton = (Button)findViewById(R.id.bt_see_msg);
        phoneLayout = (RelativeLayout)findViewById(R.id.rl_msg_phone);
        emailLayout = (RelativeLayout)findViewById(R.id.rl_msg_email);
        addressLayout = (RelativeLayout)findViewById(R.id.rl_msg_address);
        politicalLayout = (RelativeLayout)findViewById(R.id.rl_msg_political);
        msgLayout = (LinearLayout)findViewById(R.id.rl_msg);
        basicInfoLine = findViewById(R.id.having_line);
        basicInfoLineTwo = findViewById(R.id.having_linetwo);
        jobLayout = (LinearLayout)findViewById(R.id.rl_job_msg);
        jobLine = findViewById(R.id.job_having_line);
        jobLineTwo = findViewById(R.id.job_having_linetwo);
        educationLayout = (LinearLayout)findViewById(R.id.rl_education_msg);
        educationLine = findViewById(R.id.education_having_line);
        educationLineTwo = findViewById(R.id.education_having_linetwo);
        educationList = (ListView)findViewById(R.id.education_list);
        interestLayout = (LinearLayout)findViewById(R.id.rl_interest_msg);
        interestLine = findViewById(R.id.interest_having_line);
        interestLineTwo = findViewById(R.id.interest_having_linetwo);
        experienceList = (ListView)findViewById(R.id.experience_list);
        experienceLine = findViewById(R.id.experience_having_line);
        experienceLineTwo = findViewById(R.id.experience_having_linetwo);
        evaluationLayout = (LinearLayout)findViewById(R.id.rl_evaluation_msg);
        evaluationLine = findViewById(R.id.evaluation_having_line);
        evaluationLineTwo = findViewById(R.id.evaluation_having_linetwo);
        honorLayout = (LinearLayout)findViewById(R.id.rl_honor_msg);
        honorLine = findViewById(R.id.honor_having_line);
        honorLineTwo = findViewById(R.id.honor_having_linetwo);
        certificateList = (ListView)findViewById(R.id.certificate_list);
        certificateLine = findViewById(R.id.certificate_having_line);
        certificateLineTwo = findViewById(R.id.certificate_having_linetwo);

        messageText = (TextView)findViewById(R.id.rd_message);
        phoneText = (TextView)findViewById(R.id.tv_phone);
        mailboxText = (TextView)findViewById(R.id.tv_mailbox);
        locationText = (TextView)findViewById(R.id.tv_location);
        politicalText = (TextView)findViewById(R.id.tv_political);
        industryText = (TextView)findViewById(R.id.tv_industry);
        positionTypeText = (TextView)findViewById(R.id.tv_position_type);
        positionText = (TextView)findViewById(R.id.tv_position);
        cityText = (TextView)findViewById(R.id.tv_city);
        payText = (TextView)findViewById(R.id.tv_pay);
        timeText = (TextView)findViewById(R.id.tv_content_time);
        schoolText = (TextView)findViewById(R.id.tv_content_school);
        majorText = (TextView)findViewById(R.id.tv_content_major);
        interestText = (TextView)findViewById(R.id.tv_content_intresting);
        evaluationText = (TextView)findViewById(R.id.tv_content_evaluation);
        honorText = (TextView)findViewById(R.id.tv_content_honor);
        opinionButton = (Button)findViewById(R.id.rd_opinion);
        // Hidden at start, so its click branch in onClick runs only after something makes the
        // button visible again.
        opinionButton.setVisibility(View.GONE);
    }

    /**
     * 按钮监听
     */
    private void bindListeners() {
        // The only click target in the basic-info section; unlocking starts from this button.
        seeMsgButton.setOnClickListener(this);

        // All four buttons share this activity's onClick, which sorts clicks by view id.
        cancelCollectButton.setOnClickListener(this);
        phoneButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        opinionButton.setOnClickListener(this);
        // Each listener is registered once and gets the activity, so it can read the section's
        // views and dividers on every layout pass of that view tree.
        msgLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ResumeBasicInfoLayoutListener(this));
        jobLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ResumeJobLayoutListener(this));
        interestLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ResumeInterestLayoutListener(this));
        evaluationLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ResumeEvaluationLayoutListener(this));
        experienceList.getViewTreeObserver().addOnGlobalLayoutListener(new ResumeExperienceLayoutListener(this));
        honorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ResumeHonorLayoutListener(this));
        certificateList.getViewTreeObserver().addOnGlobalLayoutListener(new ResumeCertificateLayoutListener(this));
    }

    /**
     * 适配器加载
     */
    private void initAdapters() {
        // Each adapter gets the same list instance twice: once through the constructor and once
        // through setViews with the two divider views of its section.
        degreeAdapter = new EducationAdapter(this, degreeItems);
        degreeAdapter.setViews(educationLine, educationLineTwo, degreeItems);
        educationList.setAdapter(degreeAdapter);
        // Turning off focus on the inner lists keeps them from taking focus inside the ScrollView.
        educationList.setFocusable(false);

        experienceAdapter = new ExperienceAdapter(this, experienceItems);
        experienceAdapter.setViews(experienceLine,experienceLineTwo,experienceItems);
        experienceList.setAdapter(experienceAdapter);
        experienceList.setFocusable(false);
        // Only the experience and certificate adapters are refreshed here; the degree adapter is
        // not.
        experienceAdapter.notifyDataSetChanged();

        certifyAdapter = new CertificateAdapter(this, certifyItems);
        certifyAdapter.setViews(certificateLine,certificateLineTwo,certifyItems);
        certificateList.setAdapter(certifyAdapter);
        certificateList.setFocusable(false);
        certifyAdapter.notifyDataSetChanged();
    }

    /**
     * 解锁请求
     */
    private void unlockResume() {
        // Sends the viewer's uid, jobId ("0" if none was given) and resumeId; onClick calls this
        // only while the remaining count is not "0".
        LoginBean info = UserSession.getUserInfo().getData().get(0);
        String entUserId = info.getUid();
        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", "YOUR_API_TOKEN");
        paramsMap.put("type", "ent_resume_download");
        paramsMap.put("ent_user_id", entUserId);
        paramsMap.put("ent_job_id", jobId);
        paramsMap.put("resume_id", resumeId);

        JSONObject jsonParams = new JSONObject(paramsMap);
        // The callback is created and not kept; the downloaded flag is set by onClick, not by this
        // method.
        new ResumeUnlockCallback(this, jsonParams);
    }

    /**
     * Both dialog fields are reset to null right after show, so each click builds a new dialog.
     */
    private TwoButtonDialog phoneDialog; //确认拨打电话dialog
    private EditDialog opinionDialog; //意见dialog
    /**
     * Plain lists shared with the callbacks; onClick only checks whether personalInfoItems and
     * downloadItems are empty and reads element 0 of downloadItems.
     */
    ArrayList<ResumePerinfoBean> personalInfoItems = new ArrayList<ResumePerinfoBean>();
    ArrayList<ResumeDegreeBean> degreeItems = new ArrayList<ResumeDegreeBean>();
    ArrayList<ResumeExperienceBean> experienceItems = new ArrayList<ResumeExperienceBean>();
    ArrayList<ResumeCertifyBean> certifyItems = new ArrayList<ResumeCertifyBean>();
    ArrayList<ResumeDownBean> downloadItems = new ArrayList<ResumeDownBean>();

    /**
     * Shown as the title bar text in initViews; it is empty unless something sets it before
     * initViews runs.
     */
    String title = "";
    String nationName; //民族

    @Override
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rd_phone: // 拨打电话
                // Both conditions must hold: downloaded is set by the see-details button, and
                // personalInfoItems must hold at least one entry. Otherwise a toast asks the user
                // to view the personal info first.
                if(downloaded && personalInfoItems.size() != 0) {
                    // Always null at this point, because the field is cleared after every show.
                    if(phoneDialog == null) {
                        phoneDialog = (TwoButtonDialog) new TwoButtonDialogBuilder(ResumeDetailsActivity.this)
                                .setContent("确认拨打电话？")
                                .setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                                .setDismissListener( new ResumeCallDialogListener(ResumeDetailsActivity.this))
                                .setItemClickListener( new ResumeDialogDismissListener(ResumeDetailsActivity.this))
                                .build();
                    }
                    phoneDialog.show();
                    // Clearing the field drops the reference to the shown dialog; the next click
                    // builds a new one.
                    phoneDialog = null;
                } else {
                    Toast.makeText(ResumeDetailsActivity.this, "请先查看个人信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rd_collect: //收藏
                // Shows the progress layout before the request; the callback has to hide it, or it
                // stays on screen.
                progressLayout.setVisibility(View.VISIBLE);
                addFavorite();
                break;
            case R.id.rd_collect_cancle: // 取消收藏
                progressLayout.setVisibility(View.VISIBLE);
                cancelFavorite();
                break;
            case R.id.rd_opinion: //写意见
                if(opinionDialog == null) {
                    opinionDialog = (EditDialog) new EditDialogBuilder(ResumeDetailsActivity.this)
                            .setContent("")
                            .setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                            .setDismissListener(new ResumeContentDialogListener(ResumeDetailsActivity.this))
                            .setItemClickListener( new ResumeDialogCancelListener(ResumeDetailsActivity.this))
                            .build();
                }
                opinionDialog.show();
                opinionDialog = null;
                break;
            case R.id.bt_see_msg: //查看个人信息
                // With no download-count entry yet, for example before its request returns, the
                // click does nothing.
                if(downloadItems.size() != 0) {
                	// Compares the count as the exact string "0"; any other value, such as "3" or
                	// "", goes on to unlock.
                	if("0".equals(downloadItems.get(0).getCount())) {
                		Toast.makeText(ResumeDetailsActivity.this, "下载次数已用完", Toast.LENGTH_LONG).show();
        			}else{
        				unlockResume();
        				// Set as soon as the unlock request is passed to its callback, not when a
        				// reply arrives, so the call button is allowed right after this click.
        				downloaded = true;
        			}
                }
                break;
            default:
                break;
        }
    }
	int pendingCount;
    /**
     * Starts false and is only set to true in onClick, so each new instance of the activity begins
     * locked.
     */
    boolean downloaded = false; 
}
