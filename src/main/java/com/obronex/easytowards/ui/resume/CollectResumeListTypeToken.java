/*
 * Gson TypeToken subclass that fixes Commonbean<List<ResumeBean>> as the target type for
 * CollectResumeListRequest, storing the request that creates it.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class CollectResumeListTypeToken extends TypeToken<Commonbean<List<ResumeBean>>> {
    final CollectResumeListRequest request;

    CollectResumeListTypeToken(CollectResumeListRequest request) {
        this.request = request;
    }
}
