/*
 * Shows a buy-now dialog for one good, with its attributes and a quantity. onCreate reads the
 * user's saved points and the goodId and way extras, then getWellaTroDeail fetches the good's info
 * and fills the image, price, stock and attribute list. When the list adapter reports the chosen
 * attribute ids, the callback matches them against each variant to update the image, price and
 * stock and to clamp goodNumber. Confirming runs createPreViewOrder, which needs
 * Selected_Data_zuhe to be set first, finds the exact variant, checks points in integral mode and
 * opens the order screen.
 */
package com.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.Activity_shangpingxiangqing_lijigoumai;
import com.adapter.Adapter_ydxq_pop;
import com.bean.HeroBean_ShangPinXiangqing;
import com.bean.HeroBean_XiangqingZuHe;
import com.beans.GoodsInfoBean;
import com.bumptech.glide.Glide;
import com.http.CallBack;
import com.http.HttpClient;
import com.lornelio.GouWuCheString;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * The plus, minus, confirm and close views all register this activity as their listener, so every
 * tap on them goes through onClick.
 */
public class MainWeixinTitleRightActivity_goumai extends Activity implements
		View.OnClickListener {
	private Button pop_button_goodsxiangqing_gouwc;// 商品详情 购物车按钮
	private Button pop_button_ljgm, pop_button_ljgm_true; // 添加到购物车,立即购买
															// 的按钮对象 pop_button_ljgm_true
	private ImageView pop_del;
	Context context;
	private EditText textview_gmsl;// 数量
	private ImageButton imagebutton_gwc_jiahao, imagebutton_gwc_jianhao; // 加号与减号按钮

	ListView ydxq_gouwuche_listView;
	Adapter_ydxq_pop adapter_ydxq_pop;
	/**
	 * Attribute groups of the good; each group's getFsAiList holds the options the adapter shows.
	 */
	private List<GoodsInfoBean.GCiAiListBean> gCiAiList_data = new ArrayList<GoodsInfoBean.GCiAiListBean>();
	/**
	 * Variants of the good; each variant's getGaAiList holds the attribute ids that define it,
	 * along with its own stock, price and picture.
	 */
	private List<GoodsInfoBean.GaInfoListBean> gainfoList_data = new ArrayList<GoodsInfoBean.GaInfoListBean>();
	private List<GoodsInfoBean.SPromotionListBean> sPromotionList_data = new ArrayList<GoodsInfoBean.SPromotionListBean>();
	/**
	 * One entry for each attribute option across all groups, flattened into one list and tagged
	 * with its group index; this list is shared with the adapter.
	 */
	private List<HeroBean_ShangPinXiangqing> selected = new ArrayList<HeroBean_ShangPinXiangqing>();
	/**
	 * Set by createPreViewOrder to the matching variant's id and sent on as goodaiId.
	 */
	String gaId;

	private ImageView goumaiImageView;
	private TextView goumaiPriceTextView;
	private TextView goumaiStockTextView;
	SharedPreferences mySharedPreferences;
	/**
	 * The user's available points, kept as a string and parsed only when way is integral.
	 */
	private String goIntegral;
	/**
	 * The points the good costs, taken from the fetched info and compared with goIntegral.
	 */
	private String giIntegral;
	ArrayList<HeroBean_XiangqingZuHe> zuheArrData;

	private final int ADDORREDUCE = 1;// 表示加或者减

	String goodId;
	/**
	 * Purchase mode: limit shows price 0 and orders as oa_buy, integral needs enough points and
	 * orders as oi_buy, and anything else, null included, orders as os_buy.
	 */
	private String way;
	String gsId;
	/**
	 * The order sends this field, not the text of textview_gmsl, as the quantity.
	 */
	int goodNumber = 1;
	/**
	 * Stays 0 until a variant matching the selection is found, so pressing plus before that keeps
	 * goodNumber at 1.
	 */
	int stock;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		setContentView(R.layout.adapter_popwindow_lijigoumai);
		context = this;
		mySharedPreferences = context.getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		goIntegral = mySharedPreferences.getString("integral", "0"); // none saved counts as no points
		goodId = getIntent().getStringExtra("goodId");
		// Only overwritten when the extra is present, so way can stay null; every comparison
		// therefore puts the literal first.
		if (getIntent().getStringExtra("way") != null) {
			way = getIntent().getStringExtra("way");
		}

		ydxq_gouwuche_listView = (ListView) findViewById(R.id.ydxq_gouwuche_listView_ljgm);

		imagebutton_gwc_jiahao = (ImageButton) findViewById(R.id.imagebutton_gwc_jiahao_ljgm);
		imagebutton_gwc_jianhao = (ImageButton) findViewById(R.id.imagebutton_gwc_jianhao_ljgm);
		textview_gmsl = (EditText) findViewById(R.id.textview_gmsl_ljgm);

		pop_button_ljgm_true = (Button) findViewById(R.id.pop_button_ljgm_true_ljgm);
		pop_del = (ImageView) findViewById(R.id.pop_del_ljgm);
		goumaiImageView = (ImageView) findViewById(R.id.goumaiImageView);
		goumaiPriceTextView = (TextView) findViewById(R.id.goumaiPriceTextView);
		goumaiStockTextView = (TextView) findViewById(R.id.goumaiStockTextView);
		

		imagebutton_gwc_jiahao.setOnClickListener(this);
		imagebutton_gwc_jianhao.setOnClickListener(this);
		pop_button_ljgm_true.setOnClickListener(this);
		pop_del.setOnClickListener(this);

		// The views must be bound before this call because its callback writes into them.
		getWellaTroDeail();
	}

	/**
	 * Null until a good without attributes is fetched or the adapter reports a selection;
	 * createPreViewOrder treats null as nothing chosen.
	 */
	List<String> Selected_Data_zuhe;// 查询组合别的参数。

	/**
	 * Posts goodId, then on success fills the header views, builds the selectable option entries
	 * and installs the adapter with its selection callback.
	 */
	public void getWellaTroDeail() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("goodId", goodId);

		HttpClient.post(this, "https://api.shop.example/good/info", params,
				new CallBack<GoodsInfoBean>() {
					@Override
					public void onSuccess(final GoodsInfoBean result) {
						gsId = result.getSupplierInfo().getSId();
						String gPicture = result.getGoodInfo().getGPicture();
						String gPrice = result.getGoodInfo().getGPrice();
						Glide.with(context).load("https://img.shop.example/" + gPicture).into(goumaiImageView);
						// Limit mode always shows a zero price, both here and when a variant
						// matches.
						if("limit".equals(way)) {
							goumaiPriceTextView.setText("￥ 0");
						}else {
							goumaiPriceTextView.setText("￥"+gPrice);
						}
						
						goumaiStockTextView.setText("库存:"+result.getGoodInfo().getGStock()+"件");
						giIntegral = result.getGoodInfo().getGoIntegral();
						gCiAiList_data.addAll(result.getGCiAiList());
						// 无规格的商品不用选规格：它唯一的组合属性为空，库存就是这一组合的库存
						if (result.getGCiAiList().isEmpty()) {
							Selected_Data_zuhe = new ArrayList<String>();
							// Requires at least one variant: an empty getGaInfoList throws
							// IndexOutOfBoundsException here, and a non-numeric stock throws
							// NumberFormatException.
							stock = Integer.parseInt(result.getGaInfoList().get(0).getGaStock());
						}
						// For example, groups [red, blue] and [S] give three entries whose indexes
						// are 0, 0 and 1.
						for (int i = 0; i < result.getGCiAiList().size(); i++) {
							for (int j = 0; j < result.getGCiAiList().get(i)
									.getFsAiList().size(); j++) {
								HeroBean_ShangPinXiangqing tiaoshu = new HeroBean_ShangPinXiangqing();
								tiaoshu.setIsSelected(false);
								tiaoshu.setIndex(i);
								tiaoshu.setShangpin_ID(result.getGCiAiList()
										.get(i).getFsAiList().get(j).getAiId());
								tiaoshu.setShangpin_type(result.getGCiAiList()
										.get(i).getFsAiList().get(j).getAiName());
								selected.add(tiaoshu);
							}
						}

						for (int i = 0; i < selected.size(); i++) {
							HeroBean_ShangPinXiangqing lvquchao = selected
									.get(i);
						}
						
						// Cleared first so the variant list holds only this response.
						gainfoList_data.clear();
						gainfoList_data.addAll(result.getGaInfoList());
						sPromotionList_data.addAll(result.getSPromotionList());
						// The adapter gets these same list objects, so it reads what the fields
						// hold.
						adapter_ydxq_pop = new Adapter_ydxq_pop(context,
								gCiAiList_data, selected, gainfoList_data);
						adapter_ydxq_pop
								.setOnGouWuCheString(new GouWuCheString() {
									@Override
									public void selectGouWuCheType(int position,
											int po, List<String> selectData) {
										Log.e("position====po=====", position
												+ "------" + po);
										// This is the adapter's own list object, so
										// createPreViewOrder sorting it also reorders the list the
										// adapter passed.
										Selected_Data_zuhe = selectData;

										/*
										 * 查询商品数量
										 */
										for (int i = 0; i < gainfoList_data
												.size(); i++) {
											List<String> data = gainfoList_data
													.get(i).getGaAiList();
											// 如果data里面包含就查询得到的每项的商品数量
											boolean b = equalList(data,
													Selected_Data_zuhe);
											if (b) {

												Glide.with(context).load("https://img.shop.example/"+gainfoList_data.get(i).getGaPicture()).into(goumaiImageView);
												if("limit".equals(way)) {
													goumaiPriceTextView.setText("￥ 0");
												}else {
													goumaiPriceTextView.setText("￥"+gainfoList_data.get(i).getGaPrice());
												}
												stock = Integer
														.parseInt(gainfoList_data
																.get(i)
																.getGaStock());
												goumaiStockTextView.setText("库存:"
														+ stock + "件");
												// Clamps the quantity to the new stock without going
												// below 1: goodNumber 5 with stock 3 becomes 3, and
												// with stock 0 it becomes 1.
												if (goodNumber > stock) {
													goodNumber = Math.max(stock, 1);
													textview_gmsl.setText("" + goodNumber);
												}
											}
										}
									}
								});

						ydxq_gouwuche_listView.setAdapter(adapter_ydxq_pop);

					}

					@Override
					public void onFailure(int errorType, String message) {
						super.onFailure(errorType, message);
					}
				});
	}

	/**
	 * 判断list1中的元素是否都包含在list2中
	 */
	public boolean equalList(List list1, List list2) {
		// This is a subset test, not equality: an empty list1 is always true, and order and
		// duplicates are ignored.
		for (Object item : list1) {
			if (!list2.contains(item)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 触摸popupwindow外部，popupwindow消失
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Fires for touches that no child view consumes and closes the dialog.
		dismiss();
		return true;
	}

	public void dismiss() {
		finish();
		// finish() does not tear the window down at once, so these attribute changes still reach
		// it.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 1f;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);

	}

	public void tip(View v) {

	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pop_del:// 覆盖在popupWindow外部背景的点击关闭事件
			dismiss();
			break;
		case R.id.pop_del_ljgm:// 覆盖在popupWindow外部背景的点击关闭事件
			dismiss();
			break;
		case R.id.imagebutton_gwc_jianhao_ljgm: // 点击了减号的按钮
			// Minus stops at 1; pressing it at 1 shows a toast and keeps 1.
			if (goodNumber > 1) {
				goodNumber--;
			} else {
				Toast.makeText(context, "购买数量不能低于1件", Toast.LENGTH_SHORT).show();
				goodNumber = 1;
			}
			textview_gmsl.setText("" + goodNumber);
			break;

		case R.id.imagebutton_gwc_jiahao_ljgm:// 点击了加号按钮
			// Plus stops at stock; at the limit it resets to max(stock, 1), so with stock 0 the
			// quantity stays 1 and the toast shows.
			if (goodNumber < stock) {
				goodNumber++;
			} else {
				
				goodNumber = Math.max(stock, 1);
				Toast.makeText(context, "不能超过库存量", Toast.LENGTH_SHORT).show();
			}
			textview_gmsl.setText(""+ goodNumber);
			
			break;

		case R.id.pop_button_ljgm_true_ljgm:// 点击购物车里面的确定按钮
			// A JSONException is only printed, and the dialog stays open.
			try {
				createPreViewOrder();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Copies each variant's attribute ids, finds the variant whose id set equals the selection,
	 * and starts the order screen with goodId, supplierId, goodNumber, goodaiId and an orderWay
	 * chosen by way.
	 */
	public void createPreViewOrder() throws JSONException{
		List<List<String>> arr = new ArrayList<List<String>>();
		// Null means neither a fetch without attributes nor an adapter selection has set it yet.
		if (Selected_Data_zuhe == null) {
			Toast.makeText(context, "请选择商品类型！", Toast.LENGTH_SHORT).show();

		} else {
			for (int i = 0; i < gainfoList_data.size(); i++) {
				GoodsInfoBean.GaInfoListBean bean = gainfoList_data.get(i);
				// Works on a copy, so the sort below leaves the variant bean's own list in its
				// order.
				List<String> gaAvList_Arr = new ArrayList<String>();
				for (int j = 0; j < bean.getGaAiList().size(); j++) {
					String ga_str = bean.getGaAiList().get(j);
					gaAvList_Arr.add(ga_str);
				}
				arr.add(gaAvList_Arr);
			}

			Boolean isExitZuhe = false;
			for (int i = 0; i < arr.size(); i++) {
				List<String> str_arr = arr.get(i);
				Collections.sort(str_arr);
				Collections.sort(Selected_Data_zuhe);

				// containsAll in both directions means the two lists hold the same set of ids: [S,
				// red] matches [red, S] but not [red], and an empty selection matches a variant
				// with no attributes.
				if (Selected_Data_zuhe.containsAll(str_arr)
						&& str_arr.containsAll(Selected_Data_zuhe)) {
					Log.e("index====", i + "");
					GoodsInfoBean.GaInfoListBean bean = gainfoList_data.get(i);
					// If several variants match, the last one's id is kept.
					gaId = bean.getGaId(); // 商品服务ID
					isExitZuhe = true;

				}

			}
			if (!isExitZuhe) {
				Toast.makeText(context, "改商品属性的组和缺货！请重新选择", Toast.LENGTH_LONG).show();
			} else {
				//判断积分购物
				if("integral".equals(way)) {
					// Both values are parsed here; a null or non-numeric giIntegral or goIntegral
					// throws NumberFormatException.
					if(Integer.parseInt(goIntegral) >= Integer.parseInt(giIntegral)) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("goodId", goodId);// 商品ID
						bundle.putSerializable("supplierId", gsId);// 供应商ID
						bundle.putSerializable("goodNumber", goodNumber);// 数量
						bundle.putSerializable("goodaiId", gaId);
						// Both branches send way as 0 to the order screen and close this dialog
						// after starting it.
						bundle.putSerializable("way", 0);
						bundle.putSerializable("orderWay", "oi_buy");
						
						startActivity(new Intent(MainWeixinTitleRightActivity_goumai.this, Activity_shangpingxiangqing_lijigoumai.class)
								.putExtras(bundle));
						finish();
					}else {
						Toast.makeText(context, "可用积分不足", Toast.LENGTH_LONG).show();
					}
					
					
				}else {
					Bundle bundle = new Bundle();
					bundle.putSerializable("goodId", goodId);// 商品ID
					bundle.putSerializable("supplierId", gsId);// 供应商ID
					bundle.putSerializable("goodNumber", goodNumber);// 数量
					bundle.putSerializable("goodaiId", gaId);
					bundle.putSerializable("way", 0);
					if("limit".equals(way)) {
						bundle.putSerializable("orderWay", "oa_buy");
					}else {
						bundle.putSerializable("orderWay", "os_buy");
					}
					
					startActivity(new Intent(MainWeixinTitleRightActivity_goumai.this, Activity_shangpingxiangqing_lijigoumai.class)
							.putExtras(bundle));
					finish();
					
				}
				
			}
		}

		
	}

	
}
