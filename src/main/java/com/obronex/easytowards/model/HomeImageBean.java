/*
 * Home page carousel entry: Gson maps the img and source keys onto two read-only string fields.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页轮播图
 */
public class HomeImageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("img")
	private String img;
	@SerializedName("source")
	private String source;

	public String getImg() {
		return img;
	}

	public String getSource() {
		return source;
	}
}
