/*
 * Subclasses Gson's TypeToken so the JobDetailsInfo type is captured for reflective
 * deserialization.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.JobDetailsInfo;

class JobDetailsTypeToken extends TypeToken<JobDetailsInfo> {
	final JobDetailTask owner;

	JobDetailsTypeToken(JobDetailTask jobDetailTask) {
		this.owner = jobDetailTask;
	}
}
