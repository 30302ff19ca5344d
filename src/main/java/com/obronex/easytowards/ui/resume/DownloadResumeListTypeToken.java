/*
 * Subclassing TypeToken captures the full generic type Commonbean<List<ResumeBean>>, so Gson can
 * build the list elements as ResumeBean objects.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.ResumeBean;

import java.util.List;

class DownloadResumeListTypeToken extends
		TypeToken<Commonbean<List<ResumeBean>>> {
	final DownloadResumeListRequest request;

	DownloadResumeListTypeToken(DownloadResumeListRequest request) {
		this.request = request;
	}
}
