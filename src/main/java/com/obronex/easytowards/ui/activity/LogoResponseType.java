package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ImageBean;

class LogoResponseType extends TypeToken<Commonbean<ImageBean>> {
    final CompanyLogoCallback callback;
    LogoResponseType(CompanyLogoCallback aCompanyLogoCallback) {
        super();
        this.callback = aCompanyLogoCallback;
    }
}
