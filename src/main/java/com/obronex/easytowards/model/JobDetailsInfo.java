/*
 * Gson wrapper whose "data" array is read into a list of PositionDetailBean; getData is null when
 * the key is absent.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JobDetailsInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	private List<PositionDetailBean> data;

	public List<PositionDetailBean> getData() {
		return data;
	}

}
