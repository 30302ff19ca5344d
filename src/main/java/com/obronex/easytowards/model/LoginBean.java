/*
 * Holds the three string fields of a JSON login response. Gson fills them through the
 * SerializedName keys and plain getters read them back. The class is Serializable, so an instance
 * can be passed whole between components.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@SerializedName("info_id")
	private String info_id;
	@SerializedName("status")
	private String status;
	@SerializedName("uid")
	private String uid;
	
	public String getInfo_id() {
		return info_id;
	}
	public String getStatus() {
		return status;
	}
	public String getUid() {
		return uid;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
}
