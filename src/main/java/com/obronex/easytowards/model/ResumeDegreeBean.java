/*
 * Holds one education record parsed by Gson from JSON, with each string field tied to its key by
 * SerializedName. Pass-through accessors read and write the fields. Because it is Serializable, a
 * parsed record can be stored or forwarded as one object.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeDegreeBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("certificate_type")
	private String certificate_type;
	@SerializedName("college")
	private String college;
	/**
	 * Gson matches by key, not by declaration order, so the order in which fields are listed here
	 * does not affect parsing.
	 */
	@SerializedName("end_month")
	private String end_month;
	@SerializedName("end_year")
	private String end_year;
	@SerializedName("id")
	private String id;
	/**
	 * Major and school each come as an id plus a name. This class keeps both strings and does not
	 * check that they match.
	 */
	@SerializedName("major_id")
	private String major_id;
	@SerializedName("major_name")
	private String major_name;
	@SerializedName("school_id")
	private String school_id;
	@SerializedName("school_name")
	private String school_name;
	/**
	 * Start and end are split into separate year and month strings, so one period arrives as four
	 * values: start_year, start_month, end_year and end_month. No date is built from them and no
	 * ordering check happens here.
	 */
	@SerializedName("start_month")
	private String start_month;
	@SerializedName("start_year")
	private String start_year;
	
	public String getCertificate_type() {
		return certificate_type;
	}
	public String getCollege() {
		return college;
	}
	public String getEnd_month() {
		return end_month;
	}
	public String getEnd_year() {
		return end_year;
	}
	public String getId() {
		return id;
	}
	public String getMajor_id() {
		return major_id;
	}
	public String getMajor_name() {
		return major_name;
	}
	public String getSchool_id() {
		return school_id;
	}
	public String getSchool_name() {
		return school_name;
	}
	public String getStart_month() {
		return start_month;
	}
	public String getStart_year() {
		return start_year;
	}
	public void setCertificate_type(String certificate_type) {
		this.certificate_type = certificate_type;
	}
	public void setCollege(String college) {
		this.college = college;
	}
	public void setEnd_month(String end_month) {
		this.end_month = end_month;
	}
	public void setEnd_year(String end_year) {
		this.end_year = end_year;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setMajor_id(String major_id) {
		this.major_id = major_id;
	}
	public void setMajor_name(String major_name) {
		this.major_name = major_name;
	}
	public void setSchool_id(String school_id) {
		this.school_id = school_id;
	}
	public void setSchool_name(String school_name) {
		this.school_name = school_name;
	}
	public void setStart_month(String start_month) {
		this.start_month = start_month;
	}
	public void setStart_year(String start_year) {
		this.start_year = start_year;
	}
	
	
}
