/*
 * Captures Commonbean<List<ResumeExperienceBean>> as a Gson TypeToken, so the nested list's
 * element type survives erasure. The callback field is not read by getType.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeExperienceBean;

import java.util.List;

class ResumeExperienceType extends TypeToken<Commonbean<List<ResumeExperienceBean>>> {
    final ResumeExperienceCallback callback;

    ResumeExperienceType(ResumeExperienceCallback callback) {
        this.callback = callback;
    }
}
