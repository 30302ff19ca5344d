/*
 * TypeToken subclass that keeps the generic type Commonbean<List<ResumeBean>> so Gson can
 * deserialize a resume list despite erasure.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class SearchResumeListTypeToken extends TypeToken<Commonbean<List<ResumeBean>>> {
    final SearchResumeListRequest request;

    SearchResumeListTypeToken(SearchResumeListRequest request) {
        this.request = request;
    }
}
