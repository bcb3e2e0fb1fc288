/*
 * Row holder with nine String slots data01 to data09 and an int page01, filled through setters and
 * read through getters; the class assigns no meaning to any slot.
 */
package com.bean;

public class HeroBean_me_wofaqidexiangmu {
	
	/**
	 * All slots start null, and a slot left unset stays null for readers.
	 */
	String data01;
	String data02;
	String data03;
	String data04;
	String data05;
	String data06;
	String data07;
	String data08;
	String data09;
	/**
	 * page01 starts at 0 on a new instance, and the setter accepts any int.
	 */
	int page01;
	
	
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
	public String getData09() {
		return data09;
	}
	public void setData09(String data09) {
		this.data09 = data09;
	}
	public int getPage01() {
		return page01;
	}
	public void setPage01(int page01) {
		this.page01 = page01;
	}
	
	
	
}
