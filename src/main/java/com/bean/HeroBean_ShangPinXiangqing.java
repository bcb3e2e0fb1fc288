/*
 * A mutable holder for one option in a spec picker, read and written through plain getter and
 * setter pairs with no checks. Any int is accepted for index and status. Setting isSelected leaves
 * status unchanged, and setting status leaves isSelected unchanged, so a caller must keep the two
 * consistent.
 */
package com.bean;

/**
 * 商品详情弹窗里的一个规格选项: index 规格组下标, shangpin_ID/shangpin_type 选项 id/名称,
 * status 0 选中 1 未选 2 不可选.
 */
public class HeroBean_ShangPinXiangqing {
	/**
	 * These fields are package-private, so other classes in com.bean can read or write them
	 * directly, bypassing the accessors.
	 */
	int index;
	boolean isSelected;
	String shangpin_ID;
	String shangpin_type;
	int status;

	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public boolean getIsSelected() {
		return isSelected;
	}
	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public String getShangpin_ID() {
		return shangpin_ID;
	}
	public void setShangpin_ID(String shangpin_ID) {
		this.shangpin_ID = shangpin_ID;
	}
	public String getShangpin_type() {
		return shangpin_type;
	}
	public void setShangpin_type(String shangpin_type) {
		this.shangpin_type = shangpin_type;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
