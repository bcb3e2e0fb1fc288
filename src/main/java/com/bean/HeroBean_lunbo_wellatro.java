/*
 * Full promotion record with twenty-one fields: name and display text, postWeb and postPriority,
 * mutex info and list, pAtLevel and pAtAmount, link way, info and joins, discount max, scope, way
 * and rate, start and end times, state and upTime. Six fields are int and the rest are String;
 * every field has a plain getter and setter, and no rule across fields is enforced.
 */
package com.bean;

public class HeroBean_lunbo_wellatro {
	
	int pId;
	String pName;
	String pInfo;
	String pPicture;
	String postWeb;
	/**
	 * postPriority is an int that starts at 0; nothing in this class orders records by it.
	 */
	int postPriority;
	String pMutexInfo;
	/**
	 * pMutexList is a single String, so any list held inside it has to be split by the caller.
	 */
	String pMutexList;
	String pAtLevel;
	int pAtAmount;
	
	String pLinkWay;
	String pLinkInfo;
	/**
	 * pLinkJoins is an int that starts at 0 and changes here only through its setter.
	 */
	int pLinkJoins;
	int pDisMax;
	String pDisScope;
	String pDisWay;
	/**
	 * pDisRate is an int here, unlike the String pDisRate in Bean_sPromotionList.
	 */
	int pDisRate;

	/**
	 * Start and end times are separate Strings, with no check that the start comes before the end.
	 */
	String pStartTime;
	String pEndTime;
	String pState;
	String upTime;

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

	public String getPostWeb() {
		return postWeb;
	}

	public void setPostWeb(String postWeb) {
		this.postWeb = postWeb;
	}

	public int getPostPriority() {
		return postPriority;
	}

	public void setPostPriority(int postPriority) {
		this.postPriority = postPriority;
	}

	public String getpMutexInfo() {
		return pMutexInfo;
	}

	public void setpMutexInfo(String pMutexInfo) {
		this.pMutexInfo = pMutexInfo;
	}

	public String getpMutexList() {
		return pMutexList;
	}

	public void setpMutexList(String pMutexList) {
		this.pMutexList = pMutexList;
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

	public String getpLinkInfo() {
		return pLinkInfo;
	}

	public void setpLinkInfo(String pLinkInfo) {
		this.pLinkInfo = pLinkInfo;
	}

	public int getpLinkJoins() {
		return pLinkJoins;
	}

	public void setpLinkJoins(int pLinkJoins) {
		this.pLinkJoins = pLinkJoins;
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

	public String getpStartTime() {
		return pStartTime;
	}

	public void setpStartTime(String pStartTime) {
		this.pStartTime = pStartTime;
	}

	public String getpEndTime() {
		return pEndTime;
	}

	public void setpEndTime(String pEndTime) {
		this.pEndTime = pEndTime;
	}

	public String getpState() {
		return pState;
	}

	public void setpState(String pState) {
		this.pState = pState;
	}

	public String getUpTime() {
		return upTime;
	}

	public void setUpTime(String upTime) {
		this.upTime = upTime;
	}

	
	
}
