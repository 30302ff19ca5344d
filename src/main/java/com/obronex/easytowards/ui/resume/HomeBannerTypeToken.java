/*
 * Captures the full generic type of a banner response, so Gson can build a Commonbean holding a
 * List of HomeImageBean.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.HomeImageBean;

import java.util.List;

class HomeBannerTypeToken extends TypeToken<Commonbean<List<HomeImageBean>>> {

    final HomeBannerHandler handler;

    HomeBannerTypeToken(HomeBannerHandler bannerHandler) {
        this.handler = bannerHandler;
    }
}
