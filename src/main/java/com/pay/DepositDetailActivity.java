/*
 * Confirms a submitted withdrawal by showing the submission time and an expected arrival time.
 * onCreate takes the "url" extra, and httpData posts to it without using the response. initView
 * writes the current time, then picks a day offset from the weekday: Saturday adds 2, and every
 * other case adds 1 except Friday after the cutoff. The toolbar's back arrow is hidden, so the
 * right-hand "完成" button, which finishes the activity, is the toolbar's only exit.
 */
package com.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

//提现详情页
public class DepositDetailActivity extends Base2Activity {
    @BindView(R.id.tx_time)
    TextView txTime;
    @BindView(R.id.tx_time2)
    TextView txTime2;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_depositdetail);
        ButterKnife.bind(this);
        url=getIntent().getStringExtra("url");
        setTitle("提现详情");
        setRightText("完成");
        hideLeftBack();
        initView();
        httpData();
    }

    private void httpData() {
        HttpClient.post(this, url, null, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {

            }
        });
    }

    private void initView() {
        // "MM-dd HH:mm" has no year, and the arrival line keeps the current time of day, only
        // shifted by whole days.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2=new SimpleDateFormat("HH");
        txTime.setText(sdf.format(new Date()));
        // 周五15点后、周六、周日提交的提现顺延到下周一到账
        if (DateUtils.getChinaDayOfWeek(sdf3.format(new Date())).equals("星期五")) {
            // Hour >= 15 means 15:00 or later, so a withdrawal at 15:00 on Friday counts as
            // after the cutoff. Example: Friday 15:00 gives +3 days (Monday), and Friday 14:59
            // gives +1 (Saturday).
            if (Integer.valueOf(sdf2.format(new Date()))>=15){
                txTime2.setText(sdf.format(DateUtils.getDateAdd(new Date(), 3)));
            }else {
                txTime2.setText(sdf.format(DateUtils.getDateAdd(new Date(), 1)));
            }
        } else if (DateUtils.getChinaDayOfWeek(sdf3.format(new Date())).equals("星期六")) {
            // Saturday plus 2 days and Sunday plus 1 day both land on Monday.
            txTime2.setText(sdf.format(DateUtils.getDateAdd(new Date(), 2)));
        } else if (DateUtils.getChinaDayOfWeek(sdf3.format(new Date())).equals("星期日")) {
            txTime2.setText(sdf.format(DateUtils.getDateAdd(new Date(), 1)));
        } else {
            txTime2.setText(sdf.format(DateUtils.getDateAdd(new Date(), 1)));
        }
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
