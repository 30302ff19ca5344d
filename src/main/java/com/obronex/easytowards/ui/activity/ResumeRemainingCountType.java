/*
 * Captures Commonbean<List<ResumeDownBean>> as a Gson TypeToken, keeping the list's element type
 * despite erasure. The stored callback has no effect on getType.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeDownBean;

import java.util.List;

class ResumeRemainingCountType extends TypeToken<Commonbean<List<ResumeDownBean>>> {
    final ResumeRemainingCountCallback callback;

    ResumeRemainingCountType(ResumeRemainingCountCallback callback) {
        this.callback = callback;
    }
}
