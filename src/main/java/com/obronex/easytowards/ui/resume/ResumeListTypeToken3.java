package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class ResumeListTypeToken3 extends
		TypeToken<Commonbean<List<ResumeBean>>> {
	final ResumeListTask callback;

	ResumeListTypeToken3(ResumeListTask resumeListCallback2) {
		super();
		callback = resumeListCallback2;
	}
}
