/*
 * Company profile as kept in CompanyDataActivity's companyData; its field names equal the
 * parameter keys that activity sends when saving, where city_id_1 to city_id_3 carry province,
 * city and area. save falls back to licence_url and logo_url from the first element when no new
 * image was uploaded. All values are strings with getters only.
 */
package com.obronex.easytowards.model;

/**
 * 企业资料（行业、性质、地区、规模为名称）
 */
public class CompanyDataBean {
	private String company_name;
	private String industry_id;
	private String ent_type;
	private String city_id_1;
	private String city_id_2;
	private String city_id_3;
	private String address;
	private String licence_url;
	private String intro;
	private String company_size;
	private String logo_url;
	private String web_site;

	public String getCompany_name() {
		return company_name;
	}

	public String getIndustry_id() {
		return industry_id;
	}

	public String getEnt_type() {
		return ent_type;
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

	public String getAddress() {
		return address;
	}

	public String getLicence_url() {
		return licence_url;
	}

	public String getIntro() {
		return intro;
	}

	public String getCompany_size() {
		return company_size;
	}

	public String getLogo_url() {
		return logo_url;
	}

	public String getWeb_site() {
		return web_site;
	}
}
