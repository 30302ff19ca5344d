/*
 * Fixes the type arguments in a subclass, so getType() returns Commonbean of List of
 * HomeStatisticsBean despite erasure for Gson parsing.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.HomeStatisticsBean;

import java.util.List;

class HomeStatisticsTypeToken extends TypeToken<Commonbean<List<HomeStatisticsBean>>> {

    final HomeStatisticsHandler handler;

    HomeStatisticsTypeToken(HomeStatisticsHandler homeFragment) {
        this.handler = homeFragment;
    }
}
