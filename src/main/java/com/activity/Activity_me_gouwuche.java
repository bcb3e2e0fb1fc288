/*
 * Cart screen. onCreate sizes is_choice from the shared Data.arrayList_cart, inflates the layout
 * and then calls initview and data. data fills the list with ten rows from hardcoded parallel
 * arrays, using Adapter_gouwuche and the item_me_gouwuche row layout. Last, getGouWuCheListRquest
 * sends an asynchronous POST for the cart list, carrying the stored session cookie. The reply is
 * logged and parsed, while the rows on screen are the ones built in data.
 */
package com.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_gouwuche;
import com.bean.HeroBean_gouwuche;
import com.db.Data;
import com.cytetor.PullToRefreshView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.elvaren.BaseActivity;
import com.elvaren.R;
import com.utils.HeaderObject;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 购物车页面
 * */
public class Activity_me_gouwuche extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private ImageButton imagebutton_ddfk_back;// 返回按钮;
	public ImageButton imagebutton_me_gwc_green_hui;
	public ImageButton imagebutton_me_gwc_green_cai;
	/**
	 * Holds one flag per entry of Data.arrayList_cart, all false at creation. The length is fixed
	 * in onCreate and does not follow later changes to that list.
	 */
	private boolean[] is_choice;
	private boolean flag = true;
	private ImageButton imagebutton_gwc_quanxuan_hui;// 全选编辑；
	private ImageButton imagebutton_gwc_quanxuan_cai;// 全选编辑;
	private ImageButton imagebutton_gouwuche_shanchu;// 删除
	private PullToRefreshView mPullToRefreshView;
	private ListView mlistview;

	private ArrayList<HeroBean_gouwuche> data_gwc;
	private Adapter_gouwuche adapter_gwc;
	private Context context = this;
	/**
	 * Public, and replaced by a new HttpUtils on each call to getGouWuCheListRquest.
	 */
	public HttpUtils gouwuche_utils;
	String[] data01 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data02 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };
	String[] data03 = { "￥35", "￥35", "￥35", "￥35", "￥35", "￥35", "￥35",
			"￥35", "￥35", "￥35" };
	String[] data04 = { "￥85", "￥85", "￥85", "￥85", "￥85", "￥85", "￥85",
			"￥85", "￥85", "￥85" };
	String[] data05 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收", "订单已签收",
			"订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data06 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲",
			"ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the size of the static cart list before anything else, so that list must be
		// non-null when the activity is created. An empty list gives a zero-length array.
		is_choice = new boolean[Data.arrayList_cart.size()];
		this.setContentView(R.layout.main_me_gouwuche);
		initview();
		data();
		// Called after the adapter is set, so the local rows are already showing while the request
		// is in flight.
		getGouWuCheListRquest();
	}

	private void initview() {
		imagebutton_ddfk_back = (ImageButton) this
				.findViewById(R.id.imagebutton_ddfk_back);
		mlistview = (ListView) this.findViewById(R.id.listview_me_gouwuche);
	}

	private void data() {
		imagebutton_ddfk_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);

		// 使用ArrayList保存数据HeroBean
		data_gwc = new ArrayList<HeroBean_gouwuche>();
		for (int i = 0; i < data01.length; i++) {
			// 声明一个HeroBean类
			HeroBean_gouwuche bean = new HeroBean_gouwuche();
			bean.setData01(data01[i]);
			bean.setData02(data02[i]);
			bean.setData03(data03[i]);
			bean.setData04(data04[i]);
			bean.setData05(data05[i]);
			bean.setData06(data06[i]);
			// 把每次bean的值赋给集合保存
			data_gwc.add(bean);
		}
		adapter_gwc = new Adapter_gouwuche(context, data_gwc,
				R.layout.item_me_gouwuche);
		// 设置适配器
		mlistview.setAdapter(adapter_gwc);
	}

	// 获取购物车列表的方法
	public void getGouWuCheListRquest() {
		// Mode 0 is Context.MODE_PRIVATE. The session id saved under "PHPSESSID" in the "userinfo"
		// preferences is sent as the Cookie header. If no id is stored, the header carries no
		// session value.
		SharedPreferences mySharedPreferences = context.getSharedPreferences("userinfo", 0);
		String URL = HeaderObject.URL + "api/cart/list";
		RequestParams parmars = new RequestParams();
		parmars.addHeader("Cookie", "PHPSESSID=" + mySharedPreferences.getString("PHPSESSID", ""));
		gouwuche_utils = new HttpUtils();
		// send returns at once. The result comes later through onFailure or onSuccess, so nothing
		// after this call can rely on the response.
		gouwuche_utils.send(HttpRequest.HttpMethod.POST, URL, parmars,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException exception,
							String message) {
						Log.e("获取购物车列表-------onFailure------", message);
					}

					@Override
					public void onSuccess(ResponseInfo<String> response) {
						Log.e("获取购物车列表-------onSuccess------", response.result);
						try {
							// Expects a JSON object whose "re_info" object holds an integer
							// "re_code". A non-JSON body or a missing key throws JSONException,
							// which is caught and printed, so a bad reply leaves the screen
							// unchanged.
							JSONObject object = new JSONObject(response.result);
							JSONObject json_info = object.getJSONObject("re_info");
							// Reads the nested path re_data, then orderCartInfoList, then items
							// only when re_code equals 20000. Any missing level on that path also
							// ends in the catch below.
							if (json_info.getInt("re_code") == 20000) {
								object.getJSONObject("re_data").getJSONObject("orderCartInfoList").getJSONArray("items");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered here; it closes the cart screen.
		switch (v.getId()) {
		case R.id.imagebutton_ddfk_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}
}
