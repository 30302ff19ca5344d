/*
 * Gson type token for a Commonbean wrapping a list of ResumeRewardBean; because it is a subclass,
 * the generic arguments survive to runtime and getType returns the full parameterized type.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeRewardBean;

import java.util.List;

class ResumeRewardType extends TypeToken<Commonbean<List<ResumeRewardBean>>> {
    final ResumeRewardCallback callback;

    ResumeRewardType(ResumeRewardCallback callback) {
        this.callback = callback;
    }
}
