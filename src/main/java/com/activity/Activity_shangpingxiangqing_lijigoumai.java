/*
 * Shows an order confirmation screen for either a single-item buy now (way 0) or a cart checkout
 * (way 1), both chosen by the intent extras. On create it loads the shipping address list and asks
 * the server for an order preview. The preview's totals, express fee, promotions and points fill
 * the views and are also kept in fields that the submit path reads back. Submit needs a chosen
 * address, and for "oi_buy" enough saved points, before the order is created. A nonzero amount
 * opens the payment-way screen; a zero amount, depending on orderWay and express fee, either opens
 * that screen or runs a no-pay payment, its notify call, then the result screen.
 */
package com.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SeltaVel.CustomExpandableListView;
import com.adapter.GouMaiChildExpandList_Adapter;
import com.adapter.GouMaiExpandList_Adapter;
import com.bean.Bean_GouWuChe_list;
import com.beans.OrderCreatBean;
import com.beans.PayCreatBean;
import com.beans.PreviewBean;
import com.beans.PreviewCartBean;
import com.beans.ShipperInfoBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.pay.PayWayActivity;
import com.pay.WalletResultActivity;
import com.elvaren.Base2Activity;
import com.elvaren.H5Activity;
import com.elvaren.R;
import com.selrelio.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All screen state lives in fields filled by asynchronous callbacks, so what the submit button
 * sends depends on which responses have already arrived.
 */
