/*
 * Holds four text slots and one int image slot, each written by its own setter. Nothing here reads
 * them back, so only package code sees the values; page01 stays 0 and each text slot stays null
 * until set.
 */
package com.bean;

//消息中心(演示数据), page01 图标 drawable id
public class HeroBean_message_center {
	String data01,data02,data03,data04;
	int page01;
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
	public void setPage01(int page01) {
		this.page01 = page01;
	}
}
