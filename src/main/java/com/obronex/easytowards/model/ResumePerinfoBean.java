/*
 * Holds a resume's personal details, filled by Gson from the JSON keys named in its
 * @SerializedName annotations. These are birthday, three city slots, contact number, email, a
 * fresh value, head image, name, nation id, political type and sex. All are kept as Strings
 * exactly as received, with no parsing or checks. Plain getters and setters expose each field. It
 * implements Serializable so instances can go through Java serialization.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumePerinfoBean implements Serializable{

	/**
	 * Keep this fixed so instances that were already serialized can still be read after the class
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Birthday is kept as raw text, and no date format is enforced.
	 */
	@SerializedName("birthday")
	private String birthday;
	/**
	 * Three city slots, each pairing an id with the name that has the same suffix. If a key is
	 * absent from the JSON, Gson leaves that field null.
	 */
	@SerializedName("city_id_1")
	private String city_id_1;
	@SerializedName("city_id_2")
	private String city_id_2;
	@SerializedName("city_id_3")
	private String city_id_3;
	@SerializedName("city_name_1")
	private String city_name_1;
	@SerializedName("city_name_2")
	private String city_name_2;
	@SerializedName("city_name_3")
	private String city_name_3;
	@SerializedName("contact_no")
	private String contact_no;
	@SerializedName("email")
	private String email;
	@SerializedName("fresh")
	private String fresh;
	/**
	 * The head image value is stored as received, with no check for empty or placeholder text.
	 */
	@SerializedName("head_img")
	private String head_img;
	@SerializedName("name")
	private String name;
	@SerializedName("nation_id")
	private String nation_id;
	@SerializedName("political_type")
	private String political_type;
	/**
	 * Sex is kept as text and is not normalised.
	 */
	@SerializedName("sex")
	private String sex;
	public String getBirthday() {
		return birthday;
	}
	public String getCity_id_1() {
		return city_id_1;
	}
	public String getCity_id_2() {
		return city_id_2;
	}
	public String getCity_id_3() {
		return city_id_3;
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
	public String getContact_no() {
		return contact_no;
	}
	public String getEmail() {
		return email;
	}
	public String getFresh() {
		return fresh;
	}
	public String getHead_img() {
		return head_img;
	}
	public String getName() {
		return name;
	}
	public String getNation_id() {
		return nation_id;
	}
	public String getPolitical_type() {
		return political_type;
	}
	public String getSex() {
		return sex;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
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
	public void setCity_name_1(String city_name_1) {
		this.city_name_1 = city_name_1;
	}
	public void setCity_name_2(String city_name_2) {
		this.city_name_2 = city_name_2;
	}
	public void setCity_name_3(String city_name_3) {
		this.city_name_3 = city_name_3;
	}
	public void setContact_no(String contact_no) {
		this.contact_no = contact_no;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setFresh(String fresh) {
		this.fresh = fresh;
	}
	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNation_id(String nation_id) {
		this.nation_id = nation_id;
	}
	public void setPolitical_type(String political_type) {
		this.political_type = political_type;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	
	
}
