/*
 * Gson type token for JobDetailsInfo, created from JobDetailsLoadCallback and holding that
 * callback as its outer reference.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.JobDetailsInfo;

class JobDetailsInfoTypeToken extends TypeToken<JobDetailsInfo> {
    final JobDetailsLoadCallback outer;

    JobDetailsInfoTypeToken(JobDetailsLoadCallback outer) {
        this.outer = outer;
    }
}
