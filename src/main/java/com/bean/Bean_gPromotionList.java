/*
 * Carries one promotion row as loose fields: only pId and pAtAmount are int, every other value is
 * a String, and nothing links or validates fields against each other. Unlike Bean_sPromotionList
 * it also holds pDisMax and pState.
 */
package com.bean;

public class Bean_gPromotionList {
	int pId;
	String pName;
	String pAtLevel;
	/**
	 * pAtAmount is an int, so an unset bean reports 0 rather than null, and a caller cannot tell
	 * an unset amount from a real zero.
	 */
	int pAtAmount;
	String pLinkWay;
	/**
	 * pDisMax and pDisRate are text here, while HeroBean_WellatroDetail_sPromotionList holds them as
	 * int, so copying between the two needs parsing.
	 */
	String pDisMax;
	String pDisScope;
	String pDisWay;
	String pDisRate;
	/**
	 * pState is free text; no fixed set of values is enforced here.
	 */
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
	public String getpDisMax() {
		return pDisMax;
	}
	public void setpDisMax(String pDisMax) {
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
	public String getpDisRate() {
		return pDisRate;
	}
	public void setpDisRate(String pDisRate) {
		this.pDisRate = pDisRate;
	}
	public String getpState() {
		return pState;
	}
	public void setpState(String pState) {
		this.pState = pState;
	}
	
	
	
	
	
}
