/*
 * Keeps one record in five int and five String fields, each behind an accessor pair with no checks
 * or conversion. Values set here stay unvalidated, so a negative gStock or a null gName is stored
 * and returned as given.
 */
package com.bean;

//已点外购
public class HeroBean_wellatro_wg02{
	/**
	 * With no access modifier, these ints can be changed by any class in com.bean without the
	 * setters. Until assigned, each reads as 0.
	 */
	int gmPrice,gId,gPrice,gExpressFee,gStock;
	/**
	 * The fields match the other wellatro_wg classes, but as a separate type this class cannot be
	 * passed where those are expected.
	 */
	String gName,gInfo,gPicture,gUnit,gState;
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
	public String getgInfo() {
		return gInfo;
	}
	public void setgInfo(String gInfo) {
		this.gInfo = gInfo;
	}
	public String getgPicture() {
		return gPicture;
	}
	public void setgPicture(String gPicture) {
		this.gPicture = gPicture;
	}
	public int getgPrice() {
		return gPrice;
	}
	public void setgPrice(int gPrice) {
		this.gPrice = gPrice;
	}
	public int getGmPrice() {
		return gmPrice;
	}
	public void setGmPrice(int gmPrice) {
		this.gmPrice = gmPrice;
	}
	public int getgExpressFee() {
		return gExpressFee;
	}
	public void setgExpressFee(int gExpressFee) {
		this.gExpressFee = gExpressFee;
	}
	public String getgUnit() {
		return gUnit;
	}
	public void setgUnit(String gUnit) {
		this.gUnit = gUnit;
	}	public int getgStock() {
		return gStock;
	}
	public void setgStock(int gStock) {
		this.gStock = gStock;
	}
	public String getgState() {
		return gState;
	}
	public void setgState(String gState) {
		this.gState = gState;
	}
	
	
}
