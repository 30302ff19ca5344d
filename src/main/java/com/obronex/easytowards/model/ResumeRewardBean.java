/*
 * Wraps the single reward value that Gson maps from the reply's reward key, kept as a string.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeRewardBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("reward")
	private String reward;

	public String getReward() {
		return reward;
	}

}
