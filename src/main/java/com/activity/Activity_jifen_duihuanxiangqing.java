/*
 * Exchange-detail screen whose only action is the exchange button. Tapping it shows a success
 * toast and returns to MainActivity without sending any request.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvaren.Base2Activity;
import com.elvaren.MainActivity;
import com.elvaren.R;

public class Activity_jifen_duihuanxiangqing extends Base2Activity implements View.OnClickListener {//积分兑换商城-兑换详情
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_jifen_duihuanxiangqing);
        ButterKnife.bind(this);
        setTitle("兑换详情");
    }

    @OnClick(R.id.button_jifenshangcheng_duihuan)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_jifenshangcheng_duihuan:
                showToast("积分兑换成功！");
                startActivity(MainActivity.class);
                finish();
                break;
        }
    }
}
