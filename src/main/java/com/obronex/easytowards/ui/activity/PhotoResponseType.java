package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ImageBean;

class PhotoResponseType extends TypeToken<Commonbean<ImageBean>> {
    final CompanyPhotoCallback callback;
    PhotoResponseType(CompanyPhotoCallback aCompanyPhotoCallback) {
        super();
        this.callback = aCompanyPhotoCallback;
    }
}
