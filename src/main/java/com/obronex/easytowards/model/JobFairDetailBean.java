/*
 * Extends JobFairBean, so a detail can be used wherever a list item is, with three extra read-only
 * strings.
 */
package com.obronex.easytowards.model;

/** 招聘会详情：列表中的招聘会，加图片、介绍和温馨提示 */
public class JobFairDetailBean extends JobFairBean {
	private String show_img;
	private String ent_summary;
	private String ent_tips;

	public String getShow_img() {
		return show_img;
	}

	public String getEnt_summary() {
		return ent_summary;
	}

	public String getEnt_tips() {
		return ent_tips;
	}
}
