/*
 * Shows a screen with a back button, two tab buttons that switch between two panels, a
 * pull-to-refresh container and a list filled from fixed arrays held in the class. onCreate sets
 * the layout, then initview() looks up the views, then data() attaches this activity as every
 * listener and builds the list, so data() needs initview() to have run first. The twelve arrays
 * are parallel: row i of the list takes element i of each array. Pulling the header only plays the
 * refresh animation, and the list content never changes after data().
 */
package com.wellatro;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.adapter.Adapter_wodeyidian;
import com.bean.HeroBean_wodeyidian;
import com.cytetor.PullToRefreshView;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

/**
 * 我的翼点
 */
public class Activity_wellatro_wodeyidian extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,PullToRefreshView.OnHeaderRefreshListener{

	/**
	 * Holds the activity itself; data() passes it to the adapter as its Context.
	 */
	private Context context = this;
	//返回上一级
	private ImageButton imagebutton_wdyd_back;
	//listview
	private ListView mlistview;
	//全部商品
	private Button button_wdyd_qbsp;
	//店铺详情
	private Button button_wdyd_dpxq;
	//下边两个框
	private LinearLayout line_quanbushangping;
	private LinearLayout line_dianpuxiangqing;
	
	/**
	 * Built once in data() over data_wdyd; no later code replaces it or tells it of changes.
	 */
	private Adapter_wodeyidian adapter_wdyd;
	
