/*
 * Carries a Boolean selection flag and three JSONObject fields through plain getters and setters,
 * storing each reference as given.
 */
package com.bean;

import org.json.JSONObject;

public class Bean_GouWuChe_list_detail {
	/**
	 * A Boolean wrapper, so it starts as null rather than false, and unboxing it before any setter
	 * call throws a NullPointerException.
	 */
	Boolean child_isSelected;
	JSONObject ocCartInfo;
	JSONObject ocGoodInfo;
	JSONObject ocGaInfo;
	public Boolean getChild_isSelected() {
		return child_isSelected;
	}
	public void setChild_isSelected(Boolean child_isSelected) {
		this.child_isSelected = child_isSelected;
	}
	public JSONObject getOcCartInfo() {
		return ocCartInfo;
	}
	public void setOcCartInfo(JSONObject ocCartInfo) {
		this.ocCartInfo = ocCartInfo;
	}
	public JSONObject getOcGoodInfo() {
		return ocGoodInfo;
	}
	public void setOcGoodInfo(JSONObject ocGoodInfo) {
		this.ocGoodInfo = ocGoodInfo;
	}
	public JSONObject getOcGaInfo() {
		return ocGaInfo;
	}
	public void setOcGaInfo(JSONObject ocGaInfo) {
		this.ocGaInfo = ocGaInfo;
	}
	
}
