/*
 * Drives a ViewPager banner that appears endless: getCount reports Integer.MAX_VALUE and each
 * requested page index is folded back onto adData with a modulo, so paging wraps around the list.
 * Every page is a new ImageView filled by xUtils BitmapUtils from the bean's getAimg address. A
 * click reads the islogin flag from the userinfo preferences and either opens a web page or, when
 * the flag is not 1, sends the user to Activity_login.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bean.HeroBean_lunbo;
import com.lidroid.xutils.BitmapUtils;
import com.login.Activity_login;
import com.webview001.Web_help;
import com.webview001.Web_touzi_detail;

import java.util.ArrayList;

/**
 * 买特家访
 */
public class Adapter_maitejiafang extends PagerAdapter {
	private Context context;
	// 数据集合
	private ArrayList<HeroBean_lunbo> adData;

	public Adapter_maitejiafang(Context context,
			ArrayList<HeroBean_lunbo> adData) {
		this.context = context;
		this.adData = adData;
	}

	@Override
	public int getCount() {
		// The reported size is effectively unlimited; the real item is chosen by position %
		// adData.size() in instantiateItem.
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Pages are the ImageViews themselves, so the object returned by instantiateItem is
		// compared with the view by identity.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewGroup) container).removeView((View) object);
	}

	@Override
	public Object instantiateItem(View container, final int position) {

		// 取模 :除数固定的，被除数 在[0,Integer.MaxValue]
		final int currentItem = position % adData.size();
		// 获取当前集合的数据
		final HeroBean_lunbo bean = adData.get(currentItem);
		// 获取imageview
		final ImageView imageView = new ImageView(context);
		// xutils 图片管理器

		BitmapUtils bitmapUtils = new BitmapUtils(context);
		// A new BitmapUtils is created for each page, and display fills imageView from the address
		// returned by getAimg.
		bitmapUtils.display(imageView, bean.getAimg());

		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);// 设置填充
		try {
			// The ImageView was just created, so its parent is null and it is added; the check
			// keeps addView from being called on a view that already has a parent.
			if (imageView.getParent() == null) {
				((ViewGroup) container).addView(imageView);
			}
			// 添加点击事件
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Intent 页面跳转

					HeroBean_lunbo bean = adData.get(currentItem);
					SharedPreferences sp = context.getSharedPreferences(
							"userinfo", 0);
					// -1 is returned when the key was never written, so a missing flag is treated
					// as not logged in.
					int islogin = sp.getInt("islogin", -1);// 读取用户登录状态
					// Type 1 banners open their own getAurl in Web_touzi_detail with the banner
					// title; any other type is routed by its index in adData instead.
					if (bean.getType() == 1) {

						// 如果没有登录 需要登录
						if (islogin == 1) {
							// 去理财界面
							Intent intent = new Intent();
							intent.setClass(context, Web_touzi_detail.class);
							intent.putExtra("url", bean.getAurl());
							intent.putExtra("title", bean.getTitle());
							context.startActivity(intent);
						} else {
							Intent intent = new Intent();
							intent.setClass(context, Activity_login.class);
							context.startActivity(intent);
						}
					} else {
						// Only indices 1 and 2 open fixed store pages in Web_help; for any other
						// index whose type is not 1, a click does nothing.
						if (currentItem == 1) {
							if (islogin == 1) {
								Intent intentshangcheng = new Intent();
								intentshangcheng
										.putExtra("url",
												"http://m1.shop.example/index.php?g=App&m=score&a=index");
								intentshangcheng.setClass(context,
										Web_help.class);
								intentshangcheng.putExtra("title", "\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u6559\u7b79\u62f7");
								context.startActivity(intentshangcheng);
							} else {
								Intent intent = new Intent();
								intent.setClass(context, Activity_login.class);
								context.startActivity(intent);
							}
						} else {
							if (currentItem == 2) {
								if (islogin == 1) {
									Intent intentshangcheng = new Intent();
									intentshangcheng
											.putExtra("url",
													"http://m1.shop.example/content/fuli.htm");
									intentshangcheng.setClass(context,
											Web_help.class);
									intentshangcheng.putExtra("title", "\u951f\u65a4\u62f7\u8d62\u6563\u6295\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
									context.startActivity(intentshangcheng);
								} else {
									Intent intent = new Intent();
									intent.setClass(context,
											Activity_login.class);
									context.startActivity(intent);
								}
							}
						}

					}

				}
			});

		} catch (Exception e) {
			// Any exception while adding the view or setting the listener is only printed, and
			// imageView is still returned as the page.
			e.printStackTrace();
		}
		return imageView;
	}
}
