/*
 * Shows a grid of goods fetched from a server inside a fragment, and opens a detail screen when an
 * item is tapped. onCreateView inflates the layout, binds the grid and pull-to-refresh views, sets
 * their listeners and creates the backing list, then sends one POST request for the goods list.
 * The response callback turns each item into a bean, appends it to the shared list and attaches a
 * new adapter over that list, so grid positions match list indices. A tap reads the bean at the
 * tapped position and passes its id to the detail activity. Pulling to refresh only closes the
 * header after two seconds.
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

import com.adapter.Adapter_wellatro_wg04;
import com.bean.HeroBean_wellatro_wg04;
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

public class Main04Activity extends BaseFragment implements
		AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener {
	private Context context;
	View view;
	private GridView wellatro04_gridView;
	// 定义数据源
	// 定义一个适配器
	private Adapter_wellatro_wg04 adapter_wellatro_wg04;
	/**
	 * Created in data() and filled only by the success callback; it is both the adapter's source
	 * and the lookup for clicks, so it must exist before the request returns.
	 */
	private ArrayList<HeroBean_wellatro_wg04> data_wellatro_wg04;
	private TextView textView;
	private PullToRefreshView mPullToRefreshView;
	private HttpUtils httpUtils_wellatro_tj;
	/**
	 * Order matters: initview finds the views, data() uses them for listeners and creates the
	 * list, and only then is the request sent whose callback writes to that list and grid.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		view = inflater.inflate(R.layout.layout_4,
				null);
		initview();
		data();
		httpUtils_wellatro();
		return view;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.layout_4;
	}

	private void initview() {
		this.wellatro04_gridView = (GridView) view
				.findViewById(R.id.wellatro04_gridView);
		mPullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.main_wellatro01_pull_refresh_view);

	}

	private void data() {

		wellatro04_gridView.setOnItemClickListener(this);
		data_wellatro_wg04 = new ArrayList<HeroBean_wellatro_wg04>();
		mPullToRefreshView.setOnHeaderRefreshListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes data_wellatro_wg04 directly, so the grid's adapter must be backed by this
		// same list in the same order.
		HeroBean_wellatro_wg04 bean = data_wellatro_wg04.get(position);
		// The detail screen receives the id as a string under "goodId", with "way" set to
		// "product".
		Intent intent = new Intent();
		intent.putExtra("goodId", String.valueOf(bean.getgId()));
		intent.putExtra("way", "product");
		intent.setClass(context, Activity_wellatro_shangpingxiangqing.class);
		startActivity(intent);

	}

	public void httpUtils_wellatro() {
		httpUtils_wellatro_tj = new HttpUtils();
		String URL_yd_tj = HeaderObject.URL + "good/list";
		RequestParams params = new RequestParams();
		// Fixed body parameters request page "0" of the category listing with ciId 3; no other
		// page is requested anywhere in this class.
		params.addBodyParameter("listWay", "Category");
		params.addBodyParameter("page", "0");
		params.addBodyParameter("ciId", "3");
		httpUtils_wellatro_tj.send(HttpRequest.HttpMethod.POST, URL_yd_tj, params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Log.e("分类商品4推荐失败======", arg1);

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.e("分类商品4推荐成功======", arg0.result);
						try {
							JSONObject result = new JSONObject(arg0.result);
							JSONObject re_info = result
									.getJSONObject("re_info");
							int re_code = re_info.getInt("re_code");
							// Only a re_code of 20001 leads to parsing and any other code is
							// ignored silently; a missing key anywhere throws JSONException, which
							// is printed, and the adapter is then not set.
							if (re_code == 20001) {
								String re_desc = re_info.getString("re_desc");
								// Duration 0 is Toast.LENGTH_SHORT; the server's description is
								// shown before the items are read.
								Toast.makeText(context, re_desc, 0).show();
								JSONObject re_data = result
										.getJSONObject("re_data");
								JSONObject good_info_list = re_data
										.getJSONObject("good_info_list");
								JSONArray items = good_info_list
										.getJSONArray("items");
								// Each item must carry all ten keys; one missing key throws and
								// ends the loop, leaving the beans already added in the list.
								for (int i = 0; i < items.length(); i++) {
									JSONObject ob = items.getJSONObject(i);
									HeroBean_wellatro_wg04 bean = new HeroBean_wellatro_wg04();
									bean.setgId(ob.getInt("gId"));
									bean.setgName(ob.getString("gName"));
									bean.setgInfo(ob.getString("gInfo"));
									bean.setgPicture(ob.getString("gPicture"));
									bean.setgPrice(ob.getInt("gPrice"));
									bean.setGmPrice(ob.getInt("gmPrice"));
									bean.setgExpressFee(ob
											.getInt("gExpressFee"));
									bean.setgUnit(ob.getString("gUnit"));
									bean.setgStock(ob.getInt("gStock"));
									bean.setgState(ob.getString("gState"));

									// Beans are appended, so a second successful response would
									// add to the items already held rather than replace them.
									data_wellatro_wg04.add(bean);

								}
								// The new adapter wraps the same list object that onItemClick
								// reads, which keeps tapped positions and beans aligned.
								adapter_wellatro_wg04 = new Adapter_wellatro_wg04(
										context, data_wellatro_wg04);
								wellatro04_gridView
										.setAdapter(adapter_wellatro_wg04);

							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

				});
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Only closes the refresh header after a delay; no data is reloaded
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}, 2000);
	}

	String[] data_wg01 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data_wg02 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };
	String[] data_wg03 = { "￥35", "￥35", "￥35", "￥35" };
	String[] data_wg04 = { "￥85", "￥85", "￥85", "￥85" };
	String[] data_wg05 = { "订单已签收", "订单已签收", "订单已签收", "订单已签收" };
	String[] data_wg06 = { "ARU电饭煲", "ARU电饭煲", "ARU电饭煲", "ARU电饭煲" };

}
