/*
 * Screen with two tabs, received resumes and recommendations, each a fragment in one container.
 * The RadioGroup switches which fragment is shown and records the choice in currentTab. On
 * creation it sets up the title bar and starts loading the emergent-job data through
 * ShippingListCallback. It then either adds both fragments or, after a restart, looks them up by
 * tag. The title bar's right button toggles a batch mode: it swaps the operate and cancel icons
 * and locks the other tab's radio button. On the resume tab it also switches ResumeFragment's
 * batch mode.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.TitleBarActivity;
import com.obronex.easytowards.model.ShippingBean;
import com.obronex.easytowards.ui.resume.ResumeFragment;
import com.obronex.easytowards.ui.resume.ShippingReceiveFragment;
import com.obronex.easytowards.ui.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//接收简历
public class ShippingResumeActivity extends TitleBarActivity implements View.OnClickListener ,RadioGroup.OnCheckedChangeListener{


    /**
     * These fields are package-visible, unlike most below, so other classes in this package can
     * reach them.
     */
    RoundProgressBar shippingTimeBar;
    TextView resumeText;
    TextView copiesText;
    List<ShippingBean> shippingList;
    String jobId;
    private RadioGroup tabGroup;
    private FrameLayout rightOperate;
    private ImageView operateIcon;
    private ImageView cancelIcon;
    private RadioButton resumeRadio;
    private RadioButton recommendRadio;
    List<ShippingBean> shippingBeans = new ArrayList<>();

    /**
     * Created along with the activity on the main thread, so it is bound to the main looper.
     */
    Handler handler = new ShippingResumeHandler(this);

    private ResumeFragment resumeFragment;
    private ShippingReceiveFragment recommendFragment;
    /**
     * true while batch mode is off and the operate icon shows; each right-button click flips it.
     */
    private boolean editing = true;
    /**
     * 1 for the resume tab, 2 for the recommend tab. It starts at 1 because initFragments shows
     * the resume fragment and hides the other.
     */
    private int currentTab = 1;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "急招职位");
        setTitleClickListeners(new ShippingResumeFinishListener(this), new ShippingResumeNoOpListener(this));

        shippingTimeBar = (RoundProgressBar)findViewById(R.id.shipping_time);

        resumeText = (TextView) findViewById(R.id.tv_resume_re);
        copiesText = (TextView) findViewById(R.id.tv_resume_copies);

        rightOperate = (FrameLayout) findViewById(R.id.titlebar_right_operate);
        rightOperate.setVisibility(View.VISIBLE);
        operateIcon = (ImageView) findViewById(R.id.titlebar_operate);
        operateIcon.setVisibility(View.VISIBLE);
        cancelIcon = (ImageView) findViewById(R.id.titlebar_cancle_operate);
        resumeRadio = (RadioButton) findViewById(R.id.sr_receive_resume);
        recommendRadio = (RadioButton) findViewById(R.id.sr_receive_recommend);
        tabGroup = (RadioGroup) findViewById(R.id.sr_tab_menu);
        tabGroup.setOnCheckedChangeListener(this);

        rightOperate.setOnClickListener(this);

        loadEmergentJob();

        // After a restart the FragmentManager restores both fragments itself, so adding them again
        // would stack duplicates in the container. Instead they are found by the tags given in
        // initFragments.
        if (savedInstanceState == null) {
            initFragments();
        } else {
            resumeFragment = (ResumeFragment) getSupportFragmentManager().findFragmentByTag("resume");
            recommendFragment = (ShippingReceiveFragment) getSupportFragmentManager().findFragmentByTag("recommend");
        }
    }

    private void loadEmergentJob() {
        // Needs a logged-in session whose user data list has at least one entry, since get(0) is
        // read without a check.
        String uid = UserSession.getUserInfo().getData().get(0).getUid();
        Map<String,String> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("type", "ent_job_emergent_view");
        params.put("ent_user_id", uid);
        new ShippingListCallback(this, new JSONObject(params));
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.sr_receive_resume:
                currentTab = 1;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.show(resumeFragment).hide(recommendFragment);
                transaction.commit();
                break;
            case R.id.sr_receive_recommend:
                currentTab = 2;
                FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                transaction1.show(recommendFragment).hide(resumeFragment);
                transaction1.commit();
                break;
        }
    }


    @Override
    public int getTitleBarLayout() {
        return R.layout.title_bar_defult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_resume;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.titlebar_right_operate:
                // Example: on tab 1, the first click enters batch mode and disables the recommend
                // radio, so the tab cannot change mid-edit; the next click restores both. On tab 2
                // only the resume radio is toggled, and no fragment is told.
                if (editing) {
                    operateIcon.setVisibility(View.GONE);
                    cancelIcon.setVisibility(View.VISIBLE);
                    editing = false;
                    if (currentTab == 1) {
                        recommendRadio.setEnabled(false);
                        resumeFragment.setBatchMode(true);
                    }
                    if (currentTab == 2) {
                        resumeRadio.setEnabled(false);
                    }
                } else {
                    operateIcon.setVisibility(View.VISIBLE);
                    cancelIcon.setVisibility(View.GONE);
                    editing = true;
                    if (currentTab == 1) {
                        recommendRadio.setEnabled(true);
                        resumeFragment.setBatchMode(false);
                    }
                    if (currentTab == 2) {
                        resumeRadio.setEnabled(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Initialize fragments when the activity created
     */
    private void initFragments() {
        resumeFragment = new ResumeFragment();
        recommendFragment = new ShippingReceiveFragment();
        Bundle bundle = new Bundle();
        // The bundle takes jobId as it is now; a later assignment to the field does not change the
        // fragment's arguments.
        bundle.putString("jid",jobId);
        resumeFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, resumeFragment, "resume");
        // The recommend fragment is added already hidden, so only the resume fragment shows,
        // matching currentTab 1.
        transaction.add(R.id.container, recommendFragment, "recommend").hide(recommendFragment);
        transaction.commit();
    }

}
