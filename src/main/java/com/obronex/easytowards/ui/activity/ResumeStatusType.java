/*
 * Captures Commonbean<List<ResumeStatusBean>> for Gson through TypeToken subclassing, keeping the
 * element type after erasure. getType ignores the callback field.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeStatusBean;

import java.util.List;

class ResumeStatusType extends TypeToken<Commonbean<List<ResumeStatusBean>>> {
    final ResumeStatusCallback callback;

    ResumeStatusType(ResumeStatusCallback callback) {
        this.callback = callback;
    }
}
