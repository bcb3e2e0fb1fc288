/*
 * Builds a bottom-anchored purchase popup from the adapter_popwindow_goumai layout in which the
 * user picks one of two styles, one of two thicknesses and one of three weights, sets a quantity
 * and confirms. The constructor looks up the views, routes each one to onClick and wraps the view
 * in an inner PopupWindow shown by showAsDropDown and closed by dissmiss. Each option tap
 * highlights the tapped view, resets its siblings and stores its text in the matching selection
 * string. Confirming needs all three strings non-empty, then starts
 * Activity_shangpingxiangqing_lijigoumai, calls the listener and closes the window, so the
 * listener must be set before the close icon or confirm button is tapped.
 */
package com.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.Activity_shangpingxiangqing_lijigoumai;
import com.elvaren.R;

@SuppressLint("CommitPrefEdits")
public class BabyPopWindow_goumai  extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener{
	/**
	 * Used to inflate the layout, show toasts and start the next activity.
	 */
	private Context context;
	/**
	 * Inner window that holds the inflated view; showAsDropDown and dissmiss both act on it.
	 */
	private PopupWindow popupWindow_goumai;//使用这个控件
	private ImageButton imagebutton_gwc_jiahao_goumai,imagebutton_gwc_jianhao_goumai;
	private final int ADDORREDUCE = 1;
	/**
	 * Current choices, each empty until a view in its group is tapped and then overwritten by the
	 * latest tap in that group.
	 */
	private String str_kuanshi = "",str_houbao = "",str_zhongliang = "";
	private ImageView pop_del_goumai;
	private TextView textview_cunkuan_goumai,textview_xiakuan_goumai,textview_zhong_goumai,textview_hou_goumai;//款式、厚薄
	private TextView textview_zhongliang2_goumai,textview_zhongliang3_goumai,textview_zhongliang5_goumai;//重量
	private Button pop_button_ljgm_true_goumai;
	private EditText textview_gmsl_goumai;//购买数量
	public BabyPopWindow_goumai (Context context) {
		this.context = context;
		View view_goumai = LayoutInflater.from(context).inflate(R.layout.adapter_popwindow_goumai, null);//这个是得到pop的控件
		//初始化控件
		textview_cunkuan_goumai = (TextView) view_goumai.findViewById(R.id.textview_cunkuan_goumai);
		textview_xiakuan_goumai = (TextView) view_goumai.findViewById(R.id.textview_xiakuan_goumai);
		textview_zhong_goumai = (TextView) view_goumai.findViewById(R.id.textview_zhong_goumai);
		textview_hou_goumai = (TextView) view_goumai.findViewById(R.id.textview_hou_goumai);
		textview_zhongliang2_goumai = (TextView) view_goumai.findViewById(R.id.textview_zhongliang2_goumai);
		textview_zhongliang3_goumai = (TextView) view_goumai.findViewById(R.id.textview_zhongliang3_goumai);
		textview_zhongliang5_goumai = (TextView) view_goumai.findViewById(R.id.textview_zhongliang5_goumai);
		pop_button_ljgm_true_goumai = (Button) view_goumai.findViewById(R.id.pop_button_ljgm_true_goumai);
		imagebutton_gwc_jiahao_goumai = (ImageButton) view_goumai.findViewById(R.id.imagebutton_gwc_jiahao_goumai);
		imagebutton_gwc_jianhao_goumai = (ImageButton) view_goumai.findViewById(R.id.imagebutton_gwc_jianhao_goumai);
		pop_del_goumai = (ImageView) view_goumai.findViewById(R.id.pop_del_goumai);
		textview_gmsl_goumai = (EditText) view_goumai.findViewById(R.id.textview_gmsl_goumai);
		imagebutton_gwc_jiahao_goumai.setOnClickListener(this);
		imagebutton_gwc_jianhao_goumai.setOnClickListener(this);
		// Option views get click listeners so taps reach onClick, where highlight and selection
		// are handled.
		textview_cunkuan_goumai.setOnClickListener(this);
		textview_xiakuan_goumai.setOnClickListener(this);
		textview_zhong_goumai.setOnClickListener(this);
		textview_hou_goumai.setOnClickListener(this);
		textview_zhongliang2_goumai.setOnClickListener(this);
		textview_zhongliang3_goumai.setOnClickListener(this);
		textview_zhongliang5_goumai.setOnClickListener(this);
		pop_button_ljgm_true_goumai.setOnClickListener(this);
		pop_del_goumai.setOnClickListener(this);
		
		//现在初始化pop
		popupWindow_goumai = new PopupWindow(view_goumai, LinearLayout.LayoutParams.MATCH_PARENT, 800);
		//设置进入退出动画效果
		popupWindow_goumai.setAnimationStyle(R.style.popWindow_anim_style);
		popupWindow_goumai.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置背景透明
		popupWindow_goumai.setOnDismissListener(this);
	}
	//外部对外提供设置返回设置接口的方法
	public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    //自定义弹框点击事件
	private OnItemClickListener listener;
	/**
	 * Host callback, fired on the close icon or after a confirmed purchase, just before the window
	 * closes.
	 */
	public interface OnItemClickListener {
        void onClickOKPop();
    }
	@Override
	public void onDismiss() {
        
	}
	@Override
	public void showAsDropDown(View view) {
		// Shows the window at the bottom of the anchor's window; the view only supplies the window
		// token.
		popupWindow_goumai.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		// These flags change after showing, so the update call is needed to apply them to the
		// visible window.
		popupWindow_goumai.setFocusable(false);//不惊动背景
		popupWindow_goumai.setOutsideTouchable(false);//点击外面不会让弹框消失
		popupWindow_goumai.update();
	}
	public void dissmiss(){
		popupWindow_goumai.dismiss();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The close icon notifies the listener exactly as a confirmed purchase does.
			case R.id.pop_del_goumai:
				listener.onClickOKPop();
				dissmiss();
				break;				
			// Style group: the tapped view gets yuanjiao_choice and the other gets yuanjiao, so
			// the latest tap is the one highlighted and its text becomes str_kuanshi.
			case R.id.textview_cunkuan_goumai:
				textview_cunkuan_goumai.setBackgroundResource(R.drawable.yuanjiao_choice);
				textview_xiakuan_goumai.setBackgroundResource(R.drawable.yuanjiao);
				str_kuanshi = textview_cunkuan_goumai.getText().toString();
				break;
			case R.id.textview_xiakuan_goumai:
				textview_xiakuan_goumai.setBackgroundResource(R.drawable.yuanjiao_choice);
				textview_cunkuan_goumai.setBackgroundResource(R.drawable.yuanjiao);
				str_kuanshi = textview_xiakuan_goumai.getText().toString();
				break;
			// Thickness group, same pattern, storing the tapped text in str_houbao.
			case R.id.textview_zhong_goumai:
				textview_zhong_goumai.setBackgroundResource(R.drawable.yuanjiao_choice);
				textview_hou_goumai.setBackgroundResource(R.drawable.yuanjiao);
				str_houbao = textview_zhong_goumai.getText().toString();
				break;
			case R.id.textview_hou_goumai:
				textview_hou_goumai.setBackgroundResource(R.drawable.yuanjiao_choice);
				textview_zhong_goumai.setBackgroundResource(R.drawable.yuanjiao);
				str_houbao = textview_hou_goumai.getText().toString();
				break;
			// Weight group of three: each tap resets the other two, so tapping the second view
			// after the first leaves only the second highlighted and replaces str_zhongliang.
			case R.id.textview_zhongliang2_goumai:
				textview_zhongliang2_goumai.setBackgroundResource(R.drawable.yuanjiao_choice);
				textview_zhongliang3_goumai.setBackgroundResource(R.drawable.yuanjiao);
				textview_zhongliang5_goumai.setBackgroundResource(R.drawable.yuanjiao);
				str_zhongliang = textview_zhongliang2_goumai.getText().toString();
				break;
			case R.id.textview_zhongliang3_goumai:
				textview_zhongliang3_goumai.setBackgroundResource(R.drawable.yuanjiao_choice);
				textview_zhongliang2_goumai.setBackgroundResource(R.drawable.yuanjiao);
				textview_zhongliang5_goumai.setBackgroundResource(R.drawable.yuanjiao);
				str_zhongliang = textview_zhongliang3_goumai.getText().toString();
				break;
			case R.id.textview_zhongliang5_goumai:
				textview_zhongliang5_goumai.setBackgroundResource(R.drawable.yuanjiao_choice);
				textview_zhongliang2_goumai.setBackgroundResource(R.drawable.yuanjiao);
				textview_zhongliang3_goumai.setBackgroundResource(R.drawable.yuanjiao);
				str_zhongliang = textview_zhongliang5_goumai.getText().toString();
				break;
			// Bounds are compared as numbers: 1 or less stops the decrement and 750 or more stops
			// the increment. Text that is not a plain integer is read as 1.
			case R.id.imagebutton_gwc_jianhao_goumai:
				// Example: "2" becomes "1", while "1" or text that cannot be parsed shows the
				// lower-limit toast.
				if(getQuantity() > 1){
					String num_reduce = (getQuantity() - ADDORREDUCE)+""; 
					textview_gmsl_goumai.setText(num_reduce);
				}else{
					Toast.makeText(context, "购买数量不能低于1件", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.imagebutton_gwc_jiahao_goumai:
				// Example: "749" becomes "750", and a further tap on "750" shows the upper-limit
				// toast.
				if(getQuantity() < 750){
					String num_add = (getQuantity() + ADDORREDUCE) + "";
					textview_gmsl_goumai.setText(num_add);
				}else{
					Toast.makeText(context, "不能超过最大产品数量", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.pop_button_ljgm_true_goumai:
				// Checks run in a fixed order, style then thickness then weight, and only the
				// first missing choice is reported; duration 0 is Toast.LENGTH_SHORT.
				if(str_kuanshi.equals("")){
					Toast.makeText(context, "亲，你还没有选择款式哟~", 0).show();
				}else if(str_houbao.equals("")){
					Toast.makeText(context, "亲，你还没有选择厚薄哟~", 0).show();
				}else if(str_zhongliang.equals("")){
					Toast.makeText(context, "亲，你还没有选择重量哟~", 0).show();
				}else{
					// The explicit Intent names only the target class; no extras are added here.
					Intent mintent_ljgm = new Intent();
					mintent_ljgm.setClass(context, Activity_shangpingxiangqing_lijigoumai.class);
					context.startActivity(mintent_ljgm);
					// The listener runs after the activity is started and before the window
					// closes.
					listener.onClickOKPop();
					dissmiss();
				}
				break;			
			default:
				break;
		}	
	}
	/**
	 * Trims before parsing, so " 7 " gives 7; empty text, letters or a number beyond the int range
	 * throw and are read as 1.
	 */
	private int getQuantity(){
		try {
			return Integer.parseInt(textview_gmsl_goumai.getText().toString().trim());
		} catch (NumberFormatException e) {
			return 1;
		}
	}
}
