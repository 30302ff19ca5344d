/*
 * Holds the full detail of one position, parsed by Gson from a JSON object with each field bound
 * to its key by SerializedName. Every field except benefit is a String, so numbers, coordinates
 * and flags keep the text form they arrived in. Benefit arrives as a JSON array of strings. The
 * getters and setters store and return values unchanged, and the class is Serializable so it can
 * be passed between components.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PositionDetailBean implements Serializable {
	/**
	 * Fixed at 1 so Java serialization of stored instances stays compatible while the fields
	 * remain the same.
	 */
	private static final long serialVersionUID = 1L;
	
	@SerializedName("address")
	private String address;
	/**
	 * Apply, emergent and favorites are opaque strings; this class attaches no meaning to them and
	 * converts nothing.
	 */
	@SerializedName("apply")
	private String apply;
	/**
	 * Gson builds this list from a JSON array as an ArrayList. A missing key leaves it null, so
	 * iterating over it needs a null check.
	 */
	@SerializedName("benefit")
	private List<String> benefit;
	@SerializedName("certificate_type")
	private String certificate_type;
	/**
	 * The three city names come as numbered keys rather than an array, so an absent level simply
	 * stays null.
	 */
	@SerializedName("city_name_1")
	private String city_name_1;
	@SerializedName("city_name_2")
	private String city_name_2;
	@SerializedName("city_name_3")
	private String city_name_3;
	/**
	 * Keeps the company's id apart from company_name; the two are not linked or checked here.
	 */
	@SerializedName("company_info_id")
	private String company_info_id;
	@SerializedName("company_name")
	private String company_name;
	@SerializedName("department")
	private String department;
	@SerializedName("emergent")
	private String emergent;
	@SerializedName("favorites")
	private String favorites;
	@SerializedName("id")
	private String id;
	@SerializedName("industry_name")
	private String industry_name;
	@SerializedName("job_description")
	private String job_description;
	@SerializedName("job_type_name")
	private String job_type_name;
	/**
	 * Coordinates stay strings, so a caller that needs numbers must parse them. For example,
	 * Double.parseDouble("31.2") gives 31.2, while a null or non-numeric value throws.
	 */
	@SerializedName("latitude")
	private String latitude;
	@SerializedName("longitude")
	private String longitude;
	/**
	 * need_count is also text, so a JSON value of 3 arrives as "3".
	 */
	@SerializedName("need_count")
	private String need_count;
	@SerializedName("refresh_time")
	private String refresh_time;
	/**
	 * The salary range arrives as two separate strings, and nothing checks that the minimum is
	 * below the maximum.
	 */
	@SerializedName("salary_max")
	private String salary_max;
	@SerializedName("salary_min")
	private String salary_min;
	@SerializedName("status")
	private String status;
	@SerializedName("title")
	private String title;
	@SerializedName("work_exp_type")
	private String work_exp_type;
	@SerializedName("work_type")
	private String work_type;
	
	public String getAddress() {
		return address;
	}
	public String getApply() {
		return apply;
	}
	/**
	 * Returns the same list object that was stored, not a copy, so changes a caller makes are seen
	 * by this bean.
	 */
	public List<String> getBenefit() {
		return benefit;
	}
	public String getCertificate_type() {
		return certificate_type;
	}
	public String getCity_name_1() {
		return city_name_1;
	}
	public String getCity_name_2() {
		return city_name_2;
	}
	public String getCity_name_3() {
		return city_name_3;
	}
	public String getCompany_info_id() {
		return company_info_id;
	}
	public String getCompany_name() {
		return company_name;
	}
	public String getDepartment() {
		return department;
	}
	public String getEmergent() {
		return emergent;
	}
	public String getFavorites() {
		return favorites;
	}
	public String getId() {
		return id;
	}
	public String getIndustry_name() {
		return industry_name;
	}
	public String getJob_description() {
		return job_description;
	}
	public String getJob_type_name() {
		return job_type_name;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getNeed_count() {
		return need_count;
	}
	public String getRefresh_time() {
		return refresh_time;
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
	public String getWork_exp_type() {
		return work_exp_type;
	}
	public String getWork_type() {
		return work_type;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setApply(String apply) {
		this.apply = apply;
	}
	/**
	 * Stores the given reference directly, so the caller and the bean share one list afterwards.
	 */
	public void setBenefit(List<String> benefit) {
		this.benefit = benefit;
	}
	public void setCertificate_type(String certificate_type) {
		this.certificate_type = certificate_type;
	}
	public void setCity_name_1(String city_name_1) {
		this.city_name_1 = city_name_1;
	}
	public void setCity_name_2(String city_name_2) {
		this.city_name_2 = city_name_2;
	}
	public void setCity_name_3(String city_name_3) {
		this.city_name_3 = city_name_3;
	}
	public void setCompany_info_id(String company_info_id) {
		this.company_info_id = company_info_id;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public void setEmergent(String emergent) {
		this.emergent = emergent;
	}
	public void setFavorites(String favorites) {
		this.favorites = favorites;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIndustry_name(String industry_name) {
		this.industry_name = industry_name;
	}
	public void setJob_description(String job_description) {
		this.job_description = job_description;
	}
	public void setJob_type_name(String job_type_name) {
		this.job_type_name = job_type_name;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setNeed_count(String need_count) {
		this.need_count = need_count;
	}
	public void setRefresh_time(String refresh_time) {
		this.refresh_time = refresh_time;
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
	public void setWork_exp_type(String work_exp_type) {
		this.work_exp_type = work_exp_type;
	}
	public void setWork_type(String work_type) {
		this.work_type = work_type;
	}
	
	
}
