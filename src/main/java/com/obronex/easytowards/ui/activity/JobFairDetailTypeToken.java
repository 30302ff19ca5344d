/*
 * Gson type token that keeps the full generic type Commonbean<List<JobFairDetailBean>>, which
 * erasure would otherwise lose, and stores its JobFairDetailCallback.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.JobFairDetailBean;

import java.util.List;

class JobFairDetailTypeToken extends
        TypeToken<Commonbean<List<JobFairDetailBean>>> {
    final JobFairDetailCallback outer;

    JobFairDetailTypeToken(JobFairDetailCallback outer) {
        this.outer = outer;
    }
}
