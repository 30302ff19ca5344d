package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class ResumeListTypeToken2 extends TypeToken<Commonbean<List<ResumeBean>>> {
    final ResumeListCallback owner;
    ResumeListTypeToken2(ResumeListCallback owner) {
        this.owner = owner;
    }
}
