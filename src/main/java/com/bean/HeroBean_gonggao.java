/*
 * Holds one record with an int niId and five text fields for way, name, info, upTime and title,
 * each copied in and out by a getter and setter with no checks.
 */
package com.bean;

public class HeroBean_gonggao {
	
	int niId;
	String notifyWay;
	String notifyName;
	String notifyInfo;
	/**
	 * upTime is kept as plain text, so any date parsing or ordering is up to the caller.
	 */
	String upTime;
	String notifyTitle;
	
	
	public int getNiId() {
		return niId;
	}
	public void setNiId(int niId) {
		this.niId = niId;
	}
	public String getNotifyWay() {
		return notifyWay;
	}
	public void setNotifyWay(String notifyWay) {
		this.notifyWay = notifyWay;
	}
	public String getNotifyName() {
		return notifyName;
	}
	public void setNotifyName(String notifyName) {
		this.notifyName = notifyName;
	}
	public String getNotifyInfo() {
		return notifyInfo;
	}
	public void setNotifyInfo(String notifyInfo) {
		this.notifyInfo = notifyInfo;
	}
	public String getUpTime() {
		return upTime;
	}
	public void setUpTime(String upTime) {
		this.upTime = upTime;
	}
	public String getNotifyTitle() {
		return notifyTitle;
	}
	public void setNotifyTitle(String notifyTitle) {
		this.notifyTitle = notifyTitle;
	}
	
    

	
}
