package com.obronex.easytowards.model;

/** 招聘会详情 */
public class JobFairDetailBean {
	private String title;
	private String time;
	private String address;
	private String organizers;
	private String co_organizers;
	private String show_type;
	private String show_img;
	private String ent_summary;
	private String ent_tips;
	private String status;

	public String getTitle() {
		return title;
	}

	public String getTime() {
		return time;
	}

	public String getAddress() {
		return address;
	}

	public String getOrganizers() {
		return organizers;
	}

	public String getCo_organizers() {
		return co_organizers;
	}

	public String getShow_type() {
		return show_type;
	}

	public String getShow_img() {
		return show_img;
	}

	public String getEnt_summary() {
		return ent_summary;
	}

	public String getEnt_tips() {
		return ent_tips;
	}

	public String getStatus() {
		return status;
	}
}
