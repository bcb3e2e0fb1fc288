/*
 * Shows a back button and a list of ten identical rows, filled from the parallel arrays below.
 * onCreate inflates the layout and calls initview, which finds the views. It then calls data,
 * which registers both listeners, builds one bean per array index and binds the resulting list to
 * the ListView through the adapter. Tapping the back button finishes the activity.
 */
package com.zentelor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.adapter.Adapter_zentelor_xunzhanghuiyuan;
import com.bean.HeroBean_zentelor_xunzhanghuiyuan;
import com.elvaren.BaseActivity;
import com.elvaren.R;

import java.util.ArrayList;

public class Activity_xunzhanghuiyuan extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
	
	private ImageButton imagebutton_xzhy_back;
	private ListView mlistview;
	
	private Context context=this;
	private ArrayList<HeroBean_zentelor_xunzhanghuiyuan> data_xexq;
	private Adapter_zentelor_xunzhanghuiyuan adapter_xexq;
	
	/**
	 * Each row reads element i of every array, so no array may be shorter than data01; all of them
	 * hold ten entries.
	 */
	String[] data01={"订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收",};
	String[] data02={"ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲",};
	String[] data03={"￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35",};
	String[] data04={"￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85",};
	String[] data05={"订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收",};
	String[] data06={"ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲","ARU电饭煲",};
	String[] data07={"￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35","￥35",};
	String[] data08={"￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85","￥85",};
	String[] data09={"订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收","订单已签收",};
	/**
	 * Image resource ids for the rows, passed to each bean with setPage01.
	 */
	int[] page01={R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,R.drawable.pagea,};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initview, since the views only exist once this layout is inflated.
		setContentView(R.layout.main_zentelor_yunzhanghuiyuan);
		initview();
		data();
	}

	private void initview() {
		imagebutton_xzhy_back=(ImageButton) findViewById(R.id.imagebutton_xzhy_back);
		// Only looks up the views here; the listeners are attached in data(), which runs next.
		mlistview=(ListView) findViewById(R.id.listview_hysl_xzhy);
	}

	private void data() {
		// Both listener calls need the fields set by initview; running data() first would throw
		// NullPointerException.
		imagebutton_xzhy_back.setOnClickListener(this);
		mlistview.setOnItemClickListener(this);
		
		data_xexq=new ArrayList<HeroBean_zentelor_xunzhanghuiyuan>();
		// The loop is bounded by data01.length, giving ten beans for the ten-entry arrays.
		for(int i=0;i<data01.length;i++){
			HeroBean_zentelor_xunzhanghuiyuan bean=new HeroBean_zentelor_xunzhanghuiyuan();
			
			bean.setData01(data01[i]);
			bean.setData02(data02[i]);
			bean.setData03(data03[i]);
			bean.setData04(data04[i]);
			bean.setData05(data05[i]);
			bean.setData06(data06[i]);
			bean.setData07(data07[i]);
			bean.setData08(data08[i]);
			bean.setData09(data09[i]);
			bean.setPage01(page01[i]);
			
			data_xexq.add(bean);
		}
		// Built after every bean has been added, then set on the ListView so the list renders the
		// ten rows.
		adapter_xexq=new Adapter_zentelor_xunzhanghuiyuan(context, data_xexq);
		mlistview.setAdapter(adapter_xexq);
	}

	@Override
	public void onClick(View v) {
		// The back button is the only view given this listener, so every other id falls to default
		// and does nothing.
		switch (v.getId()) {
		case R.id.imagebutton_xzhy_back:
			// Ends this activity, and the screen below it on the back stack shows again.
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

}
