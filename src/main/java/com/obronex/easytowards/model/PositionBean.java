/*
 * Represents one entry in a position list, parsed from JSON by Gson using the SerializedName keys.
 * It also holds a local selection flag that the JSON keys do not name. The accessors simply read
 * and write the fields.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PositionBean implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@SerializedName("id")
	private String id;
	@SerializedName("job_type")
	private String job_type;
	@SerializedName("over_time")
	private String over_time;
	@SerializedName("refresh_time")
	private String refresh_time;
	@SerializedName("resume_num")
	private String resume_num;
	/**
	 * The salary bounds are separate strings, and nothing here parses them or checks that
	 * salary_min is not above salary_max.
	 */
	@SerializedName("salary_max")
	private String salary_max;
	@SerializedName("salary_min")
	private String salary_min;
	@SerializedName("status")
	private String status;
	@SerializedName("title")
	private String title;
	@SerializedName("work_type")
	private String work_type;
	
	/**
	 * Has no SerializedName, so Gson fills it only from a key spelled isChecked and otherwise it
	 * starts false. It is not transient, so Java serialization keeps its current value.
	 */
	private boolean isChecked;
	
	public String getId() {
		return id;
	}
	public String getJob_type() {
		return job_type;
	}
	public String getOver_time() {
		return over_time;
	}
	public String getRefresh_time() {
		return refresh_time;
	}
	public String getResume_num() {
		return resume_num;
	}
	public String getSalary_max() {
		return salary_max;
	}
	public String getSalary_min() {
		return salary_min;
	}
	public String getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public String getWork_type() {
		return work_type;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setJob_type(String job_type) {
		this.job_type = job_type;
	}
	public void setOver_time(String over_time) {
		this.over_time = over_time;
	}
	public void setRefresh_time(String refresh_time) {
		this.refresh_time = refresh_time;
	}
	public void setResume_num(String resume_num) {
		this.resume_num = resume_num;
	}
	public void setSalary_max(String salary_max) {
		this.salary_max = salary_max;
	}
	public void setSalary_min(String salary_min) {
		this.salary_min = salary_min;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setWork_type(String work_type) {
		this.work_type = work_type;
	}
	/**
	 * The getter and setter follow the boolean is/set naming, so the property is read with
	 * isChecked() and written with setChecked().
	 */
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	
}
