/*
 * Holds one string, the self_appraisal value from a JSON object, which Gson fills by key. An
 * absent key leaves it null.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeAppraisalBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("self_appraisal")
	private String self_appraisal;

	public String getSelf_appraisal() {
		return self_appraisal;
	}

	public void setSelf_appraisal(String self_appraisal) {
		this.self_appraisal = self_appraisal;
	}
	
}
