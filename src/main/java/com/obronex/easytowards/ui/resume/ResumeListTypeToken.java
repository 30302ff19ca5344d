package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class ResumeListTypeToken extends TypeToken<Commonbean<List<ResumeBean>>> {
    final ResumeListRequest request;

    ResumeListTypeToken(ResumeListRequest request) {
        this.request = request;
    }
}
