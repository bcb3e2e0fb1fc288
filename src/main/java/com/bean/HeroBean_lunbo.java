package com.bean;

//轮播广告: aimg 图片地址, type 1 时点击打开 aurl 网页(标题 title)
public class HeroBean_lunbo {
	String aimg;
	String aurl;
	String title;
	int type;

	public String getAimg() {
		return aimg;
	}
	public String getAurl() {
		return aurl;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
}
