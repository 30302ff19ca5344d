/*
 * Holds two counts from a JSON response, count and download_count, as strings filled by Gson. A
 * number like 5 arrives as "5" and must be parsed before it can be compared.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeDownBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@SerializedName("count")
	private String count;
	@SerializedName("download_count")
	private String download_count;

	public String getCount() {
		return count;
	}

	public String getDownload_count() {
		return download_count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setDownload_count(String download_count) {
		this.download_count = download_count;
	}
	
}
