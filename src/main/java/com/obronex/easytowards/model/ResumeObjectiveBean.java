/*
 * Holds a resume's job objective, filled by Gson from the JSON keys named in its @SerializedName
 * annotations. It has two city slots, employment type, industry, job type, a resume id and salary
 * values. Every value is a String, so ids and salary figures are neither validated nor parsed
 * here. The getters and setters only read and write the fields. It implements Serializable so
 * instances can go through Java serialization.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeObjectiveBean implements Serializable{

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Two city slots, each pairing an id with the name that has the same _1 or _2 suffix.
	 */
	@SerializedName("city_id_1")
	private String city_id_1;
	@SerializedName("city_id_2")
	private String city_id_2;
	@SerializedName("city_name_1")
	private String city_name_1;
	@SerializedName("city_name_2")
	private String city_name_2;
	@SerializedName("employment_type")
	private String employment_type;
	@SerializedName("industry_id")
	private String industry_id;
	@SerializedName("industry_name")
	private String industry_name;
	@SerializedName("job_type_id")
	private String job_type_id;
	@SerializedName("job_type_name")
	private String job_type_name;
	@SerializedName("rid")
	private String rid;
	private String salary;
	/**
	 * Salary bounds are strings, so parse them before comparing: as text, "10000" sorts before
	 * "9000".
	 */
	@SerializedName("salary_max")
	private String salary_max;
	@SerializedName("salary_min")
	private String salary_min;
	public String getCity_id_1() {
		return city_id_1;
	}
	public String getCity_id_2() {
		return city_id_2;
	}
	public String getCity_name_1() {
		return city_name_1;
	}
	public String getCity_name_2() {
		return city_name_2;
	}
	public String getEmployment_type() {
		return employment_type;
	}
	public String getIndustry_id() {
		return industry_id;
	}
	public String getIndustry_name() {
		return industry_name;
	}
	public String getJob_type_id() {
		return job_type_id;
	}
	public String getJob_type_name() {
		return job_type_name;
	}
	public String getRid() {
		return rid;
	}
	public String getSalary() {
		return salary;
	}
	public String getSalary_max() {
		return salary_max;
	}
	public String getSalary_min() {
		return salary_min;
	}
	public void setCity_id_1(String city_id_1) {
		this.city_id_1 = city_id_1;
	}
	public void setCity_id_2(String city_id_2) {
		this.city_id_2 = city_id_2;
	}
	public void setCity_name_1(String city_name_1) {
		this.city_name_1 = city_name_1;
	}
	public void setCity_name_2(String city_name_2) {
		this.city_name_2 = city_name_2;
	}
	public void setEmployment_type(String employment_type) {
		this.employment_type = employment_type;
	}
	public void setIndustry_id(String industry_id) {
		this.industry_id = industry_id;
	}
	public void setIndustry_name(String industry_name) {
		this.industry_name = industry_name;
	}
	public void setJob_type_id(String job_type_id) {
		this.job_type_id = job_type_id;
	}
	public void setJob_type_name(String job_type_name) {
		this.job_type_name = job_type_name;
	}
	public void setRid(String rid) {
		this.rid = rid;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public void setSalary_max(String salary_max) {
		this.salary_max = salary_max;
	}
	public void setSalary_min(String salary_min) {
		this.salary_min = salary_min;
	}
	
	
}
