/*
 * Detailed promotion record that adds pInfo and pPicture to the fields of Bean_gPromotionList and
 * stores pDisMax and pDisRate as int instead of text. Setters and getters copy the value as given
 * with no checks, but the fields are package-private, so other com.bean classes can also read or
 * write them directly.
 */
package com.bean;

public class HeroBean_WellatroDetail_sPromotionList {

	int pId;
	String pName;
	String pInfo;
	String pPicture;
	String pAtLevel;
	int pAtAmount;
	String pLinkWay;
	/**
	 * pDisMax defaults to 0 when never set, which looks the same as a real maximum of 0.
	 */
	int pDisMax;
	String pDisScope;
	String pDisWay;
	/**
	 * Also defaults to 0 when unset, like pDisMax and pAtAmount.
	 */
	int pDisRate;
	String pState;
	public int getpId() {
		return pId;
	}
	public void setpId(int pId) {
		this.pId = pId;
	}
	public String getpName() {
		return pName;
	}
	public void setpName(String pName) {
		this.pName = pName;
	}
	public String getpInfo() {
		return pInfo;
	}
	public void setpInfo(String pInfo) {
		this.pInfo = pInfo;
	}
	public String getpPicture() {
		return pPicture;
	}
	public void setpPicture(String pPicture) {
		this.pPicture = pPicture;
	}
	public String getpAtLevel() {
		return pAtLevel;
	}
	public void setpAtLevel(String pAtLevel) {
		this.pAtLevel = pAtLevel;
	}
	public int getpAtAmount() {
		return pAtAmount;
	}
	public void setpAtAmount(int pAtAmount) {
		this.pAtAmount = pAtAmount;
	}
	public String getpLinkWay() {
		return pLinkWay;
	}
	public void setpLinkWay(String pLinkWay) {
		this.pLinkWay = pLinkWay;
	}
	public int getpDisMax() {
		return pDisMax;
	}
	public void setpDisMax(int pDisMax) {
		this.pDisMax = pDisMax;
	}
	public String getpDisScope() {
		return pDisScope;
	}
	public void setpDisScope(String pDisScope) {
		this.pDisScope = pDisScope;
	}
	public String getpDisWay() {
		return pDisWay;
	}
	public void setpDisWay(String pDisWay) {
		this.pDisWay = pDisWay;
	}
	public int getpDisRate() {
		return pDisRate;
	}
	public void setpDisRate(int pDisRate) {
		this.pDisRate = pDisRate;
	}
	public String getpState() {
		return pState;
	}
	public void setpState(String pState) {
		this.pState = pState;
	}
	
	
	
	
}
