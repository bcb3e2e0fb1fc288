/*
 * Shows a specification picker for one item. It loads the item's price, stock, picture and option
 * groups from the good-info endpoint and lists the groups in XuanZeAdapter. After the response,
 * every option of every group also becomes one entry in the flat selected list, which is handed to
 * the adapter. When the adapter reports a choice through GouWuCheString, the listener marks the
 * matching entry with status 0 and all others with status 1.
 */
package com.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adapter.XuanZeAdapter;
import com.beans.GoodsInfoBean;
import com.beans.HeroBean_ShangPinXiangQing;
import com.bumptech.glide.Glide;
import com.http.CallBack;
import com.http.HttpClient;
import com.lornelio.GouWuCheString;
import com.elvaren.Base2Activity;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_xuanze extends Base2Activity {


    @BindView(R.id.guige_img)
    ImageView guigeImg;
    @BindView(R.id.guige_jiage)
    TextView guigeJiage;
    @BindView(R.id.guige_kucun)
    TextView guigeKucun;
    @BindView(R.id.guige_guanbi)
    ImageView guigeGuanbi;
    @BindView(R.id.guige_recycle)
    RecyclerView guigeRecycle;
    @BindView(R.id.textview_gmsl)
    EditText textviewGmsl;
    @BindView(R.id.imagebutton_gg_jianhao)
    ImageButton imagebuttonGgJianhao;
    @BindView(R.id.imagebutton_gg_jiahao)
    ImageButton imagebuttonGgJiahao;
    @BindView(R.id.pop_button_gg_gouwc)
    Button popButtonGgGouwc;
    private RecyclerView gridView;
    private XuanZeAdapter ciAiListBaseAdapter;
    /**
     * Handed to XuanZeAdapter at construction and never reassigned. It is filled in place with
     * addAll and followed by notifyDataSetChanged so the adapter sees the groups.
     */
    private List<GoodsInfoBean.GCiAiListBean> gCiAiList_data = new ArrayList<>();
    private List<GoodsInfoBean.GCiAiListBean.FsAiListBean> fsAiList;
    private List<GoodsInfoBean.GaInfoListBean> gainfoList_data = new ArrayList<>();
    private String goodId, gsId, gPicture, gPrice;
    private int gStock;
    List<String> list = new ArrayList<>();
    private int pos;
    /**
     * One entry per option across all groups, in response order. Each entry holds its group index,
     * the option's aiId and name, and a status the listener rewrites.
     */
    private List<HeroBean_ShangPinXiangQing> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_xuanze);
        ButterKnife.bind(this);
        goodId = getIntent().getStringExtra("goodId");
        getAdapter();
    }

    private void getAdapter() {
        ciAiListBaseAdapter = new XuanZeAdapter(Activity_xuanze.this, gCiAiList_data, selected);
        guigeRecycle.setHasFixedSize(true);
        guigeRecycle.setLayoutManager(new LinearLayoutManager(this));
        guigeRecycle.setAdapter(ciAiListBaseAdapter);

        // position is the group index and po the option index within that group, used to look up
        // the chosen aiId. The status loop runs over the whole flat list, not only the chosen
        // group. For example, with options A and B in group 0 and C in group 1, choosing B sets B
        // to 0 and both A and C to 1.
        ciAiListBaseAdapter.setOnGouWuCheString(new GouWuCheString() {
            @Override
            public void selectGouWuCheType(int position, int po, List<String> selectData) {
                Log.e("position====po=====", position + "------" + po);
                String am = (gCiAiList_data.get(position).getFsAiList().get(po)).getAiId();
                for (int i = 0; i < selected.size(); i++) {
                    HeroBean_ShangPinXiangQing bean = selected.get(i);
                    if (am.equals(bean.getShangpin_ID())) {
                        bean.setStatus(0);
                    } else {
                        bean.setStatus(1);
                    }
                    Toast.makeText(Activity_xuanze.this, "position>>》》》" + am, Toast.LENGTH_SHORT).show();
                }
            }
        });
        ciAiListBaseAdapter.notifyDataSetChanged();

        // The request is sent only after the adapter and listener exist, because onSuccess
        // notifies the adapter and fills the shared lists.
        getWellaTroDeail();

    }

    /**
     * Sends goodId to the good-info endpoint. On success it shows price, stock and picture, then
     * appends groups, attribute info and selection entries to the existing lists without clearing
     * them first.
     */
    public void getWellaTroDeail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodId", goodId);
        HttpClient.post(this, "https://api.shop-app.example/good/info", map, new CallBack<GoodsInfoBean>() {
            @Override
            public void onSuccess(GoodsInfoBean result) {
                gsId = result.getGoodInfo().getGsId();
                gPicture = result.getGoodInfo().getGPicture();
                gPrice = result.getGoodInfo().getGPrice();
                gStock = result.getGoodInfo().getGStock();
                guigeJiage.setText("￥" + gPrice);
                guigeKucun.setText("库存:" + gStock + "件");
                Glide.with(Activity_xuanze.this).load("https://img.shop-app.example/" + gPicture).into(guigeImg);
                gCiAiList_data.addAll(result.getGCiAiList());
                ciAiListBaseAdapter.notifyDataSetChanged();
                gainfoList_data.addAll(result.getGaInfoList());
                // Flattens the groups into selected. Groups with 2 and 3 options give 5 entries
                // with group indexes 0, 0, 1, 1, 1, all unselected and with status 1.
                for (int index = 0; index < result.getGCiAiList().size(); index++) {
                    for (int j = 0; j < (result.getGCiAiList().get(index)).getFsAiList().size(); j++) {
                        HeroBean_ShangPinXiangQing bean = new HeroBean_ShangPinXiangQing();
                        bean.setIsSelected(false);
                        bean.setIndex(index);
                        bean.setStatus(1);
                        bean.setShangpin_ID((result.getGCiAiList().get(index)).getFsAiList().get(j).getAiId());
                        bean.setShangpin_type((result.getGCiAiList().get(index)).getFsAiList().get(j).getAiName());
                        selected.add(bean);
                    }
                }
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    @OnClick({R.id.guige_guanbi, R.id.imagebutton_gg_jianhao, R.id.imagebutton_gg_jiahao, R.id.pop_button_gg_gouwc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guige_guanbi:
                break;
            case R.id.imagebutton_gg_jianhao:
                break;
            case R.id.imagebutton_gg_jiahao:
                break;
            case R.id.pop_button_gg_gouwc:
                break;
        }
    }
}
