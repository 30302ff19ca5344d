/*
 * Gson type token for Commonbean<ImageBean>, so fromJson can build the generic type; it also keeps
 * the callback that created it.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ImageBean;

class LogoUploadType extends TypeToken<Commonbean<ImageBean>> {
    final CompanyLogoUploadCallback callback;
    LogoUploadType(CompanyLogoUploadCallback callback) {
        super();
        this.callback = callback;
    }
}
