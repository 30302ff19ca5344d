/*
 * Fills the personal-information header of ResumeDetailsActivity from the basic-info response. On
 * a positive result code, every parsed entry is appended to personalInfoItems. The first entry
 * then drives the title bar, the avatar, the nation name looked up in the local CityJobDatabase,
 * gender, contact details, location and political status. The work-experience tag reads
 * experienceItems as it stands when this callback runs, so it depends on experience data having
 * been loaded first. A non-positive code only toasts the server message.
 */
package com.obronex.easytowards.ui.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obronex.easytowards.R;
import com.obronex.easytowards.db.CityJobDatabase;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.NationBean;
import com.obronex.easytowards.model.ResumePerinfoBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 基本信息回调
 */
 class ResumePerinfoCallback extends BaseRequest {
    final ResumeDetailsActivity activity;
    /**
     * Gender labels indexed by the numeric sex code.
     */
    private final String[] genders;//性别集合

    ResumePerinfoCallback(ResumeDetailsActivity resumeDetailsActivity, JSONObject jsonobject, String genders[]) {
        super(jsonobject);
        activity = resumeDetailsActivity;
        this.genders = genders;
    }

    @Override
    public void onSuccess() {
        if (getResultCode() > 0) {
            Type type = new ResumePerinfoTypeToken(this).getType();
            Gson gson = new Gson();
            Commonbean<List<ResumePerinfoBean>> resumePerinfoBeanBean = gson.fromJson(getResponse().toString(), type);
            List<ResumePerinfoBean> resumeList = resumePerinfoBeanBean.getData();
            activity.personalInfoItems.addAll(resumeList);
            ResumePerinfoBean resperinfo =  resumeList.get(0);
            activity.title = resperinfo.getName();
            CityJobDatabase mCityJobDB = CityJobDatabase.getInstance(activity);
            String nation_id = resperinfo.getNation_id();
            // A nation id of "0" or empty counts as unset and shows the not-filled label; any
            // other id is looked up locally, and the first match's name is used.
            if ("0".equals(nation_id) || TextUtils.isEmpty(nation_id)) {
                activity.nationName = "未填";
            }else {
                List<NationBean> nationBeanList = mCityJobDB.queryNations(nation_id);
                activity.nationName = nationBeanList.get(0).getName();
            }
            activity.setTitleBar(R.drawable.et_titlebar_back_selector, 0, activity.title);
            // A remote avatar is loaded only when head_img is non-null, non-empty and not the
            // literal text "(null)"; otherwise sex "0" gets the boy default and any other value
            // gets the girl default.
            if(resperinfo.getHead_img()!=null && !resperinfo.getHead_img().equals("") && !(resperinfo.getHead_img().equals("(null)"))){
                    BaseRequest.loadAvatar(resperinfo.getHead_img(), activity.headImage,resperinfo.getSex());
            }else{
                if("0".equals(resperinfo.getSex())){
                    activity.headImage.setImageResource(R.drawable.et_default_boy);
                }else{
                    activity.headImage.setImageResource(R.drawable.et_default_girl);
                }

            }

            if(activity.experienceItems.size()>0){
                activity.studentTagText.setText("有工作经验");
            }else{
                activity.studentTagText.setText("无工作经验");
            }
            String sex = resperinfo.getSex();
            // Sex is parsed as an index into genders; sex "1" with nation name N and birthday B
            // shows genders[1], N and B separated by spaces.
            int sexInt = Integer.parseInt(sex);
            activity.messageText.setText(genders[sexInt] + " " + activity.nationName + " " + resperinfo.getBirthday());
            activity.phoneText.setText(resperinfo.getContact_no());
            activity.mailboxText.setText(resperinfo.getEmail());
            // The third city level is added only when its name is present and its id is not "0";
            // when the first two names are both null, the text is cleared instead of reading "null
            // null".
            if(resperinfo.getCity_name_3()!=null && !resperinfo.getCity_id_3().equals("0")){
                activity.locationText.setText(resperinfo.getCity_name_1()+" "+resperinfo.getCity_name_2()+" "+resperinfo.getCity_name_3());
            }else{
                activity.locationText.setText(resperinfo.getCity_name_1()+" "+resperinfo.getCity_name_2());
                if(resperinfo.getCity_name_1()==null && resperinfo.getCity_name_2()==null){
                    activity.locationText.setText("");
                }
            }
            String polictType = resperinfo.getPolitical_type();
            // Political type codes 0, 1 and 2 map to fixed labels and -1 maps to the not-filled
            // label; every other value, including null, maps to the other label.
            if("0".equals(polictType)){
                activity.politicalText.setText("群众");
            }else if("1".equals(polictType)){
                activity.politicalText.setText("团员");
            }else if("2".equals(polictType)){
                activity.politicalText.setText("党员");
            }else if("-1".equals(polictType)){
                activity.politicalText.setText("未填");
            }else{
                activity.politicalText.setText("其他");
            }
        } else {
            Toast toast = Toast.makeText(activity, getMessage(), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onError(VolleyError volleyerror) {
    }

}
