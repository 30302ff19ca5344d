/*
 * Captures the full generic type of a shipping response, so Gson can build a Commonbean holding a
 * List of ShippingBean.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ShippingBean;

import java.util.List;

class HomeShippingTypeToken extends TypeToken<Commonbean<List<ShippingBean>>> {

    final HomeShippingHandler handler;

    HomeShippingTypeToken(HomeShippingHandler shippingHandler) {
        this.handler = shippingHandler;
    }
}
