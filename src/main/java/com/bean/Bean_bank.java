/*
 * Holds two text limits, a bank letter and an int page size, each set one by one through setters;
 * page reads 0 until set.
 */
package com.bean;

public class Bean_bank {

	String danri;    //日限额
	String danbi;    //单笔限额
	String bank;    //（银行）字母
	int page;    //每页数据数
	public String getBank() {
		return bank;
	}
	public void setBank(String bank) {
		this.bank = bank;
	}
	public String getDanbi() {
		return danbi;
	}
	public void setDanbi(String danbi) {
		this.danbi = danbi;
	}
	public String getDanri() {
		return danri;
	}
	public void setDanri(String danri) {
		this.danri = danri;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	
	
	
}
