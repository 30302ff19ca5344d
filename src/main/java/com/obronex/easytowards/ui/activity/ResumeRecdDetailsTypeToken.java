/*
 * Type token that captures Commonbean<List<ResumeBean>> at runtime, so ResumeRecdDetailsCallback
 * can have Gson deserialize each list element as a ResumeBean.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

 class ResumeRecdDetailsTypeToken extends TypeToken<Commonbean<List<ResumeBean>>> {
    final ResumeRecdDetailsCallback owner;

    ResumeRecdDetailsTypeToken(ResumeRecdDetailsCallback resumerecddetailscallback) {
        super();
        owner = resumerecddetailscallback;
    }
}
