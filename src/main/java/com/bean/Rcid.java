/*
 * Wraps one private rcId string behind a plain getter and setter.
 */
package com.bean;

public class Rcid {
	private String rcId;

	public String getRcId() {
		return rcId;
	}

	public void setRcId(String rcId) {
		this.rcId = rcId;
	}
	
}
