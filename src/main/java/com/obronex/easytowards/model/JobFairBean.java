/*
 * Job fair record whose fields keep their snake_case wire names, so Gson can map them without
 * annotations. Only status has a setter, making it the one field that can change after parsing.
 */
package com.obronex.easytowards.model;

/** 招聘会 */
public class JobFairBean {
	private String fair_id;
	private String title;
	private String time;
	private String address;
	private String organizers;
	private String co_organizers;
	private String show_type;
	private String status;

	public String getFair_id() {
		return fair_id;
	}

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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
