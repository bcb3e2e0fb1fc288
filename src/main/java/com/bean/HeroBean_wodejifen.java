/*
 * Holds six text slots, each stored as given by its setter with no conversion. There are no
 * getters, so only classes in com.bean can read them, and any slot left unset is null.
 */
package com.bean;

//我的积分(演示数据)
public class HeroBean_wodejifen {
	String data01,data02,data03,data04,data05,data06;
	public void setData01(String data01) {
		this.data01 = data01;
	}
	public void setData02(String data02) {
		this.data02 = data02;
	}
	public void setData03(String data03) {
		this.data03 = data03;
	}
	public void setData04(String data04) {
		this.data04 = data04;
	}
	public void setData05(String data05) {
		this.data05 = data05;
	}
	public void setData06(String data06) {
		this.data06 = data06;
	}
}
