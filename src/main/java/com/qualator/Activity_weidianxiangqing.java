/*
 * Loads one good's details by posting the goodId from the Intent and fills the banner, name, both
 * price views, spec text and stock. The same response stores supplier_id and the first gaId, which
 * the buy button needs. Tapping the buy button opens the purchase activity with a fixed quantity
 * of 1, while the share button does nothing. The buy button has no effect until a successful
 * response has set both ids.
 */
package com.qualator;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activity.Activity_shangpingxiangqing_lijigoumai;
import com.beans.GoodsInfoBean;
import com.bumptech.glide.Glide;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_weidianxiangqing extends Base2Activity {
    @BindView(R.id.wdxq_banner)
    ImageView wdxqBanner;
    @BindView(R.id.wdxq_share)
    ImageView wdxqShare;
    @BindView(R.id.wdxq_name)
    TextView wdxqName;
    @BindView(R.id.wdxq_shengyushu)
    TextView wdxqShengyushu;
    @BindView(R.id.wdxq_recycler)
    RecyclerView wdxqRecycler;
    @BindView(R.id.wdxq_amount)
    TextView wdxqAmount;
    @BindView(R.id.wdxq_guige)
    TextView wdxqGuige;
    @BindView(R.id.wd_good_amount)
    TextView wdGoodAmount;
    @BindView(R.id.wdxq_sure)
    TextView wdxqSure;
    private String goodId;
    /**
     * Declared but never filled or read here.
     */
    private List<String> bannerImg = new ArrayList<>();
    private String supplier_id;
    private String gaId;
    private String goodPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_weidianxiangqing);
        ButterKnife.bind(this);
        goodId = getIntent().getStringExtra("goodId");
        http_Wd();
    }

    private void http_Wd() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodId", goodId);
        HttpClient.post(this, "https://api.shop-backend.example/good/info", map, new CallBack<GoodsInfoBean>() {
            @Override
            public void onSuccess(GoodsInfoBean result) {
                setTitle(result.getGoodInfo().getGName());
                // The picture path from the response is appended to a fixed image host.
                String banner_img = "https://img.shop-backend.example/" + result.getGoodInfo().getGPicture();
                supplier_id = result.getSupplierInfo().getSId();
                // Only the first entry of the list is used as the gaId sent on purchase.
                gaId = result.getGaInfoList().get(0).getGaId();
                goodPrice = result.getGoodInfo().getGPrice();
                // The same price fills two views; the one with the "元" suffix is drawn struck
                // through.
                wdGoodAmount.setText(goodPrice);
                wdxqAmount.setText(result.getGoodInfo().getGPrice() + "元");
                // OR keeps the view's existing paint flags and only adds strike-through.
                wdxqAmount.setPaintFlags(wdxqAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                wdxqName.setText(result.getGoodInfo().getGName());
                wdxqGuige.setText(result.getGoodInfo().getGInfo());
                // Concatenating with "" turns the stock value into a String, so setText uses its
                // text overload.
                wdxqShengyushu.setText("" + result.getGoodInfo().getGStock());
                // ic_empty shows until the banner image loads, with a cross-fade when it arrives.
                Glide.with(Activity_weidianxiangqing.this).load(banner_img).crossFade().placeholder(R.drawable.ic_empty).into(wdxqBanner);
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    @OnClick({R.id.wdxq_share, R.id.wdxq_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wdxq_share:
                break;
            case R.id.wdxq_sure:
                // Both ids stay null until the success callback runs, so an early tap is ignored.
                if (supplier_id == null || gaId == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodId", goodId);
                bundle.putSerializable("supplierId", supplier_id);
                // Quantity is fixed at 1, and way and orderWay are fixed values the purchase
                // screen reads under these keys.
                bundle.putSerializable("goodNumber", 1);
                bundle.putSerializable("goodaiId", gaId);
                bundle.putSerializable("way", 0);
                bundle.putSerializable("orderWay", "oc_buy");
                startActivity(new Intent(Activity_weidianxiangqing.this, Activity_shangpingxiangqing_lijigoumai.class).putExtras(bundle));
                break;
        }
    }
}
