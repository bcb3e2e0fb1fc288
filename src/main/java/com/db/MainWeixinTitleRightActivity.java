/*
 * Shows a buy panel for the good named by the "goodId" intent extra: it loads the good's data,
 * lets the user pick attribute values and a quantity, then either adds the good to the cart or
 * opens the purchase screen. onCreate binds the views and calls getWellaTroDeail. Its success
 * callback fills the attribute, combination and promotion lists and installs the list adapter. The
 * adapter's selection callback stores the chosen attribute ids in Selected_Data_zuhe and updates
 * picture, price and stock. createGouWuChe and createPreViewOrder match that selection against the
 * combinations to find gaId before acting, and a "way" extra of "limit" shows every price as zero.
 */
package com.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.beans.CartAddBean;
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
import java.util.Map;

import org.json.JSONException;

public class MainWeixinTitleRightActivity extends Activity implements  View.OnClickListener {

    /**
     * Filled once from the info response: the attribute groups go to the adapter, and
     * gainfoList_data is the combination list that the selection callback and both order methods
     * search.
     */
    private List<GoodsInfoBean.GCiAiListBean> gCiAiList_data = new ArrayList<GoodsInfoBean.GCiAiListBean>();
    private List<GoodsInfoBean.GaInfoListBean> gainfoList_data = new ArrayList<GoodsInfoBean.GaInfoListBean>();
    private List<GoodsInfoBean.SPromotionListBean> sPromotionList_data = new ArrayList<GoodsInfoBean.SPromotionListBean>();

    /**
     * Holds one flat entry per attribute value across all groups, each starting unselected and
     * tagged with its group's position.
     */
    private List<HeroBean_ShangPinXiangqing> selected = new ArrayList<>();
    /**
     * Stays null until the adapter reports a selection or the good has no attribute groups, and
     * null makes both order methods show the choose-a-type toast instead of acting.
     */
    List<String> Selected_Data_zuhe;
    ListView ydxq_gouwuche_listView;
    Context context;
    Adapter_ydxq_pop adapter_ydxq_pop;
    private final int ADDORREDUCE = 1;
    /**
     * gaId is set only when an order method matches a combination; gsId comes from the response's
     * supplier info and is sent on as supplierId.
     */
    String goodId;
    String gaId;
    String gsId;
    private ImageButton imagebutton_gwc_jiahao, imagebutton_gwc_jianhao;
    private Button pop_button_goodsxiangqing_gouwc;//加入购物车
    private Button pop_button_ljgm;//立即购买
    private EditText textview_gmsl;//购买数量
    /**
     * Both order methods send this counter, not the text of textview_gmsl, which only mirrors it
     * after a plus or minus click.
     */
    int goodNumber=1;//购物数量
    private ImageView pop_del;
    private String gPicture;
    private String gPrice;
    /**
     * Starts as the whole good's stock and is replaced by a combination's stock when an order
     * method finds a match; the plus button caps the count with it.
     */
    int gStock;
    private ImageView xiangqing_imageView;
    private TextView xiangqing_priceTextView;
    private TextView xiangqing_allCountTextView;
    private Button pop_button_ljgm_true;//立即购买
    /**
     * Stays null unless the intent carries the extra, and is only ever compared with "limit".
     */
    private String way;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before setContentView so the window is configured before its content is inflated.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.setContentView(R.layout.adapter_popwindow);

        context = this;

        // The request in getWellaTroDeail sends this id, and it is passed on to the cart and
        // purchase calls.
        goodId=getIntent().getStringExtra("goodId");
        if(getIntent().getStringExtra("way")!=null){
            way=getIntent().getStringExtra("way");
        }

        //初始化控件
        ydxq_gouwuche_listView = (ListView) findViewById(R.id.ydxq_gouwuche_listView);
        imagebutton_gwc_jiahao = (ImageButton) findViewById(R.id.imagebutton_gwc_jiahao);
        imagebutton_gwc_jianhao = (ImageButton) findViewById(R.id.imagebutton_gwc_jianhao);
        pop_button_goodsxiangqing_gouwc = (Button) findViewById(R.id.pop_button_goodsxiangqing_gouwc);
        pop_button_ljgm = (Button) findViewById(R.id.pop_button_ljgm);
        textview_gmsl = (EditText) findViewById(R.id.textview_gmsl);
        //关闭窗口
        pop_del = (ImageView) findViewById(R.id.pop_del);

        xiangqing_imageView = (ImageView) findViewById(R.id.xiangqing_imageView);
        //价格
        xiangqing_priceTextView = (TextView) findViewById(R.id.xiangqing_priceTextView);
        xiangqing_allCountTextView = (TextView) findViewById(R.id.xiangqing_allCountTextView);



