/*
 * Read-only contact name, phone number and authorisation image URL of a company; there are no
 * setters.
 */
package com.obronex.easytowards.model;

/**
 * 企业联系人
 */
public class LinkmanBean {
	private String contact_name;
	private String contact_no;
	private String accredit_url;

	public String getContact_name() {
		return contact_name;
	}

	public String getContact_no() {
		return contact_no;
	}

	public String getAccredit_url() {
		return accredit_url;
	}
}
