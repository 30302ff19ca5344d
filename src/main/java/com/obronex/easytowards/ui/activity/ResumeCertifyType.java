/*
 * Captures Commonbean<List<ResumeCertifyBean>> for Gson through TypeToken subclassing, so the
 * list's element type is kept. The callback field plays no part in getType.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeCertifyBean;

import java.util.List;

class ResumeCertifyType extends TypeToken<Commonbean<List<ResumeCertifyBean>>> {
    final ResumeCertifyCallback callback;

    ResumeCertifyType(ResumeCertifyCallback callback) {
        this.callback = callback;
    }
}
