/*
 * Generic server reply: Gson fills result and the data payload, whose type T the caller picks; the
 * message key is not mapped.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务器返回 {result, message, data}
 */
public class Commonbean<T> implements Serializable {

	private static final long serialVersionUID = 1L;
	@SerializedName("data")
	private T data;
	@SerializedName("result")
	private int result;

	public T getData() {
		return data;
	}

	public int getResult() {
		return result;
	}

}
