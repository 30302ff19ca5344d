/*
 * Home page totals of resumes, resume favourites and resume downloads, mapped by Gson from their
 * snake_case keys and kept as strings rather than numbers, so callers display or parse them
 * themselves.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页统计
 */
public class HomeStatisticsBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("resume_total")
	private String resume_total;
	@SerializedName("resume_favor_total")
	private String resume_favor_total;
	@SerializedName("resume_download_total")
	private String resume_download_total;

	public String getResume_total() {
		return resume_total;
	}

	public String getResume_favor_total() {
		return resume_favor_total;
	}

	public String getResume_download_total() {
		return resume_download_total;
	}
}
