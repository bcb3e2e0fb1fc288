package com.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.adapter.BaseAdapter;
import com.beans.Comment;
import com.beans.OrderInfoGBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.http.CallBack;
import com.http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品订单评价：读取订单商品，一次评分/内容/匿名设置，对每个未评价的商品各发一条 comment/create。
 */
public class Activity_pinglun extends Base2Activity {
    private RatingBar ratingBar;
    private EditText etInfo;
    private TextView tvNiming;
    private BaseAdapter<OrderInfoGBean.OGoodInfoListBean> baseAdapter;
    private List<OrderInfoGBean.OGoodInfoListBean> goods = new ArrayList<>();
    private String orderId, oWay;
    private boolean anonymous = true;
    private int left; // 尚未返回的评价请求数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pinglun);
        setTitle("评价");
        setRightText("发布");
        orderId = getIntent().getStringExtra("orderId");
        oWay = getIntent().getStringExtra("oWay");
        ratingBar = (RatingBar) findViewById(R.id.pinglun_rating);
        etInfo = (EditText) findViewById(R.id.pinglun_neirong);
        tvNiming = (TextView) findViewById(R.id.pinglun_niming);
        RecyclerView recycleView = (RecyclerView) findViewById(R.id.pinglun_goods);
        baseAdapter = new BaseAdapter<OrderInfoGBean.OGoodInfoListBean>(R.layout.item_order_d, goods) {
            @Override
            protected void convert(BaseViewHolder helper, OrderInfoGBean.OGoodInfoListBean item) {
                StringBuilder sb = new StringBuilder();
                for (OrderInfoGBean.OGoodInfoListBean.OgGaInfoBean ga : item.getOgGaInfo()) {
                    sb.append(ga.getN()).append(":").append(ga.getV()).append(";");
                }
                helper.setText(R.id.item_order_name, item.getOgName())
                        .setText(R.id.item_order_guige, sb.toString())
                        .setText(R.id.item_order_money, "￥" + item.getOgAmount())
                        .setText(R.id.item_order_num, "X" + item.getOgGoodNumber());
                Glide.with(Activity_pinglun.this).load("https://img.shop.example/" + item.getOgGaPicture()).into((ImageView) helper.getView(R.id.item_order_img));
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(baseAdapter);
        tvNiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anonymous = !anonymous;
                tvNiming.setCompoundDrawablesWithIntrinsicBounds(anonymous ? R.drawable.circle_lv : R.drawable.circle_hui, 0, 0, 0);
            }
        });
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("oWay", oWay);
        map.put("orderId", orderId);
        HttpClient.post(this, "https://api.shop.example/order/info", map, new CallBack<OrderInfoGBean>() {
            @Override
            public void onSuccess(OrderInfoGBean result) {
                goods.clear();
                goods.addAll(result.getOGoodInfoList());
                baseAdapter.notifyDataSetChanged();
            }
        });
    }

    private void submit() {
        int rating = (int) ratingBar.getRating();
        if (rating <= 0) {
            showToast("请选择星级");
            return;
        }
        if (left > 0) {
            return;
        }
        // 已有评价 id（ocmId 非 "0"）的商品跳过，失败后重发时不会重复评价
        List<OrderInfoGBean.OGoodInfoListBean> todo = new ArrayList<>();
        for (OrderInfoGBean.OGoodInfoListBean g : goods) {
            if (g.getOcmId() == null || g.getOcmId().isEmpty() || "0".equals(g.getOcmId())) {
                todo.add(g);
            }
        }
        if (todo.isEmpty()) {
            showToast(goods.isEmpty() ? "订单商品加载中" : "该订单已评价");
            return;
        }
        left = todo.size();
        showLoadingDialog();
        for (final OrderInfoGBean.OGoodInfoListBean g : todo) {
            HashMap<String, String> map = new HashMap<>();
            map.put("cmWay", oWay);
            map.put("coId", orderId);
            map.put("cmId", g.getOgGoodId());
            map.put("cmRating", rating + "");
            map.put("cmInfo", etInfo.getText().toString().trim());
            map.put("cmAnonymous", anonymous ? "Y" : "N");
            map.put("cmImages", "");
            HttpClient.post(this, "https://api.app.example/comment/create", map, new CallBack<Comment>() {
                @Override
                public void onSuccess(Comment result) {
                    g.setOcmId(result.getCId());
                    if (--left == 0) {
                        hideLoadingDialog();
                        showToast("评价成功");
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }

                @Override
                public void onFailure(int errorType, String message) {
                    super.onFailure(errorType, message);
                    left = 0;
                    hideLoadingDialog();
                }
            });
        }
    }
}
