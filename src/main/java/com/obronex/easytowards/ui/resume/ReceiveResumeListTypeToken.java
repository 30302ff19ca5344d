/*
 * Subclass of Gson's TypeToken whose generic superclass records Commonbean<List<ResumeBean>>, so
 * getType() returns that full parameterized type for parsing.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class ReceiveResumeListTypeToken extends
		TypeToken<Commonbean<List<ResumeBean>>> {
	final ReceiveResumeListTask callback;

	ReceiveResumeListTypeToken(ReceiveResumeListTask resumeListCallback2) {
		super();
		callback = resumeListCallback2;
	}
}
