/*
 * Wraps a server reply with an int result code, a message and a list of LoginBean entries mapped
 * by Gson. It also has a phone field.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息JavaBean
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	@SerializedName("data")
	private List<LoginBean> data;
	@SerializedName("message")
	private String message;
	private String phone;
	@SerializedName("result")
	private int result;

	public List<LoginBean> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public String getPhone() {
		return phone;
	}
	
	public int getResult() {
		return result;
	}

	public void setData(List<LoginBean> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public void setResult(int result) {
		this.result = result;
	} 

}
