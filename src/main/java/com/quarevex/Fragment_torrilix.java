/*
 * Home-screen fragment that, on creation, fires three independent POST requests through xUtils
 * HttpUtils: an app update check, a promotion list for a ViewPager carousel, and a goods list for
 * a grid. Each request sends the PHPSESSID cookie stored in the "userinfo" preferences. The
 * carousel and grid callbacks read a JSON envelope whose re_info.re_code decides success, append
 * beans to lists created in initdata, and rebind the matching adapter. A single-thread scheduler
 * started in onStart and shut down in onStop advances the carousel every 3 s through a Handler.
 * ViewPager callbacks pause that scheduler during a drag and keep the shared currentItem and the
 * indicator dots in step, and tapping a grid item opens its detail screen with the goods id.
 */
package com.quarevex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.adapter.Adapter_lunbo_wellatro;
import com.adapter.Adapter_torrilix;
import com.bean.HeroBean_lunbo_wellatro;
import com.bean.HeroBean_torrilix;
import com.cytetor.ImageCycleView;
import com.cytetor.PullToRefreshView;
import com.cytetor.VerticalLampLayout;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.elvaren.R;
import com.utils.HeaderObject;
import com.utils.UpdateManager;
import com.wellatro.Activity_wellatro_shangpingxiangqing;
import com.torrilix.Activity_gonggao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_torrilix extends BaseFragment implements View.OnClickListener,AdapterView.OnItemClickListener,PullToRefreshView.OnHeaderRefreshListener ,ViewPager.OnPageChangeListener{
	View view;
	private Context context;
	private ViewPager viewPager;
	private VerticalLampLayout verticalLampLayout;
	private List<View> dots;
	
	private GridView torrilix_gridView;
	private Adapter_torrilix adapter_torrilix;
	private ArrayList<HeroBean_torrilix> data_torrilix;
	
	private RelativeLayout relate_torrilix_jiazai,relate_jiazai;
	private LinearLayout line_torrilix_gonggao;
	private ImageCycleView mAdView;
	private PullToRefreshView mPullToRefreshView;
	private ArrayList<String> mImageUrl = null;
	private ArrayList<String> mImageName = null;
	
	List<String> dataList,data_null;

	private ImageView imageview_mb;
	
	
	private String imageUrl1 = "http://shop.example/bdimages/upload1/20150722/1437549533788342.jpg";
	private String imageUrl2 = "http://shop.example/bdimages/upload1/20150722/1437529633608340.jpg";
	private String imageUrl3 = "http://shop.example/data/afficheimg/20150722uzphik.jpg";
	private String imageUrl4 = "http://shop.example/data/afficheimg/20150723axsewo.jpg";
	
	ArrayList<HeroBean_lunbo_wellatro> lunbo_torrilix;
	private Adapter_lunbo_wellatro pageAdapter;
	private HttpUtils httpUtils_lunbo,httpUtils_torrilix;
	
	//自动轮播
    private volatile int currentItem = 0; //记录
	 /**
	  * Created fresh in every onStart and shut down in onStop. Its ScrollTask runs off the UI
	  * thread, so it only changes the volatile currentItem and leaves the ViewPager call to the
	  * handler below.
	  */
	 private ScheduledExecutorService scheduledExecutorService;
	    //切换当前显示的图片
	    @SuppressLint("HandlerLeak")
		private Handler handler = new Handler() {
	        // Runs on the looper of the thread that constructed the fragment, so the page change
	        // requested by ScrollTask is applied there rather than on the scheduler thread; it
	        // reads currentItem when the message is delivered.
	        @Override
	        public void handleMessage(Message msg) {  
	            viewPager.setCurrentItem(currentItem); 
	        }  
	    };
	    
	    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
	        @Override
	        public void onImageClick(int position, View imageView) {
	        }
	    };
	    
	    /**
	     * Each tick locks on viewPager, the same monitor onPageSelected uses, so the increment and
	     * the user's page assignment don't interleave. While nowAction is true (a drag in
	     * progress) the tick is skipped rather than moving the page.
	     */
	    private class ScrollTask implements Runnable{  
	        @Override
	        public void run() {  
	            synchronized (viewPager) {  
	                if(nowAction==false){  
	                    System.out.println("currentItem: " + currentItem);  
	                    currentItem++;
	                    handler.obtainMessage().sendToTarget(); //通过Handler切换图片  
	                }
	            }
	        }
	 
	    }
	    /**
	     * Written by onPageScrollStateChanged on the UI thread and read by ScrollTask on the
	     * scheduler thread, hence volatile.
	     */
	    volatile boolean nowAction = false;
	
	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_torrilix;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// context must be set first, because checkAppUpdate and the later requests read shared
		// preferences through it immediately.
		context = getActivity();
		checkAppUpdate();
		view = inflater.inflate(R.layout.fragment_torrilix, null);
		mImageUrl = new ArrayList<String>();
		mImageUrl.add(imageUrl1);
		mImageUrl.add(imageUrl2);
		mImageUrl.add(imageUrl3);
		mImageUrl.add(imageUrl4);
		
		mImageName = new ArrayList<String>();
		mImageName.add("美女1号");
		mImageName.add("美女2号");
		mImageName.add("美女3号");
		mImageName.add("美女3号");
		// initview must run before initdata, which dereferences the found views. initdata must run
		// before the two requests because it creates lunbo_torrilix and data_torrilix, which their
		// callbacks append to.
		initview();
		initdata();
		http_lunbo();
		httpUtils_torrilix();
		
		return view;
	}
	private void initview() {
		viewPager = (ViewPager) view.findViewById(R.id.viewpager_lunbo);
		verticalLampLayout = (VerticalLampLayout) view.findViewById(R.id.lamp);
		torrilix_gridView = (GridView) view.findViewById(R.id.torrilix_gridView);
		line_torrilix_gonggao = (LinearLayout) view.findViewById(R.id.line_torrilix_gonggao);
		
		relate_torrilix_jiazai = (RelativeLayout) view.findViewById(R.id.relate_torrilix_jiazai);
		relate_jiazai = (RelativeLayout) view.findViewById(R.id.relate_jiazai);
		
		imageview_mb = (ImageView) view.findViewById(R.id.imageview_mb);
		
		//下拉刷新控件
		mPullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.main_torrilix_pull_refresh_view);
	}
	private void initdata() {
		line_torrilix_gonggao.setOnClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		
		//公告消息
		data_null = new ArrayList<String>();
		data_null.add("暂无系统消息");

		dataList = new ArrayList<String>();
		dataList.add("暂无系统消息");
		dataList.add("暂无系统消息");
		dataList.add("暂无系统消息");
		dataList.add("暂无系统消息");
		dataList.add("暂无系统消息");
		dataList.add("暂无系统消息");
		// The lamp starts with six placeholder lines, and nothing in this class replaces them
		// later.
		verticalLampLayout.setData(dataList);
		verticalLampLayout.startRun();
		
		lunbo_torrilix = new ArrayList<HeroBean_lunbo_wellatro>();
		viewPager.setOnPageChangeListener(this);
		
		// Six indicator dots exist no matter how many slides arrive; changeDotsBg highlights only
		// indices below six.
		dots = new ArrayList<View>();
		dots.add(view.findViewById(R.id.v_dot0));
		dots.add(view.findViewById(R.id.v_dot1));
		dots.add(view.findViewById(R.id.v_dot2));
		dots.add(view.findViewById(R.id.v_dot3));
		dots.add(view.findViewById(R.id.v_dot4));
		dots.add(view.findViewById(R.id.v_dot5));

		torrilix_gridView.setOnItemClickListener(this);
		
		// The adapter is bound to this same list, so onItemClick can index data_torrilix with the
		// grid position.
		data_torrilix = new ArrayList<HeroBean_torrilix>();
		adapter_torrilix = new Adapter_torrilix(context, data_torrilix);
		torrilix_gridView.setAdapter(adapter_torrilix);
	
	}
	//轮播
	public void http_lunbo(){
		// Reads the session id saved under "userinfo" and sends it as the PHPSESSID cookie; a
		// missing entry falls back to the getString default.
		SharedPreferences mySharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		httpUtils_lunbo = new HttpUtils();
		String URL_ym_lunbo = HeaderObject.URL + "service/showHomePromotionList";
		RequestParams params_lunbo = new RequestParams();
		params_lunbo.addHeader("Cookie",  "PHPSESSID="+mySharedPreferences.getString("PHPSESSID",""));
		params_lunbo.addBodyParameter("postWeb", "android");
		
		httpUtils_lunbo.send(HttpRequest.HttpMethod.POST, URL_ym_lunbo, params_lunbo,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Log.e("轮播失败========", arg1);
					}
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.e("轮播成功==========",arg0.result);
						try{
							JSONObject result = new JSONObject(arg0.result);
							
							JSONObject re_info = result.getJSONObject("re_info");
							int re_code = re_info.getInt("re_code");
							// 20000 is the success code for this endpoint. Any other code leaves
							// the list untouched and falls through to the refresh below.
							if(re_code==20000){
								String re_desc = re_info.getString("re_desc");
								Toast.makeText(context, re_desc, Toast.LENGTH_SHORT).show();
								
								JSONObject re_data = result.getJSONObject("re_data");						
								JSONArray homePromotionInfoList = re_data.getJSONArray("homePromotionInfoList");
								
								// Any missing or mistyped field throws JSONException out of the
								// loop, so beans parsed before it stay in the list but no adapter
								// is built.
								for(int i=0;i<homePromotionInfoList.length();i++){
									JSONObject data = homePromotionInfoList.getJSONObject(i);
									
									HeroBean_lunbo_wellatro bean = new HeroBean_lunbo_wellatro();
									bean.setpId(data.getInt("pId"));
									bean.setpName(data.getString("pName"));
									bean.setpInfo(data.getString("pInfo"));
									bean.setpPicture(data.getString("pPicture"));
									bean.setpLinkWay(data.getString("pLinkWay"));
									bean.setpStartTime(data.getString("pStartTime"));
									bean.setpEndTime(data.getString("pEndTime"));
									bean.setpState(data.getString("pState"));
									
									lunbo_torrilix.add(bean);
								}
								// Items are appended to lunbo_torrilix, and a new adapter over it
								// replaces any previous one.
								pageAdapter = new Adapter_lunbo_wellatro(context, lunbo_torrilix);
								viewPager.setAdapter(pageAdapter);
								if(lunbo_torrilix.size()>0){
									// Jumps to a large index rather than 0, and onPageSelected
									// folds any index back with position % size. For example, with
									// 4 slides Integer.MAX_VALUE/4 = 536870911, and 536870911 % 4
									// = 3, the fourth dot.
									viewPager.setCurrentItem(Integer.MAX_VALUE/lunbo_torrilix.size());
								}
							}
							// Also reached when re_code is not 20000, refreshing an adapter built
							// by an earlier response; before any success it is still null.
							if(pageAdapter!=null){
								pageAdapter.notifyDataSetChanged();
							}
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
					}
				});
		
	}
	
	
	/**
	 * Asks the server for the latest app release and hands its version code, download URL and
	 * update notes to UpdateManager.
	 */
	public void checkAppUpdate(){
		SharedPreferences mySharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		String URL = HeaderObject.URL + "service/checkAppUpdate";
		RequestParams parmars = new RequestParams();
		parmars.addHeader("Cookie",  "PHPSESSID="+mySharedPreferences.getString("PHPSESSID",""));
		parmars.addBodyParameter("runPlatform", "android");
		
		HttpUtils gouwuche_utils = new HttpUtils();
		gouwuche_utils.send(HttpRequest.HttpMethod.POST, URL, parmars,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Log.e("==更新版本显示失败=onFailure===",arg1);
					}
				
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.e("==更新版本显示成功=onFailure===",arg0.result);
						try {
							JSONObject object = new JSONObject(arg0.result);
							JSONObject re_info = object.getJSONObject("re_info");
							int re_code = re_info.getInt("re_code");
							String re_desc = re_info.getString("re_desc");
							if(re_code==20000){
								Toast.makeText(context, re_desc, Toast.LENGTH_LONG).show();
								
								JSONObject re_data = object.getJSONObject("re_data");
								// These reads discard their values but still throw JSONException
								// when a field is missing, which stops the update before
								// UpdateManager is created.
								re_data.getString("runPlatform");
								int versionCode = re_data.getInt("versionCode");
								re_data.getString("versionName");
								re_data.getInt("lowestCompatibleVersionCode");
								re_data.getString("appName");
								re_data.getString("appUpdateTitle");
								String appUpdateInfo = re_data.getString("appUpdateInfo");
								String appUpdateUrl = re_data.getString("appUpdateUrl");
								
								new UpdateManager(context,versionCode,appUpdateUrl,appUpdateInfo,1,1);
								
							}else{
								// Non-success codes only show the server's re_desc.
								Toast.makeText(context, re_desc, Toast.LENGTH_SHORT).show();
							}
							
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
}
	
	

	@Override
	public void onStart() {
		// A new scheduler on each start pairs with the shutdown in onStop. The first ScrollTask
		// tick comes 1 s later and then one every 3 s.
		super.onStart();
		//自动轮播
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
	    //安排给定的任务,在初始化后的1s开始第一次执行 ， 每隔3s执行一次
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 3,TimeUnit.SECONDS);

		// Shows relate_jiazai and hides relate_torrilix_jiazai when a network is available, and
		// the reverse otherwise; the goods request's onFailure switches to the same offline state.
		boolean isNetWork = HeaderObject.isNetworkAvailable(context);
		if(isNetWork){
			relate_jiazai.setVisibility(View.VISIBLE);
			relate_torrilix_jiazai.setVisibility(View.GONE);
		}else{
			relate_jiazai.setVisibility(View.GONE);
			relate_torrilix_jiazai.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Fetches page 0 of the "Home" list for ciId 1 and fills the grid.
	 */
	public void httpUtils_torrilix(){
		SharedPreferences mySharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		httpUtils_torrilix = new HttpUtils();
		String URL_yd_tj = HeaderObject.URL + "good/list";
		RequestParams params = new RequestParams();
		params.addHeader("Cookie",  "PHPSESSID="+mySharedPreferences.getString("PHPSESSID",""));
		params.addBodyParameter("listWay", "Home");
		params.addBodyParameter("page", "0");
		params.addBodyParameter("ciId", "1");
		
		httpUtils_torrilix.send(HttpRequest.HttpMethod.POST, URL_yd_tj, params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Log.e("义卖推荐失败======", arg1);
						relate_jiazai.setVisibility(View.GONE);
						relate_torrilix_jiazai.setVisibility(View.VISIBLE);
					}
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.e("义卖推荐成功======",arg0.result);
						try{
							JSONObject result = new JSONObject(arg0.result);
							
							JSONObject re_info = result.getJSONObject("re_info");
							int re_code = re_info.getInt("re_code");
							// This endpoint signals success with 20001, not the 20000 used by the
							// other two requests.
							if(re_code==20001){
								String re_desc = re_info.getString("re_desc");
								Toast.makeText(context, re_desc, Toast.LENGTH_SHORT).show();
								
								JSONObject re_data = result.getJSONObject("re_data");
								JSONObject ob1 = re_data.getJSONObject("good_info_list");
								
								JSONArray items = ob1.getJSONArray("items");
								for(int i=0;i<items.length();i++){
									JSONObject ob = items.getJSONObject(i);
									HeroBean_torrilix bean = new HeroBean_torrilix();
									bean.setgId(ob.getInt("gId"));
									bean.setgName(ob.getString("gName"));
									bean.setgInfo(ob.getString("gInfo"));
									bean.setgPicture(ob.getString("gPicture"));
									bean.setgPrice(ob.getInt("gPrice"));
									bean.setGmPrice(ob.getInt("gmPrice"));
									bean.setgExpressFee(ob.getInt("gExpressFee"));
									bean.setgUnit(ob.getString("gUnit"));
									bean.setgStock(ob.getInt("gStock"));
									bean.setgState(ob.getString("gState"));
									
									data_torrilix.add(bean);
								}
								
								// Rebinding a new adapter over the same data_torrilix list keeps
								// onItemClick's position lookup aligned.
								adapter_torrilix = new Adapter_torrilix(context, data_torrilix);
								torrilix_gridView.setAdapter(adapter_torrilix);
							}								
							// Runs for every parsed response, including non-success codes;
							// adapter_torrilix is not null here because initdata created it.
							adapter_torrilix.notifyDataSetChanged();
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		// Only the notice row is handled; any other view id does nothing.
		switch (v.getId()) {
		case R.id.line_torrilix_gonggao:
			startActivity(new Intent(context, Activity_gonggao.class));
			break;
		default:
			break;
		}
		
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		
		// The position maps straight into data_torrilix because the grid's adapter wraps that
		// list. The id is passed as a String extra named goodId.
		HeroBean_torrilix bean = data_torrilix.get(position);
		
		Intent intent = new Intent();
		intent.putExtra("goodId", String.valueOf(bean.getgId()));
		intent.setClass(context, Activity_wellatro_shangpingxiangqing.class);
		startActivity(intent);
		Log.e("==========================","点击义卖产品");
	}
	
	 @Override
	public void onStop() {
		 // shutdown cancels further periodic ScrollTask runs, but a tick already running may still
		 // post one last message.
		 scheduledExecutorService.shutdown(); 
		super.onStop();
	}

	   @Override
	   public void onPageScrollStateChanged(int position) {
			// The argument is the ViewPager scroll state: 0 (idle) re-enables auto-scroll, 1
			// (dragging) pauses it, and 2 (settling) leaves nowAction as it was.
			switch (position) {
			case 0:
				nowAction = false;
				break;
			case 1:
				nowAction = true;
				break;
			default:
				break;
			}
		}
		
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
		@Override
		public void onPageSelected(int position) {
			 // Holds the same lock as ScrollTask, so the next tick increments from the page the
			 // user landed on.
			 synchronized (viewPager) {
				 currentItem = position;
			 }
			 // Folds the possibly huge pager index into a slide index; for example, position 10
			 // with 4 slides gives 2.
			 changeDotsBg(position%lunbo_torrilix.size());
		    }
		private void changeDotsBg(int currentitem) {
			// All six dots are reset first, and then only an index below six is highlighted. With
			// eight slides, indexes 6 and 7 leave every dot plain.
			for (int i = 0; i < dots.size(); i++) {
				dots.get(i).setBackgroundResource(R.drawable.bai_dian);
		    }
			if (currentitem < dots.size()) {
				dots.get(currentitem).setBackgroundResource(R.drawable.blue);
			}
			
		}
	 /**
	* 下拉刷新
	*/
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
			// The pull-to-refresh gesture reloads nothing; the header just closes 2 s later.
			mPullToRefreshView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mPullToRefreshView.onHeaderRefreshComplete();
				}
			}, 2000);
	}
}
