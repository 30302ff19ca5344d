/*
 * Captures the generic type Commonbean<List<ResumeDegreeBean>> so getType() gives Gson the full
 * parameterized type; the constructor stores the creating ResumeDegreeCallback.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeDegreeBean;

import java.util.List;

 class ResumeDegreeTypeToken extends TypeToken<Commonbean<List<ResumeDegreeBean>>> {
    final ResumeDegreeCallback owner;

    ResumeDegreeTypeToken(ResumeDegreeCallback resumedegreecallback) {
        super();
        owner = resumedegreecallback;
    }
}
