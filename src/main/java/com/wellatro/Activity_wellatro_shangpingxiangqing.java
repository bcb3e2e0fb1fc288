/*
 * Shows the detail screen for one goods id taken from the launching intent, in one of three modes
 * set by the "way" extra: "limit", "integral", or any other value. onCreate binds the views and
 * sends all clicks to one handler. getWellaTroDeail then posts the id and fills the price, stock,
 * banner and promotion text, plus the body-image list that init turns into a RecyclerView. In
 * "limit" mode onResume posts the same request again to refresh the sales count, stock, points
 * text and PDisMax. The cart and buy buttons read the shared fields gStock, PDisMax, tags, userTag
 * and pState to decide whether to open a purchase screen, show the qualification dialog or show a
 * toast.
 */
package com.wellatro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activity.Activity_shangpinxinagqing_pingjia;
import com.adapter.BaseAdapter;
import com.beans.AccountInfosBean;
import com.beans.CollectBean;
import com.beans.GoodsInfoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseViewHolder;
import com.db.MainWeixinTitleRightActivity;
import com.db.MainWeixinTitleRightActivity_goumai;
import com.dialog.BabyPopWindow;
import com.dialog.BabyPopWindow_goumai;
import com.http.CallBack;
import com.http.HttpClient;
import com.login.Activity_login;
import com.me.ServiceActivity;
import com.elvaren.Base2Activity;
import com.elvaren.MyApp;
import com.elvaren.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.utils.CustomShareListener;
import com.utils.GlideImageLoader;
import com.synerel.EasyTransition;
import com.synerel.VolunteerAuthActivity;
import com.selrelio.util.SPUtils;
import com.selrelio.view.LinearLayoutManagerNo;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Activity_wellatro_shangpingxiangqing extends Base2Activity implements View.OnClickListener,BabyPopWindow.OnItemClickListener,BabyPopWindow_goumai.OnItemClickListener{
	/**
	 * Kept so that toasts, dialogs and intents built inside anonymous callbacks can reach the
	 * activity, where `this` would be the callback.
	 */
	private Context context = this;
	private ImageView yidiandetail_imageView;
	private ImageView imageview_wellatro_spxq_souchang;
	private TextView textview_yd_cpmc;
	private TextView textview_price;
	private TextView calnovel_num;
	@BindView(R.id.banner)
	Banner banner;

	@BindView(R.id.shangpin_img)
	RecyclerView shangpinImg;

	@BindView(R.id.shangpinhuodong)
	TextView shangpinhuodong;
	//商品介绍
	@BindView(R.id.shangpingaisu)
	TextView  shangpingaisu;
	private TextView yidiandetailkuaidiTextView;
	@BindView(R.id.hdjf)
	TextView hdjf;
	@BindView(R.id.dianpuhuodong)
	TextView dianpuhuodong;

	private TextView textviewOriginal;
	private Button button_ljgm;
	private Button button_goodsxiangqing_gouwc;
	private int count =1;
	private ImageButton imagebutton_yd_call;
	private ImageButton imagebutton_yd_qqcall;
	/**
	 * True while the two customer-service buttons are shown by the expand animation; each click on
	 * line_spxq_kefu flips it and plays the opposite animation.
	 */
	private Boolean isok = false;
	/**
	 * Sent as "goodId" with every info request and passed on to the review, cart and buy screens.
	 */
	public String goodId;
	/**
	 * Both lists are filled with addAll in getWellaTroDeail, so each successful response appends
	 * to what is already there.
	 */
	public ArrayList<GoodsInfoBean.GCiAiListBean> gCiAiList_data  = new ArrayList<GoodsInfoBean.GCiAiListBean>();;
	public ArrayList<GoodsInfoBean.GaInfoListBean> gainfoList_data = new ArrayList<GoodsInfoBean.GaInfoListBean>();;
	/**
	 * Relative image paths for the body images, appended in getWellaTroDeail before init gives
	 * this same list to the adapter; each path is joined to the image host prefix when it is
	 * bound.
	 */
	public ArrayList<String> bobyList = new ArrayList<String>();;
	private LinearLayout line_spxq_kefu;
	private LinearLayout line_spxq_dianpu;
	private RelativeLayout relate_spxq_qbpj;
	/**
	 * Collection record id from the response; 0 means the goods is not collected. The collect
	 * handler creates a record when it is 0 and deletes one otherwise, then updates this value.
	 */
	private int cid;
	private LinearLayout line_yd_spxq_souchang;
	private RelativeLayout layoutAbout;
	private LayoutInflater mInflater;
	/**
	 * Set only in "limit" mode from the "tags" string-array extra, and null in the other modes;
	 * IsSuit and the activity text read these codes.
	 */
	private List<String> tags;
	private List<String> bannerList = new ArrayList<String>();
	/**
	 * The "userinfo" preferences, whose "isLogin" boolean gates the collect, cart and buy actions.
	 */
	SharedPreferences mySharedPreferences;
	private TextView textview_sy;
	/**
	 * Stock count from the info response; in "limit" mode a value of 0 stops cart and buy with a
	 * toast.
	 */
	private int gStock;
	/**
	 * Copied from the goods promotion whose pLinkWay is "GoodPie" and stays null if there is none;
	 * the string "0" stops a "limit" purchase with the already-participated toast.
	 */
	private String PDisMax;
	private BaseAdapter<String> adapter3;
	/**
	 * Holds only the most recent decoded body image, because every decode overwrites it, so
	 * onDestroy recycles just that one.
	 */
	private  Bitmap bitmap;
	private String way ="";
	/**
	 * Activity state from the intent in "limit" mode: "A" and "T" each show a toast, only "P" goes
	 * on to the checks, and any other value does nothing.
	 */
	private String pState;
	/**
	 * Starts from SPUtils key "aInfoTag" with default "A" and is replaced by the profile response
	 * in httpGet; IsSuit tests the activity tags against it with contains.
	 */
	private String userTag;
	DisplayMetrics dm ;
	private TextView mTvSellNumber;
	/**
	 * Invite code from SPUtils key "mInviteCode", appended as a query value to the shared link.
	 */
	private String wo_yaoqingma;
	private UMShareListener umShareListener;
	@BindView(R.id.tv_good_activity)
	TextView tvGoodActivity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.main_wellatro_shangpingxiangqing);
		setTitle("商品详情");
		// Must follow setContentLayout so that the @BindView fields point at the inflated views
		// used below.
		ButterKnife.bind(this);
		mySharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		goodId = getIntent().getStringExtra("goodId");
		// Must run before the mode branches, which change button_goodsxiangqing_gouwc,
		// line_yd_spxq_souchang and textview_price.
		initview();

		// equals is called on this value directly, so the launching intent has to carry "way".
		way = getIntent().getStringExtra("way");
		userTag= (String) SPUtils.get(MyApp.getContext(),"aInfoTag","A");
		// Limit mode: the label changes, pState and tags are read from extras, and the collect
		// control is hidden.
		if (way.equals("limit")) {
			tvGoodActivity.setText("参加资格:");
			pState=getIntent().getStringExtra("pState");
			tags = Arrays.asList(getIntent().getStringArrayExtra("tags"));
			line_yd_spxq_souchang.setVisibility(View.GONE);
		}else if (way.equals("integral")){
			// Integral mode hides the cart and collect controls and puts an icon left of the
			// price; setBounds is needed because setCompoundDrawables draws the drawable using its
			// bounds.
			button_goodsxiangqing_gouwc.setVisibility(View.GONE);
			line_yd_spxq_souchang.setVisibility(View.GONE);
			Drawable img_off = getResources().getDrawable(R.mipmap.icon_axsd2);
			img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
			textview_price.setCompoundDrawables(img_off, null, null, null);
			button_ljgm.setText("立即兑换");
		}else{
			tvGoodActivity.setText("商品活动:");
		}
		// Wires the listeners; it dereferences the views found in initview, so it has to come
		// after it.
		data();
		dm = new DisplayMetrics();
		//获取窗口信息
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Asynchronous; the views filled by the response keep their layout defaults until it
		// returns.
		getWellaTroDeail();
		wo_yaoqingma = (String) SPUtils.get(MyApp.getContext(), "mInviteCode", "");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only "limit" mode refreshes here, and onResume also runs after onCreate, so on first
		// display the info request is sent twice.
		if (way.equals("limit")){
			// The "reload" flag that ShowVip1Dialog sets is removed here; the request below runs
			// whether or not it was set.
			boolean reload = (boolean) SPUtils.get(MyApp.getContext(), "reload", false);
			if (reload){
				SPUtils.remove(MyApp.getContext(),"reload");
			}
			//请求刷新
			HashMap<String, String> map = new HashMap<>();
			map.put("goodId", goodId);
			String URL = "https://api.goodsmall.example/good/info";
			// Updates only the counters and PDisMax; if no promotion is "GoodPie", PDisMax keeps
			// its earlier value.
			HttpClient.post(this, URL, map, new CallBack<GoodsInfoBean>() {
				@Override
				public void onSuccess(GoodsInfoBean result) {
					mTvSellNumber.setText("销量:" + result.getGoodInfo().getGMsVolume());
					gStock = result.getGoodInfo().getGStock();
					textview_sy.setText(gStock + "");
					hdjf.setText(result.getGoodInfo().getGiIntegral()+"积分");
					if (result.getGPromotionList() != null && result.getGPromotionList().size() != 0) {
						for (int i1 = 0; i1 < result.getGPromotionList().size(); i1++) {
							String pLinkWay = result.getGPromotionList().get(i1).getPLinkWay();
							if (pLinkWay.equals("GoodPie")) {
								PDisMax = result.getGPromotionList().get(i1).getPDisMax();
							}
						}
					}
				}
			});
		}

	}


	/**
	 * Looks up the fields that are not bound by ButterKnife; it needs the content layout already
	 * set.
	 */
	private void initview() {
		layoutAbout = (RelativeLayout) this.findViewById(R.id.layout_about);
	    button_ljgm = (Button) findViewById(R.id.button_ljgm);
	    button_goodsxiangqing_gouwc = (Button) findViewById(R.id.button_goodsxiangqing_gouwc);
	    line_spxq_kefu = (LinearLayout) findViewById(R.id.line_spxq_kefu);
	    line_spxq_dianpu = (LinearLayout) findViewById(R.id.line_wellatro_spxq_dianpu);
	    line_yd_spxq_souchang = (LinearLayout) findViewById(R.id.line_yd_spxq_souchang);
		yidiandetail_imageView = (ImageView) findViewById(R.id.imageview_yd_page01_wg01);
		imageview_wellatro_spxq_souchang = (ImageView) findViewById(R.id.imageview_wellatro_spxq_souchang);
		relate_spxq_qbpj = (RelativeLayout) findViewById(R.id.relate_spxq_qbpj);
		imagebutton_yd_call = (ImageButton) findViewById(R.id.imagebutton_yd_call);
		imagebutton_yd_qqcall = (ImageButton) findViewById(R.id.imagebutton_yd_qqcall);


		textview_yd_cpmc = (TextView) findViewById(R.id.textview_yd_name_wg01);
		textview_price = (TextView) findViewById(R.id.textview_price);
		textview_sy = (TextView) findViewById(R.id.textview_sy);
		yidiandetailkuaidiTextView = (TextView) findViewById(R.id.yidiandetailkuaidiTextView);
		calnovel_num = (TextView) findViewById(R.id.calnovel_num);
		mTvSellNumber = (TextView) findViewById(R.id.tv_sell_number);
		textviewOriginal = (TextView) findViewById(R.id.textview_original);
	}


	private void data() {
		// toolbarRight and mIvShared are inherited from Base2Activity; every listener here is this
		// activity, and onClick tells them apart by view id.
		toolbarRight.setOnClickListener(this);
		button_ljgm.setOnClickListener(this);
		button_goodsxiangqing_gouwc.setOnClickListener(this);
		line_spxq_kefu.setOnClickListener(this);
		line_spxq_dianpu.setOnClickListener(this);
		line_yd_spxq_souchang.setOnClickListener(this);
		imageview_wellatro_spxq_souchang.setOnClickListener(this);
		imagebutton_yd_call.setOnClickListener(this);
		imagebutton_yd_qqcall.setOnClickListener(this);
		umShareListener = new CustomShareListener(this);
		relate_spxq_qbpj.setOnClickListener(this);
		mIvShared.setOnClickListener(this);
		showIvShared();
	}



	public void getWellaTroDeail(){
		HashMap<String, String> map = new HashMap<>();
		map.put("goodId", goodId);
		String URL =  "https://api.goodsmall.example/good/info";
		HttpClient.post(this, URL,map,  new CallBack<GoodsInfoBean>() {
			@Override
			public void onSuccess(GoodsInfoBean result) {
				// Reads the whole response in one pass; cid comes from Integer.parseInt, which
				// throws NumberFormatException on a non-numeric id.
				String gName = result.getGoodInfo().getGName();
				gsId = result.getGoodInfo().getGsId();
				String gmPrice = result.getGoodInfo().getGmPrice();
				String gPrice = result.getGoodInfo().getGPrice();
				String goIntegral = result.getGoodInfo().getGoIntegral();
				String gExpressFee = result.getGoodInfo().getGExpressFee();
				gStock = result.getGoodInfo().getGStock();
				cid = Integer.parseInt(result.getGoodInfo().getCoInfo().getCId());
				if (cid == 0) {
					imageview_wellatro_spxq_souchang.setBackgroundResource(R.drawable.souchang);
				} else {
					imageview_wellatro_spxq_souchang.setBackgroundResource(R.drawable.shoucang_cai);
				}
				//轮播
				bannerList.addAll(getPicList(result.getGoodInfo().getGHeadList()));
				banner.setImageLoader(new GlideImageLoader());
				banner.setImages(bannerList);
				banner.start();

				textview_yd_cpmc.setText(gName);

				mTvSellNumber.setText("销量:" + result.getGoodInfo().getGMsVolume());
				// Price per mode: "limit" shows a fixed zero price with the market price,
				// "integral" shows the points with the money value, and other modes show the price
				// with the market price.
				if (way.equals("limit")){
					textview_price.setText("￥ 0");
					textviewOriginal.setText("市场均价：￥"+gmPrice);
				}else if (way.equals("integral")) {
					textview_price.setText(goIntegral);
					textviewOriginal.setText("价值：￥"+gPrice);
				}else{
					textview_price.setText("￥"+gPrice);
					textviewOriginal.setText("市场均价：￥"+gmPrice);
				}
				textview_sy.setText(gStock+"");
				yidiandetailkuaidiTextView.setText("快递："+gExpressFee+"");
				String sAgeFormatString = getResources().getString(R.string.yd_spgmjx);
				// The R.string.yd_spgmjx template is formatted with gdAmount.
				String sFinal1 = String.format(sAgeFormatString, result.getGoodInfo().getGdAmount());
				calnovel_num.setText(sFinal1);
				shangpingaisu.setText(result.getGoodInfo().getGInfo());
				hdjf.setText(result.getGoodInfo().getGiIntegral()+"积分");
				gCiAiList_data.addAll(result.getGCiAiList());
				gainfoList_data.addAll(result.getGaInfoList());
				//店铺活动
				StringBuilder sb = new StringBuilder();
				// Each store promotion adds its pInfo plus ";", so "A" and "B" give "A;B;"; a null
				// or empty list gives the placeholder text.
				if (result.getSPromotionList() != null && result.getSPromotionList().size() != 0) {
					for (int i2 = 0; i2 < result.getSPromotionList().size(); i2++) {
						sb.append(result.getSPromotionList().get(i2).getPInfo()+";");
					}
				} else {
					sb.append("暂无");
				}
				dianpuhuodong.setText(sb.toString());
				//商品活动
				StringBuilder sb2 = new StringBuilder();
				// A "GoodPie" promotion turns each tag code into a label in sb2 (ending in ";")
				// and in sb3 (ending in a space) for the dialog; any other promotion adds its
				// pName. For example, tags ["I","U"] add two labels to each builder.
				if (result.getGPromotionList() != null && result.getGPromotionList().size() != 0) {
					for (int i2 = 0; i2 < result.getGPromotionList().size(); i2++) {
						String pLinkWay = result.getGPromotionList().get(i2).getPLinkWay();
						if (pLinkWay.equals("GoodPie")) {
							PDisMax = result.getGPromotionList().get(i2).getPDisMax();
							// The null check sits in the loop condition, so outside "limit" mode a
							// "GoodPie" promotion adds no labels.
							for (int m = 0; tags != null && m < tags.size(); m++) {
								String s = tags.get(m);
								// Only the codes I, S, D, U, V, W and X map to labels; other codes
								// add nothing.
								if (s.equals("I")) {
									sb2.append("实名认证;");
									sb3.append("实名认证 ");
								} else if (s.equals("S")) {
									sb2.append("爱心使者;");
									sb3.append("爱心使者 ");
								} else if (s.equals("D")) {
									sb2.append("献一份爱心;");
									sb3.append("献一份爱心 ");
								} else if (s.equals("U")) {
									sb2.append("公益志愿者;");
									sb3.append("公益志愿者 ");
								} else if (s.equals("V")) {
									sb2.append("无偿献血志愿者;");
									sb3.append("无偿献血志愿者 ");
								} else if (s.equals("W")) {
									sb2.append("造血干细胞志愿者;");
									sb3.append("造血干细胞志愿者 ");
								} else if (s.equals("X")) {
									sb2.append("人体、遗体捐赠志愿者;");
									sb3.append("人体、遗体捐赠志愿者 ");
								}
							}
						} else {
							sb2.append(result.getGPromotionList().get(i2).getPName() + ";");
						}
					}
				} else {
					// With no goods promotions, "limit" mode lists the tag labels in sb2 only, so
					// sb3 stays empty and the dialog shows no labels.
					if (way.equals("limit")) {
						for (int m = 0; m < tags.size(); m++) {
							String s = tags.get(m);
							if (s.equals("I")) {
								sb2.append("实名认证;");
							} else if (s.equals("S")) {
								sb2.append("爱心使者;");
							} else if (s.equals("D")) {
								sb2.append("献一份爱心;");
							} else if (s.equals("U")) {
								sb2.append("公益志愿者;");
							} else if (s.equals("V")) {
								sb2.append("无偿献血志愿者;");
							} else if (s.equals("W")) {
								sb2.append("造血干细胞志愿者;");
							} else if (s.equals("X")) {
								sb2.append("人体、遗体捐赠志愿者;");
							}
						}
					} else {
						sb2.append("暂无");
					}
				}
				shangpinhuodong.setText(sb2.toString());
				// init runs after bobyList is filled, so the adapter built there already holds the
				// paths.
				bobyList.addAll(result.getGoodInfo().getGBodyList());
				init();
			}

			@Override
			public void onFailure(int errorType, String message) {
				// Only delegates to the base callback; the fields above keep their previous
				// values.
				super.onFailure(errorType, message);
			}
		});
	}

	//获取轮播图集合
	private List<String> getPicList(List<String> list) {
		// Prefixes each relative path with the image host, keeping the order; an empty list gives
		// an empty list.
		List<String> pic = new ArrayList<>();
		for (String s : list) {
			pic.add("https://img.goodsmall.example/" + s);
		}
		return pic;
	}

	private  BitmapFactory.Options getBitmapOption(int inSampleSize) {
		// Asks for a collection before each decode; inSampleSize 2 makes the decoder keep every
		// second pixel in each direction, so a 1080x1920 file decodes to 540x960, a quarter of the
		// pixels.
		System.gc();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = inSampleSize;
		return options;
	}

	private void init() {
		// The suffix is checked after toUpperCase, so ".gif" in any case is loaded by Glide as an
		// animated GIF with source disk caching. Other images are downloaded to a file and decoded
		// at half size by hand.
		adapter3 = new BaseAdapter<String>(R.layout.item_img, bobyList) {
			@Override
			protected void convert(BaseViewHolder helper, String item) {
				super.convert(helper, item);
				if(item.toUpperCase().endsWith(".GIF")){
					Glide.with(mContext).load("https://img.goodsmall.example/"+item).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into((ImageView) helper.getView(R.id.img_item));
				}else{
					Glide.with(mContext).load("https://img.goodsmall.example/"+item).downloadOnly(new SimpleTarget<File>() {
						@Override
						public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
							// The callback may fire after the row is recycled; it writes into
							// whichever ImageView the holder shows at that moment.
							bitmap = BitmapFactory.
									decodeFile(resource.getAbsolutePath()
											, getBitmapOption(2));
							((ImageView) helper.getView(R.id.img_item)).setImageBitmap(bitmap);
						}
					});
				}
			}
		};

		// LinearLayoutManagerNo is created with the activity context; the list does not change
		// size after setAdapter.
		shangpinImg.setHasFixedSize(true);
		shangpinImg.setLayoutManager(new LinearLayoutManagerNo(context));
		shangpinImg.setAdapter(adapter3);
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Builds a web link carrying the invite code, with title, thumbnail and description
			// from resources, and opens the share panel with four targets and a fresh
			// CustomShareListener.
			case R.id.iv_shared:
				//分享
				UMWeb web = new UMWeb("https://api.goodsmall.example/account/register?sInviteCode="+wo_yaoqingma+"#!home");
				web.setTitle(getResources().getString(R.string.shareTitle));//标题
				web.setThumb(new UMImage(Activity_wellatro_shangpingxiangqing.this, R.drawable.log));  //缩略图
				web.setDescription(getResources().getString(R.string.sharecontent));//描述
				new ShareAction(Activity_wellatro_shangpingxiangqing.this)
						.withText("掌益")
						.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
						.withMedia(web)
						.setCallback(new CustomShareListener(Activity_wellatro_shangpingxiangqing.this))
						.open();
				break;
			case R.id.imagebutton_spxq_back:
				finish();
				break;
			//商品评价
			case R.id.relate_spxq_qbpj:
				// The review screen gets a cmWay by mode: "limit" sends "aGood", "integral" sends
				// "iGood", and anything else sends "sGood".
				Intent intent2 = new Intent(this, Activity_shangpinxinagqing_pingjia.class);
				intent2.putExtra("goodId", goodId);
				if (way.equals("limit")){
					intent2.putExtra("cmWay", "aGood");
				}else if (way.equals("integral")){
					intent2.putExtra("cmWay", "iGood");
				}else{
					intent2.putExtra("cmWay", "sGood");
				}

				startActivity(intent2);
				break;
			//客服电话
			case R.id.imagebutton_yd_call:
				// The call and QQ buttons both open ServiceActivity.
				startActivity(new Intent(context, ServiceActivity.class));
				break;
			//客服qq
			case R.id.imagebutton_yd_qqcall:
				startActivity(new Intent(context, ServiceActivity.class));
				break;

			//跳转店铺
			case R.id.line_wellatro_spxq_dianpu:
				// startActivity with a Class argument is an inherited helper, not the Intent
				// overload.
				startActivity(Activity_wellatro_kaidianxuzhi.class);
				break;
			//跳转客服和qq 动画
			case R.id.line_spxq_kefu:
				// Expanding scales from 0 to 1 around the centre while moving from a 20 px offset
				// to 0, over 500 ms; fillAfter keeps the end state drawn.
				if(isok ==false){
					imagebutton_yd_call.setVisibility(View.VISIBLE);
					imagebutton_yd_qqcall.setVisibility(View.VISIBLE);
					Animation mScaleAnimation = new ScaleAnimation(
							0.0f, 1.0f, 0.0f, 1.0f,
							Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 0.5f);
					//设置动画时间
					mScaleAnimation.setDuration(500);
					//保持动画结束后的效果
					mScaleAnimation.setFillAfter(true);

					Animation mTranslateAnimation = new TranslateAnimation(20, 0, 20, 0);
					mTranslateAnimation.setDuration(500);

					//一次执行多个动画效果
					AnimationSet mAnimationSet = new AnimationSet(false);
					// AnimationSet(false) lets each child keep its own interpolator; one set
					// instance is started on both buttons.
					mAnimationSet.addAnimation(mScaleAnimation);
					mAnimationSet.setFillAfter(true);
					mAnimationSet.addAnimation(mTranslateAnimation);

					imagebutton_yd_call.startAnimation(mAnimationSet);
					imagebutton_yd_qqcall.startAnimation(mAnimationSet);
					isok = true;

				} else {
					// Collapsing plays the reverse and ends at scale 0 with fillAfter, so the
					// buttons stay VISIBLE but drawn at zero size.
					Animation mScaleAnimation01 = new ScaleAnimation(
							1, 0, 1, 0,
							Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 0.5f);
					//设置动画时间
					mScaleAnimation01.setDuration(500);
					//保持动画结束后的效果
					mScaleAnimation01.setFillAfter(true);

					Animation mTranslateAnimation01 = new TranslateAnimation(0, 20, 0, 20);
					mTranslateAnimation01.setDuration(500);

					//一次执行多个动画效果
					AnimationSet mAnimationSet01 = new AnimationSet(false);
					mAnimationSet01.addAnimation(mScaleAnimation01);
					mAnimationSet01.setFillAfter(true);
					mAnimationSet01.addAnimation(mTranslateAnimation01);

					//执行动画
					imagebutton_yd_call.startAnimation(mAnimationSet01);
					imagebutton_yd_qqcall.startAnimation(mAnimationSet01);
					isok = false;
				}
				break;
			//收藏
			case R.id.line_yd_spxq_souchang:
			// Logged-in users toggle the collection record; the icon and cid change only in the
			// success callbacks, and a delete also sets the "refresh" preference to true.
			case R.id.imageview_wellatro_spxq_souchang:
				if (mySharedPreferences.getBoolean("isLogin", false)) {
					HashMap<String, String> map = new HashMap<>();
					map.put("coWay", "good");
					if (cid == 0) {
						map.put("coId",goodId);
						String URL = "https://api.goodsmall.example/collect/create";
						HttpClient.post(this, URL, map, new CallBack<CollectBean>() {
							@Override
							public void onSuccess(CollectBean result) {
								imageview_wellatro_spxq_souchang.setBackgroundResource(R.drawable.shoucang_cai);
								cid = result.getCId();
								Toast.makeText(context, "收藏商品成功", Toast.LENGTH_SHORT).show();
							}
						});

					} else {
						map.put("cId", cid + "");
						String URL = "https://api.goodsmall.example/collect/delete";
						HttpClient.post(this, URL, map, new CallBack<String>() {
							@Override
							public void onSuccess(String result) {
								SPUtils.put(context, "refresh", true);
								imageview_wellatro_spxq_souchang.setBackgroundResource(R.drawable.souchang);
								cid = 0;
								Toast.makeText(context, "取消商品收藏", Toast.LENGTH_SHORT).show();
							}
						});
					}

				}else{
					startActivity(new Intent(context,Activity_login.class));
				}
				break;
			//购物车
			case R.id.button_goodsxiangqing_gouwc:
				// httpGet is asynchronous, so the IsSuit check below reads userTag as it was
				// before the profile response arrives. In "limit" mode the checks run in order:
				// pState, qualification, PDisMax "0", then stock 0. Other modes skip all of them.
				if (mySharedPreferences.getBoolean("isLogin", false)) {

					httpGet();

					if (way.equals("limit")){
						if (pState.equals("A")){
							showToast("活动还没有开始");
						}else if(pState.equals("T")){
							Toast.makeText(context, "活动已结束", Toast.LENGTH_SHORT).show();
						}else{
							if (pState.equals("P")){
								if (IsSuit()){
									ShowVip1Dialog();
								}else{
									// "0".equals accepts a null PDisMax, which counts as not yet
									// participated.
									if ("0".equals(PDisMax) ){
										Toast.makeText(context, "您已参加过该活动", Toast.LENGTH_SHORT).show();
									}else{
										if (gStock == 0){
											showToast("该商品已抢完，下次在努力哦！");
										}else{
											getWindow().setWindowAnimations(R.style.Anim_scale);
											Intent intent01 = new Intent(this,MainWeixinTitleRightActivity.class);
											intent01.putExtra("goodId",goodId);
											intent01.putExtra("way",way);
											startActivity(intent01);
										}
									}
								}
							}
						}
					}else{
						getWindow().setWindowAnimations(R.style.Anim_scale);
						Intent intent01 = new Intent(this,MainWeixinTitleRightActivity.class);
						intent01.putExtra("goodId",goodId);
						intent01.putExtra("way",way);
						startActivity(intent01);
					}

				}else{
					startActivity(new Intent(context,Activity_login.class));
				}
				break;
			//立即购买
			case R.id.button_ljgm:
				// Runs the same login and "limit" checks as the cart button, but opens the buy
				// screen instead.
				if (mySharedPreferences.getBoolean("isLogin", false)) {
					httpGet();
					if (way.equals("limit")){
						if (pState.equals("A")){
							showToast("活动还没有开始");
						}else if(pState.equals("T")){
							Toast.makeText(context, "活动已结束", Toast.LENGTH_SHORT).show();
						}else{
							if (pState.equals("P")){
								if (IsSuit()){
									ShowVip1Dialog();
								}else{
									if ("0".equals(PDisMax) ){
										Toast.makeText(context, "您已参加过该活动", Toast.LENGTH_SHORT).show();
									}else{
										if (gStock == 0){
											showToast("该商品已抢完，下次在努力哦！");
										}else{

											getWindow().setWindowAnimations(R.style.Anim_scale);
											Intent intent = new Intent(this,MainWeixinTitleRightActivity_goumai.class);
											intent.putExtra("goodId",goodId);
											intent.putExtra("way",way);
											startActivity(intent);
										}
									}
								}
							}
						}
					}else{
						getWindow().setWindowAnimations(R.style.Anim_scale);
						Intent intent = new Intent(this,MainWeixinTitleRightActivity_goumai.class);
						intent.putExtra("goodId",goodId);
						intent.putExtra("way",way);
						startActivity(intent);
					}
				}else{
					startActivity(new Intent(context,Activity_login.class));
				}
				break;
		}
	}

	/**
	 * Set from gsId in the goods info response.
	 */
	String gsId;
	/**
	 * Space-separated qualification labels shown in the dialog, filled by getWellaTroDeail.
	 */
	StringBuilder sb3 = new StringBuilder();

	private void httpGet() {
		String URL = "https://api.goodsmall.example/account/profile";
		// Posts with no parameters; on success userTag takes the account's aInfoTag.
		HttpClient.post(this, URL, null, new CallBack<AccountInfosBean>() {
			@Override
			public void onSuccess(AccountInfosBean result) {
				String sgId = result.getAccount_info().getAInfoTag();
				userTag  = sgId;
			}
		});
	}

	/**
	 * Root of the qualification dialog, inflated again on each call.
	 */
	View mRootView;
	/**
	 * Builds a centred dialog listing the labels the user lacks. Closing dismisses it. The other
	 * button dismisses it, sets "reload" (which onResume removes) and opens VolunteerAuthActivity.
	 */
	private void ShowVip1Dialog() {
		mInflater = LayoutInflater.from(context);
		mRootView = mInflater.inflate(R.layout.popu_vip1_layout, null);
		ImageView mIvClose = (ImageView) mRootView.findViewById(R.id.iv_popu_close);
		TextView mTv = (TextView) mRootView.findViewById(R.id.tv);
		Button mBtnRealName = (Button) mRootView.findViewById(R.id.btn_real_name);
		final Dialog mDialog = new Dialog(context, R.style.myDialog);
		mDialog.getWindow().setContentView(mRootView);
		mDialog.show();
		// sb3 is a field that is only ever appended to, so its content is whatever getWellaTroDeail
		// collected.
		mTv.setText("参与该活动，需要"+sb3+"资格，您暂未拥有");
		// The text is set after show(); the TextView belongs to the view already placed in the
		// dialog, so it still updates.
		mIvClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		mBtnRealName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				SPUtils.put(MyApp.getContext(),"reload",true);
				startActivity(new Intent(Activity_wellatro_shangpingxiangqing.this.context,VolunteerAuthActivity.class));
			}
		});
		DialogBack(mDialog);
	}

	/**
	 * Returns true, meaning the user lacks the qualification, only when tags is non-empty and no
	 * tag is a substring of userTag. With tags ["I","U"], userTag "AU" gives false and "A" gives
	 * true; null or empty tags give false.
	 */
	private boolean IsSuit() {
		boolean b = true;
		if (tags != null && tags.size() != 0) {
			for (int i = 0; i < tags.size(); i++) {
				if (userTag.contains(tags.get(i))) {
					b = false;
				}
			}
		}else{
			b = false;
		}
		return b;
	}

	@Override
	public void onClickOKPop() {
		// Puts back the current attributes after adding FLAG_DIM_BEHIND, then shows the
		// added-to-cart toast.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);
		Toast.makeText(Activity_wellatro_shangpingxiangqing.this, "添加到购物车成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes results to UMShareAPI so the share SDK can finish flows that returned to this
		// activity.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recycles only the last decoded body image and clears the field so it is not recycled
		// twice.
		if (bitmap!=null && !bitmap.isRecycled()){
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
	}

	@Override
	public void onStart() {
		//开始轮播
		super.onStart();
		// Autoplay is started and stopped with onStart and onStop, so the banner scrolls only
		// while the activity is visible.
		banner.startAutoPlay();
	}

	@Override
	public void onStop() {
		//结束轮播
		super.onStop();
		banner.stopAutoPlay();
	}

	@Override
	public void onBackPressed() {
		// Finishes directly and does not call the superclass.
		finish();
	}

	private void DialogBack(Dialog mDialog){
		Window dialogWindow = mDialog.getWindow();
		// Centres the dialog window and puts its current layout parameters back unchanged.
		WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(p);
	}

	private void startBackAnim() {
		// Plays the EasyTransition exit over 300 ms with a decelerating interpolator.
		EasyTransition.exit(this, 300, new DecelerateInterpolator());
	}

}
