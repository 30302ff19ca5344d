/*
 * Gson type token carrying Commonbean<List<JobFairBean>>, letting a job fair list response parse
 * into typed beans despite generic erasure.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.JobFairBean;

import java.util.List;

class JobFairListTypeToken extends TypeToken<Commonbean<List<JobFairBean>>> {
    final JobFairListRequest request;

    JobFairListTypeToken(JobFairListRequest request) {
        this.request = request;
    }
}
