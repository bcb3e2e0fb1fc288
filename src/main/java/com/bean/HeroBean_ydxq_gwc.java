/*
 * Keeps three String values, bank, danbi and danri, plus an int page, each behind a setter that
 * only assigns and a getter that only returns.
 */
package com.bean;

public class HeroBean_ydxq_gwc {
	String bank,danbi,danri;
	int page;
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
