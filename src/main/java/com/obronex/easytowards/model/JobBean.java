/*
 * Immutable id and name pair built from a job, industry, major, degree or salary row.
 */
package com.obronex.easytowards.model;

public class JobBean {
	private String id;
	private String name;

	public JobBean(String id, String name) {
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
