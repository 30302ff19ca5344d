package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.JobFairBean;

import java.util.List;

class JobFairListTypeToken2 extends TypeToken<Commonbean<List<JobFairBean>>> {
    final JobFairListCallback owner;
    JobFairListTypeToken2(JobFairListCallback owner) {
        this.owner = owner;
    }
}
