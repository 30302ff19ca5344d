/*
 * Immutable id and name pair built from one city row by CityJobDatabase.
 */
package com.obronex.easytowards.model;

public class CityBean {
	private String id;
	private String name;

	public CityBean(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
