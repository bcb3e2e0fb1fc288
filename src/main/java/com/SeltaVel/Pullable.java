package com.SeltaVel;

/**
 * 所有需要使用弹性滑动特效的ListView、WebView等等UI必须实现这个接口，
 * 才能对它们使用这个弹性滑动的效果
 */
public interface Pullable {
	/**
	 * 判断是否可以下拉，如果不需要下拉功能可以直接return false
	 * 
	 * @return true如果可以下拉否则返回false
	 */
	boolean canPullDown();

	/**
	 * 判断是否可以上拉，如果不需要上拉功能可以直接return false
	 * 
	 * @return true如果可以上拉否则返回false
	 */
	boolean canPullUp();
}
