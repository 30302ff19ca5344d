/*
 * Captures Commonbean<List<ResumeInterestBean>> so getType() gives ResumeInterestCallback the
 * parameterized type Gson needs to parse the response; the constructor keeps the creating
 * callback.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeInterestBean;

import java.util.List;

class ResumeInterestTypeToken extends TypeToken<Commonbean<List<ResumeInterestBean>>> {
    final ResumeInterestCallback owner;

    ResumeInterestTypeToken(ResumeInterestCallback callback) {
        super();
        owner = callback;
    }
}
