/*
 * Posts the supplier id stored in the supplierinfo preferences to the statistics endpoint, then
 * writes the four returned order counts and amounts into the layout's TextViews.
 */
package com.qualator;

import android.os.Bundle;
import android.widget.TextView;

import com.beans.StatisticsBean;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.http.CallBack;
import com.http.HttpClient;

import java.util.HashMap;

//微店数据统计：今日与累计的订单数和金额
public class Activity_shujutongji extends Base2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_shujutongji);
        setTitle("数据统计");
        HashMap<String, String> map = new HashMap<>();
        // If sId was never saved, the request goes out with an empty supplierId.
        map.put("supplierId", getSharedPreferences("supplierinfo", MODE_PRIVATE).getString("sId", ""));
        // Only onSuccess is overridden here, so nothing in this class changes the four TextViews
        // when the request fails; they keep their layout text.
        HttpClient.post(this, "https://api.store.example/statistics/order", map, new CallBack<StatisticsBean>() {
            @Override
            public void onSuccess(StatisticsBean result) {
                ((TextView) findViewById(R.id.today_order_num)).setText("今日订单：" + result.getToday_order_num());
                ((TextView) findViewById(R.id.today_order_money)).setText("今日金额：￥" + result.getToday_order_money());
                ((TextView) findViewById(R.id.all_order_num)).setText("累计订单：" + result.getAll_order_num());
                ((TextView) findViewById(R.id.all_order_money)).setText("累计金额：￥" + result.getAll_order_money());
            }
        });
    }
}