        //button监听
        imagebutton_gwc_jiahao.setOnClickListener(this);
        imagebutton_gwc_jianhao.setOnClickListener(this);
        pop_button_goodsxiangqing_gouwc.setOnClickListener(this);
        pop_button_ljgm.setOnClickListener(this);
        pop_del.setOnClickListener(this);

        // Runs once per creation, so the list, picture and price stay empty until the response
        // arrives.
        getWellaTroDeail();

    }
    public void getWellaTroDeail() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("goodId", goodId);
        HttpClient.post(this, "https://api.shop.example/good/info", params, new CallBack<GoodsInfoBean>() {
            @Override
            public void onSuccess(GoodsInfoBean result) {
                // The callback dereferences the supplier and good info directly, so the response
                // is expected to contain both objects.
                gsId = result.getSupplierInfo().getSId();

                gPicture = result.getGoodInfo().getGPicture();
                gPrice = result.getGoodInfo().getGPrice();
                gStock = result.getGoodInfo().getGStock();

                // The picture value is appended to the image host as a relative path.
                Glide.with(context).load("https://img.shop.example/" + gPicture).into(xiangqing_imageView);

                // In "limit" mode the price shows as zero whatever gPrice holds; the same rule is
                // repeated in the selection callback and in both order methods.
                if ("limit".equals(way)){
                    xiangqing_priceTextView.setText("￥ 0");
                }else{
                    xiangqing_priceTextView.setText("￥" + gPrice);
                }

                xiangqing_allCountTextView.setText("库存:" + gStock + "件");
                gCiAiList_data.addAll(result.getGCiAiList());
                // 无规格的商品不用选规格：它唯一的组合属性为空
                if (result.getGCiAiList().isEmpty()) Selected_Data_zuhe = new ArrayList<String>();
                //系列对应的属性列表
                for (int i = 0; i < result.getGCiAiList().size(); i++) {
                    // Flattens the groups in order, so 2 colours followed by 3 sizes give 5
                    // entries with indexes 0, 0, 1, 1, 1.
                    for (int h = 0; h < result.getGCiAiList().get(i).getFsAiList().size(); h++) {
                        HeroBean_ShangPinXiangqing d_b = new HeroBean_ShangPinXiangqing();
                        d_b.setIsSelected(false);
                        d_b.setIndex(i);
                        d_b.setShangpin_ID(result.getGCiAiList().get(i).getFsAiList().get(h).getAiId());
                        d_b.setShangpin_type(result.getGCiAiList().get(i).getFsAiList().get(h).getAiName());
                        selected.add(d_b);
                    }
                }

                for (int i = 0; i < selected.size(); i++) {
                    HeroBean_ShangPinXiangqing shangpinxiangqinHeroBean = selected.get(i);
                    Log.e("=======HeroBean_ShangPinXiangqing==", shangpinxiangqinHeroBean.getShangpin_type() + "==下标=" + shangpinxiangqinHeroBean.getIndex());
                }

                //商品组合对应的图片和属性值id
                gainfoList_data.addAll(result.getGaInfoList());
                sPromotionList_data.addAll(result.getSPromotionList());

                // The adapter gets the groups, the flattened entries and the combinations. Nothing
                // appears in the list until it is set below.
                adapter_ydxq_pop = new Adapter_ydxq_pop(context, gCiAiList_data, selected, gainfoList_data);
                adapter_ydxq_pop.setOnGouWuCheString(new GouWuCheString() {
                    @Override
                    public void selectGouWuCheType(int position, int po, List<String> Selected_Data) {

                        Log.e("position====po=====", position + "" + "------" + po);
                        Selected_Data_zuhe = Selected_Data;
                        // Every combination is tested, so if several match, the last one decides
                        // the picture, price and stock shown.
                        for (int i = 0; i < gainfoList_data.size(); i++) {
                            List<String> ga_ai_list = gainfoList_data.get(i).getGaAiList();

                            //下面有个判断点击哪属性 图就发生改变
                            if (equalList(ga_ai_list, Selected_Data_zuhe)) {
                                Glide.with(context).load("https://img.shop.example/" + gainfoList_data.get(i).getGaPicture()).into(xiangqing_imageView);

                                if ("limit".equals(way)){
                                    xiangqing_priceTextView.setText("￥ 0");
                                }else {
                                    xiangqing_priceTextView.setText("￥" + gainfoList_data.get(i).getGaPrice());
                                }
                                // Only the label changes here; gStock, and so the plus cap, keep
                                // the earlier value until an order method matches.
                                xiangqing_allCountTextView.setText("库存:" + gainfoList_data.get(i).getGaStock() + "件");
                            }

                        }
                    }
                });

                ydxq_gouwuche_listView.setAdapter(adapter_ydxq_pop);


            }

            @Override
            public void onFailure(int errorType, String message) {
                // A failed request only reaches the default CallBack handling, leaving the panel
                // with no data and Selected_Data_zuhe null.
                super.onFailure(errorType, message);
            }
        });

    }

    /**
     * Returns true when each element of list1 is found in list2, ignoring order and any extra
     * items in list2. For example, [a,b] against [b,a] gives true, [a,c] against [a,b] gives
     * false, and an empty list1 always gives true.
     */
    public boolean equalList(List list1, List list2) {
        for (Object item : list1) {
            if (!list2.contains(item)) {
                return false;
            }
        }

        return true;
    }

    //点击任何地方消失
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event that reaches the activity, and not a child view, closes the panel.
        dismiss();
        return true;
    }


    /**
     * finish only schedules the close, so the lines after it still run and set full alpha and the
     * dim-behind flag on the closing window.
     */
    public void dismiss() {
        finish();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    public void tip(View view) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_del:
                dismiss();
                break;
            case R.id.imagebutton_gwc_jianhao:
                // At 1 the minus button shows the minimum-quantity toast and leaves the count at
                // 1.
                if (goodNumber > 1) {
                    goodNumber--;
                } else {
                    Toast.makeText(context, "购买数量不能低于1件", Toast.LENGTH_SHORT).show();
                    goodNumber = 1;
                }
                textview_gmsl.setText(goodNumber+"");
                break;
            case R.id.imagebutton_gwc_jiahao:
                // The count is capped by gStock, which starts as the whole good's stock and
                // becomes the chosen combination's stock after a match. For example, with gStock 3
                // and a count of 3, plus keeps 3. With gStock 0, plus keeps the count at 1.
                if (goodNumber < gStock) {
                    goodNumber++;
                } else {
                    // Also pulls an oversized count down: a count of 5 against a newly matched
                    // stock of 3 becomes 3.
                    goodNumber = Math.max(gStock, 1);
                    Toast.makeText(context, "不能超过库存量", Toast.LENGTH_SHORT).show();
                }
                textview_gmsl.setText(goodNumber+"");
                break;
            case R.id.pop_button_goodsxiangqing_gouwc:
                // A JSONException is only printed, and the user sees no message.
                try {
                    createGouWuChe();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.pop_button_ljgm:
                try {
                    createPreViewOrder();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /** 创建预览订单  立即购买
     * @throws JSONException */
    public void createPreViewOrder() throws JSONException {
        // Copies each combination's attribute ids into a separate list so that sorting them does
        // not reorder the bean lists themselves.
        ArrayList<List<String>> arr = new ArrayList<List<String>>();
        // For a good without attribute groups the selection is an empty list, so a combination
        // with an empty id list matches it: the sizes are 0 and 0, and containsAll holds both
        // ways.
        if (Selected_Data_zuhe != null) {
            for (int i = 0; i < gainfoList_data.size(); i++) {
                GoodsInfoBean.GaInfoListBean gaInfoListBean = gainfoList_data.get(i);
                List<String> gaAvList_Arr = new ArrayList<>();
                for (int u = 0; u < gaInfoListBean.getGaAiList().size(); u++) {
                    String ga_str = gaInfoListBean.getGaAiList().get(u);
                    gaAvList_Arr.add(ga_str);
                }
                arr.add(gaAvList_Arr);
            }
            Boolean isExitZuhe = false;
            for (int i = 0; i < arr.size(); i++) {
                List<String> str_arr = arr.get(i);

                // The first combination whose id count differs from the selection ends the method
                // with the incomplete-attributes toast. For example, 1 chosen id against
                // combinations of 2 ids stops at index 0.
                if (str_arr.size() != Selected_Data_zuhe.size()) {
                    Log.e("aaaaaaa-----",str_arr.size()+"========="+Selected_Data_zuhe.size());

                    Toast.makeText(context, "商品属性不完整！", Toast.LENGTH_LONG).show();
                    return;
                } else {
                   // Sorting is not needed for the containsAll checks; the test in both directions
                   // already matches equal id sets in any order.
                   Collections.sort(str_arr);
                   Collections.sort(Selected_Data_zuhe);

                    if (Selected_Data_zuhe.containsAll(str_arr) && str_arr.containsAll(Selected_Data_zuhe)) {
                        Log.e("index====", i+"");
                        GoodsInfoBean.GaInfoListBean ga_o_bean = gainfoList_data.get(i);
                        gaId = ga_o_bean.getGaId();
                        // From here on, the plus button caps the count at this combination's stock
                        // instead of the whole good's stock.
                        gStock = Integer.parseInt(ga_o_bean.getGaStock());
                        xiangqing_priceTextView.setText("limit".equals(way) ? "￥ 0" : "￥" + ga_o_bean.getGaPrice());
                        xiangqing_allCountTextView.setText("库存:" + gStock + "件");
                        isExitZuhe = true;
                    }
                }
            }

            // If no combination matched, the method stops and nothing is opened.
            if (!isExitZuhe) {
                Toast.makeText(context, "改商品属性的组和缺货！请重新选择", Toast.LENGTH_LONG).show();
                return;
            }

            Bundle bundle=new Bundle();
            bundle.putSerializable("goodId",goodId);
            bundle.putSerializable("supplierId",gsId);
            bundle.putSerializable("goodNumber",goodNumber);
            bundle.putSerializable("goodaiId",gaId);
            // "way" goes to the next screen as the integer 0; the mode itself is passed as
            // orderWay below.
            bundle.putSerializable("way",0);

            // "limit" mode orders with "oa_buy", and any other mode with "os_buy".
            if("limit".equals(way)){
                bundle.putSerializable("orderWay","oa_buy");
            }else{
                bundle.putSerializable("orderWay","os_buy");
            }

            startActivity(new Intent(this, Activity_shangpingxiangqing_lijigoumai.class).putExtras(bundle));

            // The panel closes right after the purchase screen is started, so backing out of that
            // screen skips this panel.
            dismiss();

        } else {
            Toast.makeText(context, "请选择商品类型！", Toast.LENGTH_SHORT).show();
        }
    }

    /** 创建购物车 */
    public void createGouWuChe() throws JSONException {
        // Uses the same selection checks and combination match as createPreViewOrder, including
        // updating gStock and the labels, but then posts to the cart endpoint instead of opening a
        // screen.
        ArrayList<List<String>> arr = new ArrayList<List<String>>();
        if (Selected_Data_zuhe != null) {
            for (int i = 0; i < gainfoList_data.size(); i++) {
                GoodsInfoBean.GaInfoListBean gaInfoListBean = gainfoList_data.get(i);
                List<String> gaAvList_Arr = new ArrayList<>();
                for (int u = 0; u < gaInfoListBean.getGaAiList().size(); u++) {
                    String ga_str = gaInfoListBean.getGaAiList().get(u);
                    gaAvList_Arr.add(ga_str);
                }
                arr.add(gaAvList_Arr);
            }
            Boolean isExitZuhe = false;
            for (int i = 0; i < arr.size(); i++) {
                List<String> str_arr = arr.get(i);

                if (str_arr.size() != Selected_Data_zuhe.size()) {
                    Log.e("index====------",str_arr.size()+"---------"+Selected_Data_zuhe.size());

                    Toast.makeText(context, "商品属性不完整！", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    Collections.sort(str_arr);
                    Collections.sort(Selected_Data_zuhe);

                    if (Selected_Data_zuhe.containsAll(str_arr) && str_arr.containsAll(Selected_Data_zuhe)) {
                        Log.e("index====", i+"");
                        GoodsInfoBean.GaInfoListBean ga_o_bean = gainfoList_data.get(i);
                        gaId = ga_o_bean.getGaId();
                        gStock = Integer.parseInt(ga_o_bean.getGaStock());
                        xiangqing_priceTextView.setText("limit".equals(way) ? "￥ 0" : "￥" + ga_o_bean.getGaPrice());
                        xiangqing_allCountTextView.setText("库存:" + gStock + "件");
                        isExitZuhe = true;
                    }
                }
            }

            if (!isExitZuhe) {
                Toast.makeText(context, "该商品属性的组和缺货！请重新选择", Toast.LENGTH_LONG).show();
                return;
            }


            // Sends the good id, the counter as text and the matched combination id; gsId is not
            // sent here.
            Map<String, String> params = new HashMap<String, String>();
            params.put("ocGoodId", goodId);
            params.put("ocGoodNumber", goodNumber + "");
            params.put("ocGaId", gaId);
            HttpClient.post(this, "https://api.shop.example/cart/add", params, new CallBack<CartAddBean>() {
                @Override
                public void onSuccess(CartAddBean cartAddBean) {
                    // The panel closes only after the server confirms; on failure it stays open,
                    // and the combination already matched keeps setting gStock and the labels.
                    Toast.makeText(context, "添加购物车完成", Toast.LENGTH_LONG).show();
                    dismiss();

                }

                @Override
                public void onFailure(int errorType, String message) {
                    super.onFailure(errorType, message);
                }
            });
        } else {
            Toast.makeText(context, "请选择商品类型！", Toast.LENGTH_SHORT).show();
        }
    }
}
