/*
 * Builds a bottom-anchored popup from the adapter_popwindow layout with a quantity field, plus and
 * minus buttons, a close icon and two purchase buttons. The constructor inflates the layout,
 * routes those five views to onClick and wraps the view in an inner PopupWindow, which
 * showAsDropDown displays and dissmiss closes. onClick keeps the quantity between 1 and 750 and,
 * for either purchase button, checks three selection strings in turn before reporting success. The
 * close icon and a passing purchase both call onClickOKPop on the registered listener and then
 * close the window, so setOnItemClickListener must be called before those taps.
 */
package com.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.Adapter_ydxq_pop;
import com.bean.HeroBean_WellatroDetail_gCiAiList;
import com.elvaren.R;

import java.util.ArrayList;

@SuppressLint("CommitPrefEdits")
public class BabyPopWindow  extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener{
	private Context context;
	/**
	 * Inner window that actually holds the inflated view; all showing and closing in this class
	 * goes through it.
	 */
	private PopupWindow popupWindow;//使用这个控件
	private Button pop_button_goodsxiangqing_gouwc,pop_button_ljgm;
	private LinearLayout line_gwchegoumai;
	private ImageButton imagebutton_gwc_jiahao,imagebutton_gwc_jianhao;
	DisplayMetrics dm;
	/**
	 * Step that the plus and minus buttons apply to the quantity.
	 */
	private final int ADDORREDUCE = 1;
	/**
	 * Chosen style, thickness and weight; an empty string means nothing is chosen, and the
	 * purchase buttons stop at the first one still empty.
	 */
	private String str_kuanshi = "",str_houbao = "",str_zhongliang = "";
	private ListView ydxq_gouwuche_listView;//显示商品信息
	public ArrayList<HeroBean_WellatroDetail_gCiAiList> gCiAiList_data;
	private Adapter_ydxq_pop adapter_ydxq_pop;
	private ImageView pop_del;
	private TextView textview_zhongliang2,textview_zhongliang3,textview_zhongliang5;
	private TextView textview_cunkuan,textview_xiakuan,textview_zhong,textview_hou;//款式、厚薄
	private Button pop_button_ljgm_true;
	private EditText textview_gmsl;//购买数量
	
	public BabyPopWindow (Context context,ArrayList<HeroBean_WellatroDetail_gCiAiList> gCiAiList_data,DisplayMetrics dm) {
		this.context = context;
		this.gCiAiList_data = gCiAiList_data;
		this.dm = dm;
		//初始化控件
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_popwindow, null);//这个是得到pop的控件
		pop_button_goodsxiangqing_gouwc = (Button) view.findViewById(R.id.pop_button_goodsxiangqing_gouwc);
		pop_button_ljgm = (Button) view.findViewById(R.id.pop_button_ljgm);
		line_gwchegoumai = (LinearLayout) view.findViewById(R.id.line_gwchegoumai);
		imagebutton_gwc_jiahao = (ImageButton) view.findViewById(R.id.imagebutton_gwc_jiahao);
		imagebutton_gwc_jianhao = (ImageButton) view.findViewById(R.id.imagebutton_gwc_jianhao);
		pop_del = (ImageView) view.findViewById(R.id.pop_del);
		textview_gmsl = (EditText) view.findViewById(R.id.textview_gmsl);
		ydxq_gouwuche_listView = (ListView) view.findViewById(R.id.ydxq_gouwuche_listView);
		
		imagebutton_gwc_jiahao.setOnClickListener(this);
		imagebutton_gwc_jianhao.setOnClickListener(this);
		pop_button_goodsxiangqing_gouwc.setOnClickListener(this);
		pop_button_ljgm.setOnClickListener(this);
		pop_del.setOnClickListener(this);
		
		//现在初始化pop
		popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, 900);
		
		//设置进入退出动画效果
		popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
		//设置背景透明
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		//监听弹窗消失
		popupWindow.setOnDismissListener(this);
		
	}
	//外部对外提供设置返回设置接口的方法
	public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    //自定义弹框点击事件
	private OnItemClickListener listener;
	/**
	 * Host callback, fired when the close icon is tapped or a purchase passes its checks, always
	 * just before the window closes.
	 */
	public interface OnItemClickListener {
        void onClickOKPop();
    }
	@Override
	public void onDismiss() {
        
	}
	@Override
	public void showAsDropDown(View view) {
		// Places the window at the bottom of the anchor's window rather than under the anchor; the
		// view only supplies the window token.
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		// Focus and outside-touch flags are changed after the window is shown, so the update call
		// is what applies them to the visible window.
		popupWindow.setFocusable(false);//不惊动背景
		popupWindow.setOutsideTouchable(false);//点击外面不会让弹框消失
		popupWindow.update();
	}
	/**
	 * Callers close the visible popup through this method, which acts on the inner window.
	 */
	public void dissmiss(){
		popupWindow.dismiss();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.pop_del:
				listener.onClickOKPop();
				dissmiss();
				break;
			case R.id.imagebutton_gwc_jianhao:
				// The lower limit is compared as a number, so any value of 1 or less blocks the
				// step; "5" becomes "4". Text that is not a plain integer counts as 1.
				if(parseGmsl() > 1){
					String num_reduce = (parseGmsl() - ADDORREDUCE)+""; 
					textview_gmsl.setText(num_reduce);
				}else{
					Toast.makeText(context, "购买数量不能低于1件", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.imagebutton_gwc_jiahao:
				// Likewise any value of 750 or more blocks the step; "749" becomes "750".
				if(parseGmsl() < 750){
					String num_add = (parseGmsl() + ADDORREDUCE) + "";
					textview_gmsl.setText(num_add);
				}else{
					Toast.makeText(context, "不能超过最大产品数量", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.pop_button_ljgm:
				// Checks run in a fixed order, style then thickness then weight, and only the
				// first missing choice is reported; a duration of 0 is Toast.LENGTH_SHORT.
				if(str_kuanshi.equals("")){
					Toast.makeText(context, "亲，你还没有选择款式哟~", 0).show();
				}else if(str_houbao.equals("")){
					Toast.makeText(context, "亲，你还没有选择厚薄哟~", 0).show();
				}else if(str_zhongliang.equals("")){
					Toast.makeText(context, "亲，你还没有选择重量哟~", 0).show();
				}else{
					Toast.makeText(context, "购买成功！", 0).show();
					listener.onClickOKPop();
					dissmiss();
				}
				break;			
			// Same checks and outcome as the other purchase button.
			case R.id.pop_button_goodsxiangqing_gouwc:
				if(str_kuanshi.equals("")){
					Toast.makeText(context, "亲，你还没有选择款式哟~", 0).show();
				}else if(str_houbao.equals("")){
					Toast.makeText(context, "亲，你还没有选择厚薄哟~", 0).show();
				}else if(str_zhongliang.equals("")){
					Toast.makeText(context, "亲，你还没有选择重量哟~", 0).show();
				}else{
					Toast.makeText(context, "购买成功！", 0).show();
					listener.onClickOKPop();
					dissmiss();
				}
				break;
			default:
				break;
		}	
	}

	/**
	 * Trims before parsing, so " 12 " gives 12; a number beyond the int range also throws and so
	 * reads as 1, and the step buttons call this twice per tap.
	 */
	private int parseGmsl(){
		try{
			return Integer.parseInt(textview_gmsl.getText().toString().trim());
		}catch(NumberFormatException e){
			return 1;
		}
	}

}