    private PullToRefreshView mPullToRefreshView;
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_wellatro_wodeyidian);
		// Runs after setContentView, since findViewById only finds ids in a layout that has
		// already been set.
		initview();
		data();


	}


	/**
	 * Only looks up views. Every id must exist in main_wellatro_wodeyidian, or its field stays null
	 * and data() throws when it sets a listener.
	 */
	private void initview(){
		
		imagebutton_wdyd_back = (ImageButton) findViewById(R.id.imagebutton_wdyd_back);
		
		mlistview = (ListView) findViewById(R.id.listview_wodeyidian);
		
		button_wdyd_qbsp = (Button) findViewById(R.id.button_wdyd_qbsp);
		button_wdyd_dpxq = (Button) findViewById(R.id.button_wdyd_dpxq);
		
		line_quanbushangping = (LinearLayout) findViewById(R.id.line_quanbushangping);
		line_dianpuxiangqing = (LinearLayout) findViewById(R.id.line_dianpuxiangqing);
		
		mPullToRefreshView = (PullToRefreshView)findViewById(R.id.main_wellatro_wdyd_pull_refresh_view);
		
		
	}
	
	/**
	 * Registers this activity for back, tab, item and header-refresh events, then turns the
	 * parallel arrays into beans for the adapter. The arrays are instance field initializers, so
	 * they are filled when the object is constructed, before onCreate calls this method, even
	 * though they are declared further down.
	 */
	private void data() {
		
		imagebutton_wdyd_back.setOnClickListener(this);
		
		button_wdyd_qbsp.setOnClickListener(this);
		button_wdyd_dpxq.setOnClickListener(this);
		
		mlistview.setOnItemClickListener(this);
		
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		
		/*
		 * 数据~~~~~~
		 */
		data_wdyd = new ArrayList<HeroBean_wodeyidian>();
		// The loop bound comes from data01 alone, so every other array must have at least as many
		// entries or the index throws; all twelve hold 10 entries, giving 10 rows.
		for (int i = 0; i < data01.length; i++) {
			HeroBean_wodeyidian herobean = new HeroBean_wodeyidian();
			herobean.setData01(data01[i]);
			herobean.setData02(data02[i]);
			herobean.setData03(data03[i]);
			herobean.setData04(data04[i]);
			herobean.setData05(data05[i]);
			herobean.setData06(data06[i]);
			herobean.setPage01(page01[i]);
			herobean.setPage02(page02[i]);
			herobean.setPage03(page03[i]);
			herobean.setPage04(page04[i]);
			herobean.setPage05(page05[i]);
			herobean.setPage06(page06[i]);
			
			data_wdyd.add(herobean);
		}
		// The adapter is created only after the loop, so it receives all 10 beans at once.
		adapter_wdyd = new Adapter_wodeyidian(context, data_wdyd);
		mlistview.setAdapter(adapter_wdyd);
	}
	
	
	
	
	
	
	
	@Override
	public void onClick(View v) {
		// Dispatches by view id. Each tab case sets both panels and both button colours, so
		// exactly one panel is visible and its button is green (#00d18a) while the other is black,
		// whatever the previous state was.
		switch (v.getId()) {
		case R.id.imagebutton_wdyd_back:
			finish();
			break;
		case R.id.button_wdyd_qbsp:
			line_quanbushangping.setVisibility(View.VISIBLE);
			button_wdyd_qbsp.setTextColor(Color.parseColor("#00d18a"));
			line_dianpuxiangqing.setVisibility(View.GONE);
			button_wdyd_dpxq.setTextColor(Color.parseColor("#000000"));
			break;
		case R.id.button_wdyd_dpxq:
			line_dianpuxiangqing.setVisibility(View.VISIBLE);
			button_wdyd_dpxq.setTextColor(Color.parseColor("#00d18a"));
			line_quanbushangping.setVisibility(View.GONE);
			button_wdyd_qbsp.setTextColor(Color.parseColor("#000000"));
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
	}



	/*
	 * listview数据
	 */
	private ArrayList<HeroBean_wodeyidian> data_wdyd;
	
	/**
	 * Row text, one array per bean field set in data(); index i of each array belongs to row i.
	 */
	String[] data01 = {"ARUN海陆通充电宝","ARUN海陆通充电宝","ARUN海陆通充电宝","ARUN海陆通充电宝",
			"ARUN海陆通充电宝",
			"ARUN海陆通充电宝",
			"ARUN海陆通充电宝",
			"ARUN海陆通充电宝",
			"ARUN海陆通充电宝",
			"ARUN海陆通充电宝"
        	};
	String[] data02 = {"ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲",
			"ARU电饭煲",
			"ARU电饭煲",
			"ARU电饭煲",
			"ARU电饭煲",
			"ARU电饭煲",
			"ARU电饭煲"
        	};
	String[] data03 = {"￥35","￥35","￥35","￥35",
			"￥35",
			"￥35",
			"￥35",
			"￥35",
			"￥35",
			"￥35"
        	};
	String[] data04 = {"￥85","￥85","￥85","￥85",
			"￥85",
			"￥85",
			"￥85",
			"￥85",
			"￥85",
			"￥85"
        	};
	String[] data05 = {"市场均价：85","市场均价：85","市场均价：85","市场均价：85",
			"市场均价：85",
			"市场均价：85",
			"市场均价：85",
			"市场均价：85",
			"市场均价：85",
			"市场均价：85"
        	};
	String[] data06 = {"市场均价:185","市场均价:185","市场均价:185","市场均价:185",
			"市场均价:185",
			"市场均价:185",
			"市场均价:185",
			"市场均价:185",
			"市场均价:185",
			"市场均价:185"
        	};
	/*
	 * 下边图片
	 */
	int[] page01 = {R.drawable.ziti,R.drawable.ziti,R.drawable.ziti,R.drawable.ziti,R.drawable.ziti,R.drawable.ziti,R.drawable.ziti,R.drawable.ziti,R.drawable.ziti,R.drawable.ziti};
	/**
	 * Drawable ids per row for the bean's page fields; page05 and page06 use a different image for
	 * row 0 than for rows 1 to 9.
	 */
	int[] page02 = {R.drawable.kuaidi,R.drawable.kuaidi,R.drawable.kuaidi,R.drawable.kuaidi,R.drawable.kuaidi,R.drawable.kuaidi,R.drawable.kuaidi,R.drawable.kuaidi,R.drawable.kuaidi,R.drawable.kuaidi};
	int[] page03 = {R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv};
	int[] page04 = {R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv,R.drawable.vipc_lv};
	int[] page05 = {R.drawable.pagea,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem};
	int[] page06 = {R.drawable.pagea,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem,R.drawable.pagem};

	
	
	

	/**
	 * Called when the header is pulled. Posting to the view runs the completion on the UI thread
	 * 2500 ms later, which hides the refresh header; nothing is reloaded in between.
	 */
	@Override
	public void onHeaderRefresh(final PullToRefreshView view) {
		mPullToRefreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshView.onHeaderRefreshComplete();
				
			}
		}, 2500);
		
	}

	
	
	
	
	
	
}
