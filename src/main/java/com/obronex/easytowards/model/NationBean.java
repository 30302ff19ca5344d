/*
 * Holds only a name, built from a nation row by CityJobDatabase.
 */
package com.obronex.easytowards.model;

public class NationBean {
	private String name;

	public NationBean(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
