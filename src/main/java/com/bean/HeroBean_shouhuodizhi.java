/*
 * Holds one shipper record: an int sId and twelve String fields (sAsId, name, phone, picture,
 * saSerial, shipperLat, shipperLng, location, sState, upTime, saOne and saLine), each behind a
 * getter and setter pair with no validation.
 */
package com.bean;

public class HeroBean_shouhuodizhi {

	int sId;
	/**
	 * sAsId is text while sId is an int; they are kept as separate fields, and no link between
	 * them is enforced.
	 */
	String sAsId;
	String shipperName;
	String shipperPhone;
	String shipperPicture;
	String saSerial;
	/**
	 * shipperLat and shipperLng are Strings, so using them as numbers needs Double.parseDouble or
	 * similar, which throws on null or non-numeric text.
	 */
	String shipperLat;
	String shipperLng;
	String shipperLocation;
	String sState;
	String upTime;
	String saOne;
	String saLine;
	
	
	public int getsId() {
		return sId;
	}
	public void setsId(int sId) {
		this.sId = sId;
	}
	public String getsAsId() {
		return sAsId;
	}
	public void setsAsId(String sAsId) {
		this.sAsId = sAsId;
	}
	public String getShipperName() {
		return shipperName;
	}
	public void setShipperName(String shipperName) {
		this.shipperName = shipperName;
	}
	public String getShipperPhone() {
		return shipperPhone;
	}
	public void setShipperPhone(String shipperPhone) {
		this.shipperPhone = shipperPhone;
	}
	public String getShipperPicture() {
		return shipperPicture;
	}
	public void setShipperPicture(String shipperPicture) {
		this.shipperPicture = shipperPicture;
	}
	public String getSaSerial() {
		return saSerial;
	}
	public void setSaSerial(String saSerial) {
		this.saSerial = saSerial;
	}
	public String getShipperLat() {
		return shipperLat;
	}
	public void setShipperLat(String shipperLat) {
		this.shipperLat = shipperLat;
	}
	public String getShipperLng() {
		return shipperLng;
	}
	public void setShipperLng(String shipperLng) {
		this.shipperLng = shipperLng;
	}
	public String getShipperLocation() {
		return shipperLocation;
	}
	public void setShipperLocation(String shipperLocation) {
		this.shipperLocation = shipperLocation;
	}
	public String getsState() {
		return sState;
	}
	public void setsState(String sState) {
		this.sState = sState;
	}
	public String getUpTime() {
		return upTime;
	}
	public void setUpTime(String upTime) {
		this.upTime = upTime;
	}
	public String getSaOne() {
		return saOne;
	}
	public void setSaOne(String saOne) {
		this.saOne = saOne;
	}
	public String getSaLine() {
		return saLine;
	}
	public void setSaLine(String saLine) {
		this.saLine = saLine;
	}
	
	
	
}
