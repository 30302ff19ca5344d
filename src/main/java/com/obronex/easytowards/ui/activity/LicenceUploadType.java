/*
 * Gson type token for Commonbean<ImageBean>, so fromJson can build the generic type; it also keeps
 * the callback that created it.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ImageBean;

class LicenceUploadType extends TypeToken<Commonbean<ImageBean>> {
    final CompanyLicenceUploadCallback callback;
    LicenceUploadType(CompanyLicenceUploadCallback callback) {
        super();
        this.callback = callback;
    }
}
