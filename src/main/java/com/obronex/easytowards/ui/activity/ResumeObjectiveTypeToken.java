/*
 * Subclassing TypeToken captures Commonbean<List<ResumeObjectiveBean>>, so getType() yields the
 * full parameterized type for Gson; the constructor stores the creating ResumeObjectiveCallback.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeObjectiveBean;

import java.util.List;

class ResumeObjectiveTypeToken extends TypeToken<Commonbean<List<ResumeObjectiveBean>>> {
    final ResumeObjectiveCallback owner;

    ResumeObjectiveTypeToken(ResumeObjectiveCallback resumeobjectivecallback) {
        super();
        owner = resumeobjectivecallback;
    }
}
