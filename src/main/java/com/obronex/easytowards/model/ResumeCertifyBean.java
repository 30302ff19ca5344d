/*
 * Represents one certificate entry from JSON, with its id, title and URL held as strings. Gson
 * fills them through the SerializedName keys and plain accessors expose them. A key the JSON lacks
 * leaves its field null.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeCertifyBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("certify_title")
	private String certify_title;
	@SerializedName("certify_url")
	private String certify_url;
	@SerializedName("id")
	private String id;

	public String getCertify_title() {
		return certify_title;
	}

	public String getCertify_url() {
		return certify_url;
	}

	public String getId() {
		return id;
	}

	public void setCertify_title(String certify_title) {
		this.certify_title = certify_title;
	}

	public void setCertify_url(String certify_url) {
		this.certify_url = certify_url;
	}

	public void setId(String id) {
		this.id = id;
	}

}
