/*
 * Captures Commonbean<List<ResumeAppraisalBean>> as a Gson TypeToken, so the list's element type
 * survives erasure. getType ignores the callback field.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeAppraisalBean;

import java.util.List;

class ResumeAppraisalType extends TypeToken<Commonbean<List<ResumeAppraisalBean>>> {
    final ResumeAppraisalCallback callback;

    ResumeAppraisalType(ResumeAppraisalCallback callback) {
        this.callback = callback;
    }
}
