/*
 * Carries one JSON record of string fields, mapped key by key by Gson's SerializedName
 * annotations. Matching getters and setters expose the fields with no logic between them. Because
 * the class is Serializable with a fixed version id, an instance can be stored or handed on intact
 * after parsing.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyBean implements Serializable {

	/**
	 * Pinned to 1 so a stored instance still deserializes after changes to the class that keep its
	 * fields compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The three city ids are separate keys, not a list, and a key missing from the JSON leaves its
	 * field null.
	 */
	@SerializedName("city_id_1")
	private String city_id_1;
	@SerializedName("city_id_2")
	private String city_id_2;
	@SerializedName("city_id_3")
	private String city_id_3;
	@SerializedName("company_name")
	private String company_name;
	/**
	 * Counts such as this one are kept as text: Gson writes a JSON number like 12 into the field
	 * as "12", so callers must parse it before doing arithmetic.
	 */
	@SerializedName("download_total")
	private String download_total;
	@SerializedName("ent_status")
	private String ent_status;
	@SerializedName("logo_url")
	private String logo_url;
	/**
	 * Member start, end and expiry values are stored exactly as sent, with no date parsing or
	 * comparison here.
	 */
	@SerializedName("member_end")
	private String member_end;
	@SerializedName("member_expired")
	private String member_expired;
	/**
	 * The level and its name arrive as separate keys and are not checked against each other.
	 */
	@SerializedName("member_level")
	private String member_level;
	@SerializedName("member_level_name")
	private String member_level_name;
	@SerializedName("member_start")
	private String member_start;
	@SerializedName("resume_favor_total")
	private String resume_favor_total;
	@SerializedName("resume_get_total")
	private String resume_get_total;

	public String getCity_id_1() {
		return city_id_1;
	}
	public String getCity_id_2() {
		return city_id_2;
	}
	public String getCity_id_3() {
		return city_id_3;
	}
	public String getCompany_name() {
		return company_name;
	}
	public String getDownload_total() {
		return download_total;
	}
	public String getEnt_status() {
		return ent_status;
	}
	public String getLogo_url() {
		return logo_url;
	}
	public String getMember_end() {
		return member_end;
	}
	public String getMember_expired() {
		return member_expired;
	}
	public String getMember_level() {
		return member_level;
	}
	public String getMember_level_name() {
		return member_level_name;
	}
	public String getMember_start() {
		return member_start;
	}
	public String getResume_favor_total() {
		return resume_favor_total;
	}
	public String getResume_get_total() {
		return resume_get_total;
	}
	public void setCity_id_1(String city_id_1) {
		this.city_id_1 = city_id_1;
	}
	public void setCity_id_2(String city_id_2) {
		this.city_id_2 = city_id_2;
	}
	public void setCity_id_3(String city_id_3) {
		this.city_id_3 = city_id_3;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	public void setDownload_total(String download_total) {
		this.download_total = download_total;
	}
	public void setEnt_status(String ent_status) {
		this.ent_status = ent_status;
	}
	public void setLogo_url(String logo_url) {
		this.logo_url = logo_url;
	}
	public void setMember_end(String member_end) {
		this.member_end = member_end;
	}
	public void setMember_expired(String member_expired) {
		this.member_expired = member_expired;
	}
	public void setMember_level(String member_level) {
		this.member_level = member_level;
	}
	public void setMember_level_name(String member_level_name) {
		this.member_level_name = member_level_name;
	}
	public void setMember_start(String member_start) {
		this.member_start = member_start;
	}
	public void setResume_favor_total(String resume_favor_total) {
		this.resume_favor_total = resume_favor_total;
	}
	public void setResume_get_total(String resume_get_total) {
		this.resume_get_total = resume_get_total;
	}
	
}
