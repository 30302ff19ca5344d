/*
 * Captures the full generic type Commonbean<List<ResumeBean>> for Gson, which reads it from this
 * subclass's superclass at runtime despite erasure.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class FairResumeListTypeToken extends TypeToken<Commonbean<List<ResumeBean>>> {
    final FairResumeListCallback owner;
    FairResumeListTypeToken(FairResumeListCallback owner) {
        this.owner = owner;
    }
}
