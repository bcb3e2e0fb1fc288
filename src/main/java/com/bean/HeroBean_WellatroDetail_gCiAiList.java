/*
 * Holds one attribute group read from JSON like the sample below: an id, a name and its option
 * array.
 */
package com.bean;

import org.json.JSONArray;

public class HeroBean_WellatroDetail_gCiAiList {
/*{"pAiId":"1","pAiName":"颜色","fsAiList":[{"fsAiId":"3","fsAiName":"蓝"},
 * {"fsAiId":"2","fsAiName":"红"},
{"fsAiId":"5","fsAiName":"青"}]}]}*/
	int pAiId;
	String pAiName;
	JSONArray fsAiList;  //fsAiId  fsAiName
	/**
	 * The sample gives pAiId as the string "1" while this field is an int, so the caller converts
	 * it before calling setpAiId.
	 */
	public int getpAiId() {
		return pAiId;
	}
	public void setpAiId(int pAiId) {
		this.pAiId = pAiId;
	}
	public String getpAiName() {
		return pAiName;
	}
	public void setpAiName(String pAiName) {
		this.pAiName = pAiName;
	}
	public JSONArray getFsAiList() {
		return fsAiList;
	}
	public void setFsAiList(JSONArray fsAiList) {
		this.fsAiList = fsAiList;
	}
}
