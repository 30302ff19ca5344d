/*
 * Wraps a list response: Gson fills data with PositionBean entries from the JSON array, message
 * with text and result with an integer code. A missing result key leaves result at 0, and missing
 * data leaves the list null.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PositionInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	@SerializedName("data")
	private List<PositionBean> data;
	@SerializedName("message")
	private String message;
	@SerializedName("result")
	private int result;
	
	public List<PositionBean> getData() {
		return data;
	}
	public String getMessage() {
		return message;
	}
	public int getResult() {
		return result;
	}
	public void setData(List<PositionBean> data) {
		this.data = data;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setResult(int result) {
		this.result = result;
	}
	
	
}
