/*
 * Promotion record shorter than Bean_gPromotionList: it has the same fields minus pDisMax and
 * pState, with pId and pAtAmount as int and the rest as String, exposed through getter and setter
 * pairs.
 */
package com.bean;

public class Bean_sPromotionList {
	int pId;
	String pName;
	String pAtLevel;
	int pAtAmount;
	String pLinkWay;
	String pDisScope;
	String pDisWay;
	/**
	 * pDisRate is a String here but an int in HeroBean_WellatroDetail_sPromotionList, so moving a
	 * value between them means parsing or formatting it.
	 */
	String pDisRate;
	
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
	public String getpDisRate() {
		return pDisRate;
	}
	public void setpDisRate(String pDisRate) {
		this.pDisRate = pDisRate;
	}
	
	

	
	
	
	
	
}
