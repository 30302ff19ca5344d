/*
 * Read-only url holder; nothing in this class assigns the field.
 */
package com.obronex.easytowards.model;

/**
 * 上传图片的结果
 */
public class ImageBean {
	private String url;

	public String getUrl() {
		return url;
	}
}
