package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class ResumeListTypeToken4 extends
		TypeToken<Commonbean<List<ResumeBean>>> {
	final ResumeListRequest2 request;

	ResumeListTypeToken4(ResumeListRequest2 request) {
		this.request = request;
	}
}
