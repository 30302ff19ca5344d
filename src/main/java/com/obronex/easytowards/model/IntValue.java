/*
 * Wraps one int that is set at construction and read through a getter.
 */
package com.obronex.easytowards.model;

public class IntValue {
	private int value;
	public IntValue(int value) {
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
}
