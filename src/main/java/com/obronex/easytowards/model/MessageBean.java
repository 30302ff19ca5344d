/*
 * Message record that Gson fills from the named JSON keys, plus a local isChecked flag that none
 * of those keys sets and that starts false.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("add_time")
	private String add_time;
	@SerializedName("content")
	private String content;
	@SerializedName("id")
	private String id;
	@SerializedName("status")
	private String status;
	@SerializedName("summary")
	private String summary;
	@SerializedName("title")
	private String title;
	/**
	 * UI selection state. As a plain, non-transient field it is still written out by Gson, under
	 * the name isChecked, and by Java serialization.
	 */
	private boolean isChecked;

	public String getAdd_time() {
		return add_time;
	}
	public String getContent() {
		return content;
	}
	public String getId() {
		return id;
	}
	public String getStatus() {
		return status;
	}
	public String getSummary() {
		return summary;
	}
	public String getTitle() {
		return title;
	}
	public boolean isChecked() {
		return isChecked;
	}
	/**
	 * Status and the checked flag are the only fields that can change after parsing.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

}
