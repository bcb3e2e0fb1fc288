/*
 * Mutable holder for one good's record: an int gId plus name, picture, price, number and type kept
 * as text, each read and written through a plain getter and setter pair with no checks.
 */
package com.bean;

public class Bean_GouMaiDetail_good {

	int gId;
	String gName;
	String gaPicture;
	/**
	 * gaPrice is a String, so callers must parse it before any arithmetic, and it stays null until
	 * set.
	 */
	String gaPrice;
	String goodNumber;
	String goodType;
	
	
	
	public int getgId() {
		return gId;
	}
	public void setgId(int gId) {
		this.gId = gId;
	}
	public String getgName() {
		return gName;
	}
	public void setgName(String gName) {
		this.gName = gName;
	}
	public String getGaPrice() {
		return gaPrice;
	}
	public void setGaPrice(String gaPrice) {
		this.gaPrice = gaPrice;
	}
	public String getGaPicture() {
		return gaPicture;
	}
	public void setGaPicture(String gaPicture) {
		this.gaPicture = gaPicture;
	}
	public String getGoodType() {
		return goodType;
	}
	public void setGoodType(String goodType) {
		this.goodType = goodType;
	}
	public String getGoodNumber() {
		return goodNumber;
	}
	public void setGoodNumber(String goodNumber) {
		this.goodNumber = goodNumber;
	}
	
	
	
}
