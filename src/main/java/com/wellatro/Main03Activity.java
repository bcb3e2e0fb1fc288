/*
 * Fragment that lists in a grid the goods returned for ciId 3, built the same way as
 * Main02Activity. onCreateView inflates layout_3, initview() finds the grid and the refresh
 * container, data() registers the listeners and creates the empty list, and httpUtils_wellatro()
 * then POSTs to good/list. When the asynchronous reply arrives with a matching code, its items are
 * parsed into beans, appended to the list and shown through a new adapter. Tapping an item opens
 * the product detail activity with that item's id, and the header refresh only animates for 2 s.
 */
package com.wellatro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.Adapter_wellatro_wg03;
import com.bean.HeroBean_wellatro_wg03;
import com.quarevex.BaseFragment;
import com.cytetor.PullToRefreshView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.elvaren.R;
import com.utils.HeaderObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main03Activity extends BaseFragment implements
AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener  {

	private Context context;
	/**
	 * Inflated root of layout_3; initview() uses it for every lookup, so onCreateView assigns it
	 * before calling initview().
	 */
	View view;
	private GridView wellatro03_gridView;
	
	private PullToRefreshView mPullToRefreshView;
	
	private Adapter_wellatro_wg03 adapter_wellatro_wg03;
	/**
	 * Filled only by the success callback and read by onItemClick; the grid has no items to tap
	 * until the adapter is set, and that happens after the list is filled.
	 */
	private ArrayList<HeroBean_wellatro_wg03> data_wellatro_wg03;
	
	/**
	 * 网络请求
	 */
	private HttpUtils httpUtils_wellatro_tj;
	private TextView textView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The callback needs context for the Toast and the adapter, so it is set before the
		// request. data() creates the list the callback appends to, so it must run before
		// httpUtils_wellatro().
		context = getActivity();

		view = inflater.inflate(R.layout.layout_3, null);

		initview();
		data();
		httpUtils_wellatro();

		return view;
	}

	/**
	 * Reports the same layout id that onCreateView inflates itself.
	 */
	@Override
	protected int getLayoutResource() {
		return R.layout.layout_3;
	}

	private void initview() {

		wellatro03_gridView = (GridView) view.findViewById(R.id.wellatro03_gridView);

		// The id has to exist in layout_3; otherwise data() fails on a null field when it sets the
		// refresh listener.
		mPullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.main_wellatro01_pull_refresh_view);

	}

	private void data() {
		/**
		 * 设置点击
		 */
		wellatro03_gridView.setOnItemClickListener(this);

		data_wellatro_wg03 = new ArrayList<HeroBean_wellatro_wg03>();

		mPullToRefreshView.setOnHeaderRefreshListener(this);
		


	}

	String[] data_wg01 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data_wg02 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };
	String[] data_wg03 = { "￥35", "￥35", "￥35", "￥35" };
	String[] data_wg04 = { "￥85", "￥85", "￥85", "￥85" };
	String[] data_wg05 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data_wg06 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };

	/**
	 * arg2 is the tapped grid position and indexes the list directly, since the adapter wraps that
	 * same list. The int gId goes out as text, so 42 is sent as "42", alongside way "product".
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		HeroBean_wellatro_wg03 herobean = data_wellatro_wg03.get(arg2);
		Intent intent = new Intent();
		intent.putExtra("goodId", String.valueOf(herobean.getgId()));
		intent.putExtra("way", "product");
		intent.setClass(context, Activity_wellatro_shangpingxiangqing.class);
		startActivity(intent);
	}

	/**
	 * 网络请求
	 */
	public void httpUtils_wellatro(){
		
		//分类商品~~~请求
		httpUtils_wellatro_tj = new HttpUtils();
		//访问的URL
		String URL_yd_tj = HeaderObject.URL+"good/list";
		
		//post请求上传的参数,listWay,page,ciId
		RequestParams params = new RequestParams();
		// Sent as form body parameters; only ciId, "3" here, separates this request from the one
		// in Main02Activity.
		params.addBodyParameter("listWay", "Category");
		params.addBodyParameter("page", "0");
		params.addBodyParameter("ciId", "3");
		
		//post方法
		httpUtils_wellatro_tj.send(HttpRequest.HttpMethod.POST, URL_yd_tj, params, new RequestCallBack<String>() {

			//请求失败时的回调
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				
				// On failure the message is logged and nothing else happens; the grid remains
				// without an adapter.
				Log.e("分类商品3推荐失败======", arg1);
				
			}

			//请求成功时的回调
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.e("分类商品3推荐成功======", arg0.result);
				
				try {
					JSONObject jsonObject = new JSONObject(arg0.result);
					
					/**
					 * 获取re_info
					 */
					JSONObject jsonObject_re_info=jsonObject.getJSONObject("re_info");
					int re_code = jsonObject_re_info.getInt("re_code");
						// Any re_code other than 20001 skips the toast, the parsing and the
						// adapter, leaving the grid as it was.
						if (re_code == 20001) {
							String re_desc = jsonObject_re_info.getString("re_desc");
							Toast.makeText(context, re_desc, Toast.LENGTH_SHORT).show();
							
							/**
							 * 获取re_data
							 */
							JSONObject jsonObject_re_data=jsonObject.getJSONObject("re_data");
							/**
							 * 商品列表信息
							 */
							JSONObject jsonObject_good_info_list=jsonObject_re_data.getJSONObject("good_info_list");
							
							// getJSONArray and the getters below throw JSONException on a missing
							// key or wrong type. The catch then skips setAdapter, so items parsed
							// before the bad one sit in the list but are not shown.
							JSONArray jsonArray = jsonObject_good_info_list.getJSONArray("items");
							
							for (int i = 0; i < jsonArray.length(); i++) {
								
								JSONObject objectt = jsonArray.getJSONObject(i);
						
								HeroBean_wellatro_wg03 herobean = new HeroBean_wellatro_wg03();
								herobean.setgId(objectt.getInt("gId"));
								herobean.setgName(objectt.getString("gName"));
								herobean.setgInfo(objectt.getString("gInfo"));
								herobean.setgPicture(objectt.getString("gPicture"));
								// For a numeric value, getInt drops the fraction, so 85.5 is
								// stored as 85.
								herobean.setgPrice(objectt.getInt("gPrice"));
								herobean.setGmPrice(objectt.getInt("gmPrice"));
								herobean.setgExpressFee(objectt.getInt("gExpressFee"));
								herobean.setgUnit(objectt.getString("gUnit"));
								herobean.setgStock(objectt.getInt("gStock"));
								herobean.setgState(objectt.getString("gState"));
								//添加数据
								data_wellatro_wg03.add(herobean);
								
							}
							// Nothing clears data_wellatro_wg03, so repeating the request duplicates
							// its rows. Each success builds a fresh adapter over the same list.
							adapter_wellatro_wg03 = new Adapter_wellatro_wg03(context, data_wellatro_wg03);
							wellatro03_gridView.setAdapter(adapter_wellatro_wg03);
							
							
							
					}
					
				} catch (JSONException e) {
					// Malformed replies are only traced to the log; no toast is shown.
					e.printStackTrace();
				}
				
				
			}
			
		});	
		
		
	}
	
	
	/**
	 * The runnable runs on the UI thread 2000 ms after the pull and only closes the header; no new
	 * request is sent.
	 */
	@Override
	public void onHeaderRefresh(final PullToRefreshView view) {
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onHeaderRefreshComplete();					
			}
		}, 2000);
	}

}
