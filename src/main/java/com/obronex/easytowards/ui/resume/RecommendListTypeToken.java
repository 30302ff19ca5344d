/*
 * Supplies Gson with the full parameterized type of a resume recommendation response.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

/**
 * Subclassing TypeToken lets Gson read the generic argument at runtime despite type erasure.
 */
class RecommendListTypeToken extends
		TypeToken<Commonbean<List<ResumeBean>>> {
	final RecommendListCallback callback;

	RecommendListTypeToken(RecommendListCallback recommendListCallback2) {
		super();
		callback = recommendListCallback2;
	}
}
