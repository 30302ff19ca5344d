package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class JobListTypeToken extends TypeToken<Commonbean<List<ResumeBean>>> {
    final JobListRequest request;

    JobListTypeToken(JobListRequest request) {
        this.request = request;
    }
}