public class Activity_shangpingxiangqing_lijigoumai extends Base2Activity implements View
        .OnClickListener {

    /**
     * The activity itself, held as a Context so the anonymous callbacks can hand it to adapters,
     * intents and toasts without writing the outer class name.
     */
    private final Context context = this;
    private String PHPSESSID;
    /**
     * Opened on the "userinfo" file in onCreate and read only once, for the saved points count.
     */
    private SharedPreferences mySharedPreferences;

    @BindView(R.id.textview_gmxq_gyjsp) TextView textview_gmxq_gyjsp;
    @BindView(R.id.textview_gmxq_ggdz) TextView textview_gmxq_ggdz;
    @BindView(R.id.textview_wellatro_name) TextView textview_wellatro_name;
    @BindView(R.id.textview_wellatro_phone) TextView textview_wellatro_phone;
    @BindView(R.id.textview_wellatro_dizhi) TextView textview_wellatro_dizhi;
    @BindView(R.id.relate_gwxq_ggdz) RelativeLayout relate_gwxq_ggdz;
    @BindView(R.id.goumaixiangqing_expandlist) CustomExpandableListView listView;

    @BindView(R.id.textview_kdfy) TextView textview_kdfy;
    @BindView(R.id.textview_zzhj) TextView textview_zzhj;
    @BindView(R.id.textview_zzprice) TextView textview_zzprice;
    @BindView(R.id.textview_hjprice) TextView textview_hjprice; // 合计
    @BindView(R.id.textview_sphj) TextView textview_sphj; // 商品合计
    @BindView(R.id.integral_linear) LinearLayout integral_linear;
    @BindView(R.id.button_tijiaodingdan) Button button_tijiaodingdan;
    @BindView(R.id.relate_gwxq_tjdz) RelativeLayout relate_gwxq_tjdz; // 添加地址布局
    @BindView(R.id.textview_gmxq_tjdz) TextView textview_gmxq_tjdz; // 添加地址
    @BindView(R.id.ky_integral) TextView ky_integral; // 可用积分
    @BindView(R.id.xh_integral) TextView xh_integral; // 消耗积分
    @BindView(R.id.edittext_bz) EditText edittext_bz;
    @BindView(R.id.tv_activity) TextView tv_activity;
    @BindView(R.id.tv_used_activity) TextView mTvUsedActivity;
    @BindView(R.id.youhui) RelativeLayout youhui;
    @BindView(R.id.zsjf) TextView zsjf;
    @BindView(R.id.line_namejiaphone) LinearLayout line_namejiaphone;

    private GouMaiExpandList_Adapter adapter;
    private GouMaiChildExpandList_Adapter childListAdapter;
    private int Sum;
    int SpgExpressFee;
    /**
     * Units bought in the buy-now path: read from the intent with a default of 1, sent to preview
     * and create, and shown in the item count text.
     */
    int goodNumber;
    ArrayList<Bean_GouWuChe_list> gouwuche_data;

    /**
     * Addresses from the last shipper list call; onClick uses its size to choose between the
     * add-address screen and the address list.
     */
    List<ShipperInfoBean.ShipperInfoListBean> shouhuoAddress_data;
    /**
     * Read from the extras; "oi_buy" shows the points block and adds the points check on submit,
     * and both "oi_buy" and "oa_buy" can route a zero-amount order to the no-pay payment.
     */
    private String orderWay;
    /**
     * 0 selects the single-item fields and endpoints, 1 the cart ones; on submit any value other
     * than 0 takes the cart order path.
     */
    private int way;
    /**
     * Points the buy-now preview says the order costs, as a string; it is parsed with
     * Integer.parseInt on submit.
     */
    private String giIntegral;
    /**
     * Points available to the user, as the string saved under "integral".
     */
    private String goIntegral;

    private int count = 1;
    private int price = 18;
    private int sprice = count * price;
    private float total = 0;
    /**
     * Holds the single latest buy-now preview as the one group shown by GouMaiExpandList_Adapter.
     */
    List<PreviewBean> mExpandlist_data = new ArrayList<PreviewBean>();

    /**
     * Item ids for the buy-now path, read from the extras only when way is 0; "" + null turns a
     * missing id into the text "null" in the request.
     */
    String goodId;
    String goodaiId;
    String supplierId;
    private List<PreviewCartBean> previewCartBean = new ArrayList<>(); // 购物车下单对象

    /**
     * Promotions of the first item in the latest buy-now preview; createOrder sends their ids as
     * gpIdList entries.
     */
    private List<PreviewBean.OGoodInfoListBean.GPromotionListBean> gPromotionList_data = new
            ArrayList<PreviewBean.OGoodInfoListBean.GPromotionListBean>();

    /**
     * Store promotions of the latest buy-now preview; createOrder sends their ids as spIdList
     * entries.
     */
    private List<PreviewBean.SPromotionListBean> sPromotionList_data = new ArrayList<PreviewBean.SPromotionListBean>();

    private List<PreviewBean.OGoodInfoListBean.OGoodAiInfoBean> list =
            new ArrayList<PreviewBean.OGoodInfoListBean.OGoodAiInfoBean>();

    private List<PreviewCartBean.OGoodInfoListBean.GPromotionListBean> cart_gPromotionList_data =
            new ArrayList<>();

    /**
     * Store promotions of the latest cart preview; createCartOrder sends their ids as spIdList
     * entries.
     */
    private List<PreviewCartBean.SPromotionListBean> cart_sPromotionList_data =
            new ArrayList<>();

    private List<PreviewCartBean.OGoodInfoListBean.OGoodAiInfoBean> cart_list =
            new ArrayList<>();

    private List<PreviewCartBean.OGoodInfoListBean.OcInfoBean> cart_oc_list =
            new ArrayList<>();

    /**
     * Cart lines of the latest cart preview; createCartOrder sends each line's ocId together with
     * that line's promotion ids.
     */
    private List<PreviewCartBean.OGoodInfoListBean> oGoodInfoListBeen = new ArrayList<>();

    int gExpressFee = 0;
    int ExpressFee = 0;
    /**
     * Order amount from the latest preview. It goes out as orderAmount, payAmount and the "money"
     * extra, and an exact 0 selects the zero-amount routes after creation.
     */
    float goodPrice = 0.0f;
    /**
     * Cart line ids and supplier ids from the extras when way is 1; only the first supplier is
     * used, so the list must hold at least one entry or get(0) throws.
     */
    ArrayList<Integer> goodIds = new ArrayList();
    ArrayList<Integer> supplierIds = new ArrayList();
    /**
     * Express fee from the latest preview, of the cart or of buy now; createOrder reads it to
     * decide whether a points order still needs a payment screen.
     */
    private double yunfei;
    private String usedActivity = "";
    /**
     * "0" means no address is chosen yet, and submit refuses with a toast while it holds that
     * value; it is set from the shipper list or from the address screen result.
     */
    private String addressId = "0";
    /**
     * Marks that the loaded list held an address with state S, which skips the fallback to the
     * first address.
     */
    private boolean haveS = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard pans the window instead of resizing the layout while the remark field has
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentLayout(R.layout.main_lijigoumai);
        setTitle(R.string.gmxq);
        // Must run after setContentLayout, since the @BindView fields are looked up in that layout
        // and every later step uses them.
        ButterKnife.bind(this);

        mySharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        goIntegral = mySharedPreferences.getString("integral", "0"); // none saved counts as no points
        PHPSESSID = (String) SPUtils.get(context, "PHPSESSID", "");

        // The extras must carry "way" and "orderWay": unboxing a missing way, or calling equals on
        // a missing orderWay, throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        way = (Integer) bundle.getSerializable("way");
        orderWay = (String) bundle.getSerializable("orderWay");
        if (orderWay.equals("oi_buy")) {
            integral_linear.setVisibility(View.VISIBLE);
        }
        if (way == 0) {
            goodaiId = (String) bundle.getSerializable("goodaiId");
            goodId = (String) bundle.getSerializable("goodId");
            supplierId = (String) bundle.getSerializable("supplierId");
            // Read with getIntExtra rather than from the bundle, so a missing value gives 1.
            goodNumber = getIntent().getIntExtra("goodNumber", 1);
        } else if (way == 1) {
            goodIds = (ArrayList) bundle.getSerializable("goodIds");           // 单品id
            supplierIds = (ArrayList) bundle.getSerializable("supplierIds"); // 店铺id
        }
        listView.setGroupIndicator(null);// 去掉向下小箭头
        // Wires the click listeners before any response can arrive.
        data();
        // The address and preview requests run in parallel; their answers can come in either
        // order, and each one fills only its own views and fields.
        httpUtils_shouhuodizhi();
        if (way == 0) {
            createOrderPreView();
        } else if (way == 1) {
            // The cart preview covers the first supplier and every cart line id that was passed
            // in.
            createCartOrderPreView(supplierIds.get(0), goodIds);
        }

    }

    @Override protected void onResume() {
        super.onResume();
        // Another screen sets "refresh" to ask for a reload of the addresses and the preview;
        // removing the flag afterwards means each request is served once. The first resume after
        // onCreate also reads it, so a leftover flag causes a second load.
        boolean ref = (Boolean) SPUtils.get(context, "refresh", false);
        if (ref) {
            httpUtils_shouhuodizhi();
            if (way == 0) {
                createOrderPreView();
            } else if (way == 1) {
                createCartOrderPreView(supplierIds.get(0), goodIds);
            }
            SPUtils.remove(context, "refresh");
        }
    }

    private void data() {
        relate_gwxq_tjdz.setOnClickListener(this);
        button_tijiaodingdan.setOnClickListener(this);
        edittext_bz.setOnClickListener(this);
        relate_gwxq_ggdz.setOnClickListener(this);
    }

    // 购物车下单预览
    private void createCartOrderPreView(Integer integer, final ArrayList<Integer> goodIds) {
        // Sends the first supplier and the cart line ids as ocIdList[i] keys, e.g. ids [7, 9]
        // become ocIdList[0]=7 and ocIdList[1]=9; an empty list sends a single empty ocIdList[]
        // key.
        HashMap<String, String> map = new HashMap<>();
        map.put("supplierId", "" + supplierIds.get(0));
        if (goodIds.size() > 0) {
            for (int i = 0; i < goodIds.size(); i++) {
                map.put("ocIdList[" + i + "]", "" + goodIds.get(i));
            }
        } else {
            map.put("ocIdList[]", "");
        }
        HttpClient.post(this, "https://api.shop.example/cart/previewCartOrder", map,
                new CallBack<PreviewCartBean>() {
                    @Override public void onSuccess(PreviewCartBean result) {
                        // Holds only the latest preview, so a reload replaces the lines and
                        // store promotions instead of adding to them.
                        previewCartBean.clear();
                        cart_sPromotionList_data.clear();
                        oGoodInfoListBeen.clear();
                        previewCartBean.add(result);
                        // A new adapter is built on each response from the one-element preview
                        // list, and replaces the previous one on the list view.
                        childListAdapter =
                                new GouMaiChildExpandList_Adapter(
                                        context, previewCartBean);
                        listView.setAdapter(childListAdapter);
                        // Right after setAdapter every group is collapsed, so the row count equals
                        // the group count and the loop expands each group.
                        int groupCount = listView.getCount(); //遍历获取条目数
                        for (int k = 0; k < groupCount; k++) {
                            listView.expandGroup(k); //令控件全部展开
                        }
                        for (PreviewCartBean.OGoodInfoListBean oGoodInfoListBean : result
                                .getOGoodInfoList()) {
                            cart_gPromotionList_data.addAll(
                                    oGoodInfoListBean.getGPromotionList()
                            );
                        }
                        cart_gPromotionList_data.clear();
                        cart_sPromotionList_data.addAll(
                                result.getSPromotionList()
                        );

                        oGoodInfoListBeen.addAll(result.getOGoodInfoList());
                        // Adds up ogNumber over all cart lines, parsed with Integer.valueOf; lines
                        // of 2 and 3 give "共5件商品", and a non-numeric value throws
                        // NumberFormatException.
                        int number = 0;
                        for (int i = 0; i < result.getOGoodInfoList().size(); i++) {
                            number = number + Integer.valueOf(result.getOGoodInfoList().get(i).getGoInfo().getOgNumber());
                        }
                        yunfei = result.getCoInfo().getCgExpressFee();
                        textview_gmxq_gyjsp.setText("共" + number + "件商品");
                        // "#0.00" keeps at least one integer digit and two decimals, so 8 prints
                        // as "8.00" and 0.5 as "0.50".
                        textview_kdfy.setText(new java.text.DecimalFormat("#0.00").format(
                                yunfei));
                        // Both total views show the server's coAmount unchanged; no local sum of
                        // item prices and fee is made.
                        textview_zzprice.setText("￥" + new java.text.DecimalFormat("#0.00").format(
                                result.getCoInfo().getCoAmount()
                        ));
                        textview_hjprice.setText("￥" + new java.text.DecimalFormat("#0.00").format(
                                result.getCoInfo().getCoAmount()
                        ));
                        // The amount is kept as a float so the submit path can send it and test it
                        // for zero.
                        goodPrice = (float) result.getCoInfo().getCoAmount();
                        // 使用的活动
                        if (cart_gPromotionList_data != null && cart_gPromotionList_data.size() != 0) {
                            for (int i = 0; i < cart_gPromotionList_data.size(); i++) {
                                usedActivity = cart_gPromotionList_data.get(i)
                                        .getPName() + ";";
                            }
                        } else {
                            usedActivity = "";
                        }

                        if (cart_sPromotionList_data != null && cart_sPromotionList_data
                                .size() != 0) {
                            for (int i = 0; i < cart_sPromotionList_data.size(); i++) {
                                usedActivity = cart_sPromotionList_data.get(i)
                                        .getPName() + ";";
                            }
                        } else {
                            usedActivity = "";
                        }
                        mTvUsedActivity.setText(usedActivity);
                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        super.onFailure(errorType, message);
                    }
                });
    }

    public void httpUtils_shouhuodizhi() {
        // Each call starts a fresh list, so until the answer arrives the size is 0 and a tap on
        // the add row opens the add-address screen.
        shouhuoAddress_data = new ArrayList<>();
        HttpClient.post(this, "https://api.shop.example/shipper/list", null
                , new CallBack<ShipperInfoBean>() {
                    @Override public void onSuccess(ShipperInfoBean result) {
                        // At least one address shows the name and phone block and hides the add
                        // row; an empty list does the reverse.
                        if (result.getShipperInfoList()
                                .size() > 0) {
                            line_namejiaphone.setVisibility(View.VISIBLE);
                            relate_gwxq_tjdz.setVisibility(View.GONE);
                            shouhuoAddress_data.addAll(result.getShipperInfoList());

                            // Every entry is checked, so when several have state S the last one
                            // wins, because each match overwrites the texts and addressId.
                            for (int i = 0; i < result.getShipperInfoList()
                                    .size(); i++) {
                                if (result.getShipperInfoList()
                                        .get(i)
                                        .getSState()
                                        .equals("S")) {
                                    // 存在状态为 S 的地址时使用该地址，否则使用第一个地址
                                    haveS = true;
                                    textview_wellatro_name.setText(result.getShipperInfoList()
                                            .get(i)
                                            .getShipperName());
                                    textview_wellatro_phone.setText(result.getShipperInfoList()
                                            .get(i)
                                            .getShipperPhone());
                                    // The displayed address is the area line followed directly by
                                    // the location, with no separator.
                                    textview_wellatro_dizhi.setText(
                                            result.getShipperInfoList()
                                                    .get(i)
                                                    .getSaLine()
                                                    + result.getShipperInfoList()
                                                    .get(i)
                                                    .getShipperLocation());
                                    addressId = result.getShipperInfoList()
                                            .get(i)
                                            .getSId();
                                }
                            }
                            // With no S entry, the first address fills the views and becomes the
                            // shipper id.
                            if (!haveS) {
                                textview_wellatro_name.setText(result.getShipperInfoList()
                                        .get(0)
                                        .getShipperName());
                                textview_wellatro_phone.setText(result.getShipperInfoList()
                                        .get(0)
                                        .getShipperPhone());
                                textview_wellatro_dizhi.setText(result.getShipperInfoList()
                                        .get(0)
                                        .getSaLine()
                                        + result.getShipperInfoList()
                                        .get(0)
                                        .getShipperLocation());
                                addressId = result.getShipperInfoList()
                                        .get(0)
                                        .getSId();
                            }

                        } else {
                            // An empty list leaves addressId as it was, so with no earlier choice
                            // it stays "0" and submit keeps refusing.
                            line_namejiaphone.setVisibility(View.GONE);
                            relate_gwxq_tjdz.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        super.onFailure(errorType, message);
                    }

                });

    }

    // 立即购买预览
    public void createOrderPreView() {
        // Sends orderWay, supplier, item, attribute id and quantity; goodAiId goes in as it is,
        // without the "" + conversion the other ids get.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderWay", orderWay);
        map.put("supplierId", "" + supplierId);
        map.put("goodNumber", "" + goodNumber);

        map.put("goodId", "" + goodId);
        map.put("goodAiId", goodaiId);
        HttpClient.post(this, "https://api.shop.example/order/preview", map
                , new CallBack<PreviewBean>() {
                    @Override public void onSuccess(PreviewBean result) {
                        // The count text uses the local goodNumber, not a quantity from the
                        // response.
                        textview_gmxq_gyjsp.setText(
                                "共" + goodNumber + "件商品");
                        mExpandlist_data.clear();
                        mExpandlist_data.add(result);
                        adapter =
                                new GouMaiExpandList_Adapter(
                                        context, mExpandlist_data);
                        listView.setAdapter(adapter);
                        int groupCount = listView.getCount(); //遍历获取条目数
                        for (int k = 0; k < groupCount; k++) {
                            listView.expandGroup(k); //令控件全部展开
                        }
                        // Stored for the points check on submit, which stays blocked until this
                        // line has run.
                        giIntegral = result.getCoInfo().getOgoIntegral();
                        yunfei = result.getCoInfo().getCgExpressFee();
                        textview_kdfy.setText(new java.text.DecimalFormat("#0.00").format(
                                result.getCoInfo().getCgExpressFee()));
                        textview_zzprice.setText("￥" + new java.text.DecimalFormat("#0.00").format(
                                result.getCoInfo().getCoAmount()
                        ));
                        textview_hjprice.setText("￥" + new java.text.DecimalFormat("#0.00").format(
                                result.getCoInfo().getCoAmount()
                        ));
                        xh_integral.setText(giIntegral + "积分");
                        ky_integral.setText("可用积分：" + goIntegral);
                        // Only the first item's promotions are read, so a response with an empty
                        // item list throws IndexOutOfBoundsException here.
                        List<PreviewBean.OGoodInfoListBean.GPromotionListBean>
                                datas = result.getOGoodInfoList()
                                .get(0)
                                .getGPromotionList();
                        List<PreviewBean.SPromotionListBean>
                                stores = result.getSPromotionList();
                        // 根据数据集合查询后加载数据
                        mTvUsedActivity.setText(
                                getStore(stores) + getProduct(
                                        datas));
                        zsjf.setText("赠送" + result.getCoInfo()
                                .getOgiIntegral() + "积分");
                        // Clearing before addAll makes a reload replace the promotion ids
                        // createOrder sends, rather than add to them.
                        gPromotionList_data.clear();
                        sPromotionList_data.clear();
                        gPromotionList_data.addAll(datas);
                        sPromotionList_data.addAll(stores);
                        goodPrice = (float) result.getCoInfo().getCoAmount();

                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        super.onFailure(errorType, message);

                    }
                });
    }

    /**
     * Returns "" for a null or empty list; otherwise the text is built from the promotion names,
     * each followed by ";".
     */
    private String getProduct(List<PreviewBean.OGoodInfoListBean
            .GPromotionListBean> datas) {
        String str = "";
        if (datas != null && datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                str = datas.get(i).getPName() + ";";
            }
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Same rule as getProduct, applied to store promotions: "" for a null or empty list.
     */
    private String getStore(List<PreviewBean.SPromotionListBean> stores) {
        String str = "";
        if (stores != null && stores.size() != 0) {
            for (int i = 0; i < stores.size(); i++) {
                str = stores.get(i).getPName() + ";";
            }
        } else {
            str = "";
        }
        return str;
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relate_gwxq_tjdz:
                // With no addresses loaded, this opens the add screen with Tag false under request
                // 50; otherwise it opens the address list under request 51. Both results come back
                // in onActivityResult.
                if (shouhuoAddress_data.size() == 0) {
                    Intent mintent = new Intent(context, Activity_me_shouhuodizhi_zengjia.class);
                    mintent.putExtra("Tag", false);
                    startActivityForResult(mintent, 50);
                } else {
                    Intent intent = new Intent(context, Activity_me_shouhuodizhi.class);
                    startActivityForResult(intent, 51);
                }
                break;
            case R.id.relate_gwxq_ggdz:
                // The change-address row always opens the address list, whose result under request
                // 51 sets the shown address and addressId directly.
                Intent intent = new Intent(context, Activity_me_shouhuodizhi.class);
                startActivityForResult(intent, 51);
                break;
            case R.id.edittext_bz:
                // Shows the cursor in the remark field once it is tapped.
                edittext_bz.setCursorVisible(true);
                break;
            case R.id.button_tijiaodingdan:
                // "0" is the no-address marker set at field start and replaced only by a loaded or
                // picked address.
                if (addressId.equals("0")) {
                    showToast("请填写收货地址");
                } else {
                    if (way == 0) {
                        // 判断是否是积点兑换
                        if (orderWay.equals("oi_buy")) {
                            // 判断积点是否足够
                            // giIntegral stays null until the preview answers, and no order goes out before it
                            if (giIntegral != null && Integer.parseInt(goIntegral) >= Integer.parseInt(giIntegral)) {
                                createOrder();
                            } else {
                                showToast("可用积分不足");
                            }
                        } else {
                            createOrder();
                        }
                    } else {
                        // Any way other than 0 submits the cart order.
                        createCartOrder();
                    }
                }
                break;
        }

    }

    // 购物车下单
    public void createCartOrder() {
        HashMap<String, String> map = new HashMap<>();
        // orderAmount is the float as text, so 12.5 is sent as "12.5" and 0 as "0.0".
        map.put("shipperId", "" + addressId);
        map.put("supplierId", "" + supplierIds.get(0));
        map.put("orderAmount", "" + goodPrice);

        map.put("oecNote", edittext_bz.getText()
                .toString());
        // For each cart line this sends ocInfoList[i][ocId] plus that line's promotion ids as
        // ocInfoList[i][gpIdList][j]. A line with no promotions gets one empty gpIdList[0] key.
        for (int i = 0; i < oGoodInfoListBeen.size(); i++) {
            map.put("ocInfoList[" + i + "][ocId]", "" + oGoodInfoListBeen.get(i)
                    .getOcInfo()
                    .getOcId());
            if (oGoodInfoListBeen.get(i)
                    .getGPromotionList()
                    .size() != 0 && oGoodInfoListBeen.get(i)
                    .getGPromotionList() != null) {
                for (int j = 0; j < oGoodInfoListBeen.get(i)
                        .getGPromotionList()
                        .size(); j++) {
                    String pid = oGoodInfoListBeen.get(i)
                            .getGPromotionList()
                            .get(j)
                            .getPId();
                    map.put("ocInfoList[" + i + "][gpIdList][" + j + "]", pid);
                }
            } else {
                map.put("ocInfoList[" + i + "][gpIdList][0]", "");
            }
        }
        // Store promotion ids go out as spIdList[j], or as one empty spIdList[] key when there are
        // none.
        if (cart_sPromotionList_data.size() != 0 && cart_sPromotionList_data != null) {
            for (int j = 0; j < cart_sPromotionList_data.size(); j++) {
                map.put("spIdList[" + j + "]", "" + cart_sPromotionList_data.get(j)
                        .getPId());
            }
        } else {
            map.put("spIdList[]", "");
        }


        HttpClient.post(this, "https://api.shop.example/cart/createCartOrder", map
                , new CallBack<OrderCreatBean>() {
                    @Override public void onSuccess(OrderCreatBean result) {
                        // An exact 0 with "oa_buy" takes the no-pay route; every other case opens
                        // the payment-way screen with the order id and amount, then finishes.
                        if (goodPrice == 0) {
                            if (orderWay.equals("oa_buy")) {
                                HttpZeroPay(result.getOrderId());
                            } else {
                                hideLoadingDialog();
                                String orderId = result.getOrderId();
                                Intent intent = new Intent(context, PayWayActivity.class);
                                intent.putExtra("id", orderId);
                                intent.putExtra("money", goodPrice);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            hideLoadingDialog();
                            String orderId = result.getOrderId();
                            Intent intent = new Intent(context, PayWayActivity.class);
                            intent.putExtra("id", orderId);
                            intent.putExtra("money", goodPrice);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    // 立即购买下单
    public void createOrder() {
        // The dialog is hidden on failure, when the payment-way screen opens, or at the end of the
        // no-pay chain in notifyPay.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("orderWay", orderWay);
        map.put("shipperId", "" + addressId);
        map.put("supplierId", "" + supplierId);
        map.put("goodId", "" + goodId);
        map.put("goodNumber", "" + goodNumber);
        map.put("goodAiId", "" + goodaiId);
        map.put("orderAmount", "" + goodPrice);

        map.put("oecNote", edittext_bz.getText()
                .toString());
        // Promotion ids come from the latest preview response, sent as gpIdList[0],
        // gpIdList[1]. With none, an empty gpIdList[] key is sent.
        if (gPromotionList_data.size() > 0) {
            for (int i = 0; i < gPromotionList_data.size(); i++) {

                PreviewBean.OGoodInfoListBean.GPromotionListBean bean_gp = gPromotionList_data
                        .get(i);
                map.put("gpIdList[" + i + "]", "" + bean_gp.getPId());
            }
        } else {
            map.put("gpIdList[]", "");
        }
        if (sPromotionList_data.size() > 0) {
            for (int i = 0; i < sPromotionList_data.size(); i++) {

                PreviewBean.SPromotionListBean bean_gp = sPromotionList_data
                        .get(i);
                map.put("spIdList[" + i + "]", bean_gp.getPId());
            }
        } else {
            map.put("spIdList[]", "");
        }

        HttpClient.post(this, "https://api.shop.example/order/create", map
                , new CallBack<OrderCreatBean>() {


                    @Override
                    public void onSuccess(OrderCreatBean result) {
                        // Routing: a nonzero amount opens the payment-way screen. A zero amount
                        // with "oa_buy" goes to no-pay. A zero amount with "oi_buy" opens the
                        // payment-way screen when the express fee is above 0, else goes to no-pay.
                        // Any other zero-amount case opens the payment-way screen.
                        if (goodPrice == 0) {
                            if (orderWay.equals("oa_buy")) {
                                HttpZeroPay(result.getOrderId());
                            } else if (orderWay.equals("oi_buy")) {
                                // For example, a points order with coAmount 0 and an express fee
                                // of 6 still needs payment, while a fee of 0 is settled through
                                // the no-pay payment.
                                if (yunfei > 0) {
                                    hideLoadingDialog();
                                    String orderId = result.getOrderId();
                                    Intent intent = new Intent(context, PayWayActivity.class);
                                    intent.putExtra("id", orderId);
                                    intent.putExtra("money", goodPrice);
                                    startActivity(intent);
                                    // Finishing after the next screen starts means Back does not
                                    // return to an order that was already submitted.
                                    finish();
                                } else {
                                    HttpZeroPay(result.getOrderId());
                                }

                            } else {
                                hideLoadingDialog();
                                String orderId = result.getOrderId();
                                Intent intent = new Intent(context, PayWayActivity.class);
                                intent.putExtra("id", orderId);
                                intent.putExtra("money", goodPrice);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            hideLoadingDialog();
                            String orderId = result.getOrderId();
                            Intent intent = new Intent(context, PayWayActivity.class);
                            intent.putExtra("id", orderId);
                            intent.putExtra("money", goodPrice);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        super.onFailure(errorType, message);
                        hideLoadingDialog();
                    }

                });
    }

    // 零元支付
    private void HttpZeroPay(String id) {
        // Creates a payment on channel "no_pay" for the new order, with goodPrice as the amount;
        // on success it calls the notify URI the server returned, and on failure it hides the
        // dialog and stays here.
        HashMap<String, String> map = new HashMap<>();
        map.put("paySource", "android");
        map.put("payChannel", "no_pay");
        map.put("payWay", "orderPay");
        map.put("orderId", id);
        map.put("payAmount", "" + goodPrice);
        HttpClient.post(this, "https://api.shop.example/pay/create", map, new CallBack<PayCreatBean>() {

            @Override
            public void onSuccess(PayCreatBean result) {
                notifyPay(result.getPay_info()
                        .getPayNotifyUri());
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                hideLoadingDialog();
            }
        });


    }

    private void notifyPay(String payNotifyUri) {
        // Posts with no parameters to the server-given notify URI. Either outcome hides the
        // dialog, opens WalletResultActivity with the amount and either "支付成功" or the failure
        // message, and finishes.
        HttpClient.post(this, payNotifyUri, null, new CallBack<String>() {

            @Override
            public void onSuccess(String result) {
                hideLoadingDialog();
                Intent intent = new Intent(context, WalletResultActivity.class);
                intent.putExtra("money", "" + goodPrice);
                intent.putExtra("notify", "支付成功");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errorType, String message) {
                hideLoadingDialog();
                super.onFailure(errorType, message);
                Intent intent = new Intent(context, WalletResultActivity.class);
                intent.putExtra("money", "" + goodPrice);
                intent.putExtra("notify", message);
                startActivity(intent);
                finish();
            }

        });

    }

    // 支付
    public void pay(String orderId) {
        // Creates a payment on channel "ns_kj_pay" and opens the returned payUri in H5Activity,
        // finishing this screen; only success is handled beyond the base callback.
        HashMap<String, String> map = new HashMap<>();
        map.put("paySource", "android");
        map.put("payChannel", "ns_kj_pay");
        map.put("payWay", "orderPay");
        map.put("orderId", orderId);
        HttpClient.post(this, "https://api.shop.example/pay/create", map,
                new CallBack<PayCreatBean>() {
                    @Override
                    public void onSuccess(PayCreatBean result) {
                        String payUri = result.getPay_info()
                                .getPayUri();
                        Intent intent = new Intent(Activity_shangpingxiangqing_lijigoumai.this,
                                H5Activity.class);
                        intent.putExtra("url", payUri);
                        startActivity(intent);
                        finish();
                    }
                });

    }


    // 更改地址
    public void ggdz() {

        // The dialog is prefilled from the shown name, phone and address; confirming copies the
        // edited texts back to the views only, and addressId is not changed.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wellatro_goodsxq_genggaidizhi,
                null);
        dialog.setView(view);
        dialog.show();

        Window window = dialog.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_wellatro_goodsxq_genggaidizhi);
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        Button button_gouwuche_qx = (Button) window.findViewById(R.id.button_genggaidizhi_qx);
        Button button_gouwuche_true = (Button) window.findViewById(R.id.button_genggaidizhi_true);


        final EditText edittext_wellatro_shdz_sjr = (EditText) window.findViewById(R.id
                .edittext_wellatro_shdz_sjr);
        final EditText edittext_wellatro_shdz_lxdh = (EditText) window.findViewById(R.id
                .edittext_wellatro_shdz_lxdh);
        final EditText edittext_wellatro_shdz_xxdz = (EditText) window.findViewById(R.id
                .edittext_wellatro_shdz_xxdz);

        edittext_wellatro_shdz_sjr.setText(textview_wellatro_name.getText()
                .toString());
        edittext_wellatro_shdz_lxdh.setText(textview_wellatro_phone.getText()
                .toString());
        edittext_wellatro_shdz_xxdz.setText(textview_wellatro_dizhi.getText()
                .toString());

        button_gouwuche_qx.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button_gouwuche_true.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Confirming accepts only a phone text of exactly 11 characters; anything else
                // shows a toast and keeps the dialog open.
                if (edittext_wellatro_shdz_lxdh.length() != 11) {
                    Toast.makeText(context, "请输入合格的手机号码！", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(context, "更改地址成功！", Toast.LENGTH_SHORT)
                            .show();
                    textview_wellatro_name.setText(edittext_wellatro_shdz_sjr.getText()
                            .toString());
                    textview_wellatro_phone.setText(edittext_wellatro_shdz_lxdh.getText()
                            .toString());
                    textview_wellatro_dizhi.setText(edittext_wellatro_shdz_xxdz.getText()
                            .toString());
                    // 关闭alert对话框架
                    dialog.dismiss();
                }
            }
        });

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick leaves the shown address and addressId
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 50:
                    // After an address was added, the list is reloaded, and the S-state or first
                    // address becomes the shipper again.
                    shouhuoAddress_data.clear();
                    httpUtils_shouhuodizhi();
                    break;
                case 51:
                    // 请求收货地址返回 携带收货地址参数
                    textview_wellatro_name.setText(data.getStringExtra("name"));
                    textview_wellatro_phone.setText(data.getStringExtra("phone"));
                    textview_wellatro_dizhi.setText(data.getStringExtra("address"));
                    addressId = data.getStringExtra("id");
                    break;
            }
        }
    }
}
