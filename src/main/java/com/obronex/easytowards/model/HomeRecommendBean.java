/*
 * One recommended resume shown on the home page, filled by Gson from the id, job_name, major_name,
 * head_img and sex keys; every value, the id included, is kept as a string and only read back.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页推荐简历
 */
public class HomeRecommendBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("id")
	private String id;
	@SerializedName("job_name")
	private String job_name;
	@SerializedName("major_name")
	private String major_name;
	@SerializedName("head_img")
	private String head_img;
	@SerializedName("sex")
	private String sex;

	public String getId() {
		return id;
	}

	public String getJob_name() {
		return job_name;
	}

	public String getMajor_name() {
		return major_name;
	}

	public String getHead_img() {
		return head_img;
	}

	public String getSex() {
		return sex;
	}
}
