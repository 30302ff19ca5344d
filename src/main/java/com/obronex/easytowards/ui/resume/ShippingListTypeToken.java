/*
 * Gson type token for a Commonbean wrapping a ShippingBean list, so the generic element type
 * survives erasure when a response is parsed.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ShippingBean;

import java.util.List;

class ShippingListTypeToken extends
        TypeToken<Commonbean<List<ShippingBean>>> {
    final ShippingListRequest request;

    ShippingListTypeToken(ShippingListRequest request) {
        this.request = request;
    }
}
