/*
 * Carries one record mixing int fields (cId, coId, gId, gPrice, gStock) and String fields, each
 * with a bare getter and setter. coTime is kept as text, so any date parsing or ordering is left
 * to whoever reads it.
 */
package com.bean;

public class HeroBean_wodesouchang {
	int cId;
	/**
	 * asId and supplierId are Strings while cId, coId and gId are ints, so comparing one with a
	 * numeric value needs an explicit conversion by the caller.
	 */
	String asId,coWay;
	int coId,gId;
	String coTime,supplierId,gName,gPicture;
	int gPrice,gStock;
	
	public int getcId() {
		return cId;
	}
	public void setcId(int cId) {
		this.cId = cId;
	}
	public String getAsId() {
		return asId;
	}
	public void setAsId(String asId) {
		this.asId = asId;
	}
	public String getCoWay() {
		return coWay;
	}
	public void setCoWay(String coWay) {
		this.coWay = coWay;
	}
	public int getCoId() {
		return coId;
	}
	public void setCoId(int coId) {
		this.coId = coId;
	}
	public String getCoTime() {
		return coTime;
	}
	public void setCoTime(String coTime) {
		this.coTime = coTime;
	}
	public int getgId() {
		return gId;
	}
	public void setgId(int gId) {
		this.gId = gId;
	}
	public String getSupplierId() {
		return supplierId;
	}
	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}
	public String getgName() {
		return gName;
	}
	public void setgName(String gName) {
		this.gName = gName;
	}
	public String getgPicture() {
		return gPicture;
	}
	public void setgPicture(String gPicture) {
		this.gPicture = gPicture;
	}
	public int getgPrice() {
		return gPrice;
	}
	public void setgPrice(int gPrice) {
		this.gPrice = gPrice;
	}
	public int getgStock() {
		return gStock;
	}
	public void setgStock(int gStock) {
		this.gStock = gStock;
	}
	
	
}
