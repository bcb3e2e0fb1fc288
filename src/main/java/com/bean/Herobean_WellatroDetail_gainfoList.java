/*
 * Holds one record of String fields, an int goodId and four org.json JSONArray lists, reached
 * through plain getters and setters. gaPrice, gaStock and gaId are Strings here, unlike the int
 * prices and stock of the other com.bean classes, so numeric use needs parsing by the caller.
 */
package com.bean;

import org.json.JSONArray;

public class Herobean_WellatroDetail_gainfoList {
	String gaName, gaPicture,gaPrice,gaStock,gaState,gaId;
	int goodId;
	public String getGaId() {
		return gaId;
	}
	public void setGaId(String gaId) {
		this.gaId = gaId;
	}
	/**
	 * The JSONArray getters return the stored array itself, not a copy, so changing the returned
	 * array changes this bean. Each array is null until its setter runs.
	 */
	JSONArray gaAiInfoList;
	JSONArray gaAiList,gaAnList,gaAvList;
	public int getGoodId() {
		return goodId;
	}
	public void setGoodId(int goodId) {
		this.goodId = goodId;
	}
	public String getGaName() {
		return gaName;
	}
	public void setGaName(String gaName) {
		this.gaName = gaName;
	}
	
	public JSONArray getGaAiInfoList() {
		return gaAiInfoList;
	}
	public void setGaAiInfoList(JSONArray gaAiInfoList) {
		this.gaAiInfoList = gaAiInfoList;
	}
	public String getGaPicture() {
		return gaPicture;
	}
	public void setGaPicture(String gaPicture) {
		this.gaPicture = gaPicture;
	}
	public String getGaPrice() {
		return gaPrice;
	}
	public void setGaPrice(String gaPrice) {
		this.gaPrice = gaPrice;
	}
	public String getGaStock() {
		return gaStock;
	}
	public void setGaStock(String gaStock) {
		this.gaStock = gaStock;
	}
	public String getGaState() {
		return gaState;
	}
	public void setGaState(String gaState) {
		this.gaState = gaState;
	}
	public JSONArray getGaAiList() {
		return gaAiList;
	}
	public void setGaAiList(JSONArray gaAiList) {
		this.gaAiList = gaAiList;
	}
	public JSONArray getGaAnList() {
		return gaAnList;
	}
	public void setGaAnList(JSONArray gaAnList) {
		this.gaAnList = gaAnList;
	}
	public JSONArray getGaAvList() {
		return gaAvList;
	}
	public void setGaAvList(JSONArray gaAvList) {
		this.gaAvList = gaAvList;
	}
	
	
}
