/*
 * Holds one record in ten package-private fields, five int and five String, each read and written
 * through a getter and setter that only return and assign. Unset ints read as 0 and unset Strings
 * as null, so a caller cannot tell an unset number from a real zero.
 */
package com.bean;

/**
 * The fields match the wellatro_wg classes, but they share no type, so copying between them goes
 * field by field.
 */
public class HeroBean_torrilix {
	int gExpressFee;
	int gmPrice;
	int gId;
	int gStock;
	/**
	 * These five Strings share the default null, and each String getter returns whatever reference
	 * was last set, null included.
	 */
	String gInfo,gState,gUnit,gName,gPicture;
	int gPrice;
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
	}
	public int getgStock() {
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
