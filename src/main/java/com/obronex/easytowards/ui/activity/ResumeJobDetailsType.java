/*
 * Captures JobDetailsInfo as a Gson TypeToken type, read by getType from this subclass's generic
 * superclass.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.JobDetailsInfo;

class ResumeJobDetailsType extends TypeToken<JobDetailsInfo> {
    final ResumeJobDetailsCallback callback;

    ResumeJobDetailsType(ResumeJobDetailsCallback callback) {
        this.callback = callback;
    }
}
