/*
 * Describes one resume entry parsed by Gson, where each SerializedName ties a field to a JSON key.
 * The getters and setters pass values through unchanged. Some fields have names that differ from
 * their keys, so code must use the Java name while the JSON uses the annotated one. An unannotated
 * isChecked flag sits beside the parsed data to hold selection state.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("add_time")
	private String add_time;
	@SerializedName("birthday")
	private String birthday;
	@SerializedName("certificate_type")
	private String  certificate_type;
	@SerializedName("employment_type")
	private String employment_type;
	@SerializedName("ent_job_id")
	private String ent_job_id;
	@SerializedName("fair_id")
	private String fair_id;
	@SerializedName("fair_title")
	private String fair_title;
	/**
	 * The field name differs from its key: JSON real_name fills full_name, so renaming either side
	 * alone breaks the mapping.
	 */
	@SerializedName("real_name")
	private String full_name;
	/**
	 * Likewise, head_pic in the JSON lands in head_img.
	 */
	@SerializedName("head_pic")
	private String head_img;
	@SerializedName("id")
	private String id;
	@SerializedName("internships")
	private String internships;
	@SerializedName("job_type")
	private String job_type;
	@SerializedName("major_name")
	private String major_name;
	/**
	 * result_value is kept as opaque text, and nothing here interprets it.
	 */
	@SerializedName("result_value")
	private String result_value;
	/**
	 * Salary is a single string here, unlike the separate min and max on positions.
	 */
	@SerializedName("salary")
	private String salary ;
	@SerializedName("school_name")
	private String school_name;
	@SerializedName("sex")
	private String sex;
	/**
	 * JSON resume_id lands in stu_resume_id, which is separate from id above, so the two
	 * identifiers must not be confused.
	 */
	@SerializedName("resume_id")
	private String stu_resume_id;
	@SerializedName("title")
	private String title;
	
	/**
	 * Without SerializedName, Gson fills this only from a key named isChecked; otherwise it stays
	 * false after parsing. Java serialization carries its current value along.
	 */
	private boolean isChecked;
	
	public String getAdd_time() {
		return add_time;
	}
	public String getBirthday() {
		return birthday;
	}
	public String getCertificate_type() {
		return certificate_type;
	}
	/**
	 * Returns the same field as isChecked(), so both accessors always agree because they read one
	 * flag.
	 */
	public boolean getChecked() {
		return isChecked;
	}
	public String getEmployment_type() {
		return employment_type;
	}
	public String getEnt_job_id() {
		return ent_job_id;
	}
	public String getFair_id() {
		return fair_id;
	}
	public String getFair_title() {
		return fair_title;
	}
	public String getFull_name() {
		return full_name;
	}
	public String getHead_img() {
		return head_img;
	}
	public String getId() {
		return id;
	}
	public String getInternships() {
		return internships;
	}
	public String getJob_type() {
		return job_type;
	}
	public String getMajor_name() {
		return major_name;
	}
	public String getResult_value() {
		return result_value;
	}
	public String getSalary() {
		return salary;
	}
	public String getSchool_name() {
		return school_name;
	}
	public String getSex() {
		return sex;
	}
	public String getStu_resume_id() {
		return stu_resume_id;
	}
	public String getTitle() {
		return title;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public void setCertificate_type(String certificate_type) {
		this.certificate_type = certificate_type;
	}
	/**
	 * Writes the single flag that both getChecked() and isChecked() read.
	 */
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public void setEmployment_type(String employment_type) {
		this.employment_type = employment_type;
	}
	public void setEnt_job_id(String ent_job_id) {
		this.ent_job_id = ent_job_id;
	}
	public void setFair_id(String fair_id) {
		this.fair_id = fair_id;
	}
	public void setFair_title(String fair_title) {
		this.fair_title = fair_title;
	}
	public void setFull_name(String full_name) {
		this.full_name = full_name;
	}
	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInternships(String internships) {
		this.internships = internships;
	}
	public void setJob_type(String job_type) {
		this.job_type = job_type;
	}
	public void setMajor_name(String major_name) {
		this.major_name = major_name;
	}
	public void setResult_value(String result_value) {
		this.result_value = result_value;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public void setSchool_name(String school_name) {
		this.school_name = school_name;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setStu_resume_id(String stu_resume_id) {
		this.stu_resume_id = stu_resume_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	

}
