/*
 * Serializable holder for a single "interest" string read from JSON; it has no setter.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeInterestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("interest")
	private String interest;

	public String getInterest() {
		return interest;
	}

}
