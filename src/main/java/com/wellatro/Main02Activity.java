/*
 * Fragment that shows goods in a grid. onCreateView inflates layout_2, looks up the grid and the
 * pull-to-refresh view, attaches this fragment as their listener, creates the empty goods list and
 * then sends one POST to the good/list endpoint. The asynchronous success callback parses the JSON
 * reply into beans, appends them to that list and installs a new adapter. Item clicks read the
 * same list by position to open the product detail activity. Pulling the header only shows the
 * refresh animation for 2 s and sends no new request.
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

import com.adapter.Adapter_wellatro_wg02;
import com.bean.HeroBean_wellatro_wg02;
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

public class Main02Activity extends BaseFragment implements
AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener {

	private Context context;
	/**
	 * Root view inflated in onCreateView; initview() searches for child views inside it, so it
	 * must be set first.
	 */
	View view;
	private GridView wellatro02_gridView;
	private PullToRefreshView mPullToRefreshView;
	private Adapter_wellatro_wg02 adapter_wellatro_wg02;
	/**
	 * Shared by the network callback, which fills it, and onItemClick, which reads it by grid
	 * position; it is empty until the first successful reply.
	 */
	private ArrayList<HeroBean_wellatro_wg02> data_wellatro_wg02;

	/**
	 * 网络请求
	 */
	private HttpUtils httpUtils_wellatro_tj;
	private TextView textView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// context is set before the request because the callback uses it for the Toast and the
		// adapter. data() must run before httpUtils_wellatro() so the list exists when the callback
		// appends to it.
		context = getActivity();

		view = inflater.inflate(R.layout.layout_2, null);

		initview();
		data();
		httpUtils_wellatro();

		return view;
	}

	/**
	 * Returns the same layout that onCreateView inflates by hand.
	 */
	@Override
	protected int getLayoutResource() {
		return R.layout.layout_2;
	}

	private void initview() {

		wellatro02_gridView = (GridView) view.findViewById(R.id.wellatro02_gridView);

		// Looked up inside layout_2; if the id is absent there, the field is null and data()
		// throws when it registers the listener.
		mPullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.main_wellatro01_pull_refresh_view);

	}

	private void data() {

		wellatro02_gridView.setOnItemClickListener(this);
		data_wellatro_wg02 = new ArrayList<HeroBean_wellatro_wg02>();

		mPullToRefreshView.setOnHeaderRefreshListener(this);

	}

	String[] data_wg01 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data_wg02 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };
	String[] data_wg03 = { "￥35", "￥35", "￥35", "￥35" };
	String[] data_wg04 = { "￥85", "￥85", "￥85", "￥85" };
	String[] data_wg05 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data_wg06 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };

	/**
	 * Grid position arg2 indexes the list the adapter was built on, so position 0 is the first
	 * item of the reply. The goods id is sent as a string, so gId 15 becomes "15", together with
	 * way set to "product".
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		HeroBean_wellatro_wg02 herobean = data_wellatro_wg02.get(arg2);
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
		// Body parameters of the form POST; ciId is "2" here, the only value that differs from the
		// request in Main03Activity.
		params.addBodyParameter("listWay", "Category");
		params.addBodyParameter("page", "0");
		params.addBodyParameter("ciId", "2");
		
		//post方法
		httpUtils_wellatro_tj.send(HttpRequest.HttpMethod.POST, URL_yd_tj, params, new RequestCallBack<String>() {

			//请求失败时的回调
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				
				// A failure is only logged; no adapter is set, so the grid stays empty.
				Log.e("分类商品2推荐失败======", arg1);
				
			}

			//请求成功时的回调
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.e("分类商品2推荐成功======", arg0.result);
				
				try {
					JSONObject jsonObject = new JSONObject(arg0.result);
					
					/**
					 * 获取re_info
					 */
					JSONObject jsonObject_re_info=jsonObject.getJSONObject("re_info");
					int re_code = jsonObject_re_info.getInt("re_code");
						// Only a re_code of 20001 leads to the toast and the parsing; any other
						// code leaves the grid unchanged and shows no message.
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
							
							// From here on, any missing key or wrong type throws JSONException,
							// which is caught below. Beans added before the bad item stay in the
							// list, but the adapter line is skipped, so they are not shown.
							JSONArray jsonArray = jsonObject_good_info_list.getJSONArray("items");
							
							for (int i = 0; i < jsonArray.length(); i++) {
								
								JSONObject objectt = jsonArray.getJSONObject(i);
						
								HeroBean_wellatro_wg02 herobean = new HeroBean_wellatro_wg02();
								herobean.setgId(objectt.getInt("gId"));
								herobean.setgName(objectt.getString("gName"));
								herobean.setgInfo(objectt.getString("gInfo"));
								herobean.setgPicture(objectt.getString("gPicture"));
								// getInt converts numeric values to int by truncation, so a price
								// of 35.9 is stored as 35.
								herobean.setgPrice(objectt.getInt("gPrice"));
								herobean.setGmPrice(objectt.getInt("gmPrice"));
								herobean.setgExpressFee(objectt.getInt("gExpressFee"));
								herobean.setgUnit(objectt.getString("gUnit"));
								herobean.setgStock(objectt.getInt("gStock"));
								herobean.setgState(objectt.getString("gState"));
								//添加数据
								data_wellatro_wg02.add(herobean);
								
							}
							// The list is never cleared, so a second httpUtils_wellatro() call
							// appends the same goods again. Each success also replaces the
							// adapter.
							adapter_wellatro_wg02 = new Adapter_wellatro_wg02(context, data_wellatro_wg02);
							wellatro02_gridView.setAdapter(adapter_wellatro_wg02);
							
							
							
					}
					
				} catch (JSONException e) {
					// Only prints the stack trace; the user sees no message for a malformed reply.
					e.printStackTrace();
				}
				
				
			}
			
		});	
		
		
	}
	
	
	/**
	 * Posted to the view, so the completion runs on the UI thread 2000 ms after the pull; the list
	 * is not requested again.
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
