/*
 * Holds six text slots and six int image ids, all write-only through setters. The two groups share
 * numbers 01 to 06, but the class does not link them. An image id that is never set stays 0, and a
 * text slot that is never set stays null.
 */
package com.bean;

//我的已点(演示数据), page01..06 图片 drawable id
public class HeroBean_wodeyidian {
	String data01,data02,data03,data04,data05,data06;
	/**
	 * Each int defaults to 0 and is stored without checking whether it names a real resource.
	 */
	int page01,page02,page03,page04,page05,page06;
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
	public void setPage01(int page01) {
		this.page01 = page01;
	}
	public void setPage02(int page02) {
		this.page02 = page02;
	}
	public void setPage03(int page03) {
		this.page03 = page03;
	}
	public void setPage04(int page04) {
		this.page04 = page04;
	}
	public void setPage05(int page05) {
		this.page05 = page05;
	}
	public void setPage06(int page06) {
		this.page06 = page06;
	}
}
