/*
 * Carries one record mapped by Gson. Its fields are an id, job and work types, a title, a salary,
 * an over_time value, and the resume_num and resume_max counts. Every field is text, and the
 * getters and setters do no conversion.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 
 * 投递记录的JavaBean
 */
public class ShippingBean implements Serializable{
	private static final long serialVersionUID = 1L;
	@SerializedName("id")
	private String id;
	@SerializedName("job_type")
	private String job_type;
	/**
	 * Kept as raw text, with no date parsing.
	 */
	@SerializedName("over_time")
	private String over_time;
	/**
	 * resume_max and resume_num are strings. Parse both before comparing them, because as text
	 * "12" sorts below "5".
	 */
	@SerializedName("resume_max")
	private String resume_max;
	@SerializedName("resume_num")
	private String resume_num;
	@SerializedName("salary")
	private String salary;
	@SerializedName("title")
	private String title;
	@SerializedName("work_type")
	private String work_type;
	public String getId() {
		return id;
	}
	public String getJob_type() {
		return job_type;
	}
	public String getOver_time() {
		return over_time;
	}
	
	public String getResume_max() {
		return resume_max;
	}
	public String getResume_num() {
		return resume_num;
	}
	public String getSalary() {
		return salary;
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
	public void setResume_max(String resume_max) {
		this.resume_max = resume_max;
	}
	
	public void setResume_num(String resume_num) {
		this.resume_num = resume_num;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setWork_type(String work_type) {
		this.work_type = work_type;
	}
	
	
}
