/*
 * Subclassing TypeToken captures Commonbean<List<ResumePerinfoBean>>, so getType() yields the full
 * parameterized type for Gson; the constructor stores the creating ResumePerinfoCallback.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumePerinfoBean;

import java.util.List;

class ResumePerinfoTypeToken extends TypeToken<Commonbean<List<ResumePerinfoBean>>> {
    final ResumePerinfoCallback owner;

    ResumePerinfoTypeToken(ResumePerinfoCallback resumeperinfocallback) {
        super();
        owner = resumeperinfocallback;
    }
}
