/*
 * Shows the result after a shop withdrawal is submitted. It fills the details layout, stamps one
 * text view with a submitted message plus the current time as month-day hour:minute, and closes
 * the screen when the toolbar's right-hand "完成" text is tapped.
 */
package com.wellatro;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvaren.Base2Activity;
import com.elvaren.R;

import java.text.SimpleDateFormat;
import java.util.Date;

//店铺提现结果页：提现提交成功后打开
public class Activity_wellatro_tixian_jieguoxiangqing extends Base2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_depositdetail);
        setTitle("提现详情");
        setRightText("完成");
        ((TextView) findViewById(R.id.tx_time)).setText("提现申请已提交 " + new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
