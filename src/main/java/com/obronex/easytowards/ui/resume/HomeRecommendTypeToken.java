/*
 * Fixes the type arguments in a subclass, so getType() returns Commonbean of List of
 * HomeRecommendBean despite erasure for Gson parsing.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.HomeRecommendBean;

import java.util.List;

class HomeRecommendTypeToken extends TypeToken<Commonbean<List<HomeRecommendBean>>>
{
    final HomeRecommendHandler handler;

    HomeRecommendTypeToken(HomeRecommendHandler homerecommendhandler)
    {
        handler = homerecommendhandler;
    }
}
