/*
 * Row holder with eight String slots data01 to data08 and an int page; unlike the nine-slot beans
 * it has no data09 and names its counter page rather than page01.
 */
package com.bean;

public class HeroBean_gongyi {

	/**
	 * Slots are null until set, and their meaning comes only from the filling code.
	 */
	String data01;
	String data02;
	String data03;
	String data04;
	String data05;
	String data06;
	String data07;
	String data08;
	/**
	 * page is 0 on a fresh instance, and the setter stores any int, negative included.
	 */
	int page;
	
	
	public String getData01() {
		return data01;
	}
	public void setData01(String data01) {
		this.data01 = data01;
	}
	public String getData02() {
		return data02;
	}
	public void setData02(String data02) {
		this.data02 = data02;
	}
	public String getData03() {
		return data03;
	}
	public void setData03(String data03) {
		this.data03 = data03;
	}
	public String getData04() {
		return data04;
	}
	public void setData04(String data04) {
		this.data04 = data04;
	}
	public String getData05() {
		return data05;
	}
	public void setData05(String data05) {
		this.data05 = data05;
	}
	public String getData06() {
		return data06;
	}
	public void setData06(String data06) {
		this.data06 = data06;
	}
	public String getData07() {
		return data07;
	}
	public void setData07(String data07) {
		this.data07 = data07;
	}
	public String getData08() {
		return data08;
	}
	public void setData08(String data08) {
		this.data08 = data08;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}

	
}
