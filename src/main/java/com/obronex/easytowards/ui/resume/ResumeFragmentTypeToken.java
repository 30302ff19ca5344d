/*
 * Gson type token for a Commonbean wrapping a ResumeBean list, so the generic element type
 * survives erasure when a response is parsed.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class ResumeFragmentTypeToken extends
        TypeToken<Commonbean<List<ResumeBean>>> {
    final ResumeFragmentListRequest request;

    ResumeFragmentTypeToken(ResumeFragmentListRequest request) {
        this.request = request;
    }
}
