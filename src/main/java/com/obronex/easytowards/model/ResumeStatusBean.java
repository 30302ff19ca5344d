/*
 * Holds four status values for a resume (download, emergent, eval, favorite), mapped by Gson from
 * keys of the same names. Plain getters and setters expose them.
 */
package com.obronex.easytowards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResumeStatusBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * All four values stay as strings and are not turned into booleans or numbers.
	 */
	@SerializedName("download")
	private String download;
	@SerializedName("emergent")
	private String emergent;
	@SerializedName("eval")
	private String eval;
	@SerializedName("favorite")
	private String favorite;
	public String getDownload() {
		return download;
	}
	public String getEmergent() {
		return emergent;
	}
	public String getEval() {
		return eval;
	}
	public String getFavorite() {
		return favorite;
	}
	public void setDownload(String download) {
		this.download = download;
	}
	public void setEmergent(String emergent) {
		this.emergent = emergent;
	}
	public void setEval(String eval) {
		this.eval = eval;
	}
	public void setFavorite(String favorite) {
		this.favorite = favorite;
	}
	
}
