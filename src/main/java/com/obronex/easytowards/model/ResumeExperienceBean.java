/*
 * Describes one work-experience record parsed by Gson from JSON, with each String field bound to
 * its key by SerializedName. Each getter and setter passes its value through unchanged. The class
 * is Serializable, so a parsed record can travel as one object.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeExperienceBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * certify_url is kept as received and is not validated as a URL here.
	 */
	@SerializedName("certify_url")
	private String certify_url;
	@SerializedName("company_name")
	private String company_name;
	/**
	 * The start and end dates stay strings, so comparing or sorting them needs parsing first. A
	 * missing end_date key leaves it null.
	 */
	@SerializedName("end_date")
	private String end_date;
	@SerializedName("id")
	private String id;
	/**
	 * Industry and job type each come as an id plus a name, stored side by side without any
	 * cross-check.
	 */
	@SerializedName("industry_id")
	private String industry_id;
	@SerializedName("industry_name")
	private String industry_name;
	/**
	 * job_description is free text stored as received, with no trimming or length limit here.
	 */
	@SerializedName("job_description")
	private String job_description;
	@SerializedName("job_type_id")
	private String job_type_id;
	@SerializedName("job_type_name")
	private String job_type_name;
	@SerializedName("start_date")
	private String start_date;
	
	public String getCertify_url() {
		return certify_url;
	}
	public String getCompany_name() {
		return company_name;
	}
	public String getEnd_date() {
		return end_date;
	}
	public String getId() {
		return id;
	}
	public String getIndustry_id() {
		return industry_id;
	}
	public String getIndustry_name() {
		return industry_name;
	}
	public String getJob_description() {
		return job_description;
	}
	public String getJob_type_id() {
		return job_type_id;
	}
	public String getJob_type_name() {
		return job_type_name;
	}
	public String getStart_date() {
		return start_date;
	}
	public void setCertify_url(String certify_url) {
		this.certify_url = certify_url;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIndustry_id(String industry_id) {
		this.industry_id = industry_id;
	}
	public void setIndustry_name(String industry_name) {
		this.industry_name = industry_name;
	}
	public void setJob_description(String job_description) {
		this.job_description = job_description;
	}
	public void setJob_type_id(String job_type_id) {
		this.job_type_id = job_type_id;
	}
	public void setJob_type_name(String job_type_name) {
		this.job_type_name = job_type_name;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	
	
}
