/*
 * Shows one announcement's title, time, and body, fetched by id. The activity inflates its layout
 * into the base activity's content area and binds the three text views. It then posts the niId
 * from the launching intent to the notify-info endpoint. When the request succeeds, the callback
 * fills the views.
 */
package com.torrilix;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beans.NotifyDetailBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;

import java.util.HashMap;

/**
 * 公告详情: 按 niId 取公告 (服务端同时标为已读)
 */
public class Activity_gonggaoxiangqing extends Base2Activity {

    @BindView(R.id.gonggao_title)
    TextView gonggaoTitle;
    @BindView(R.id.gonggao_time)
    TextView gonggaoTime;
    @BindView(R.id.gonggao_content)
    TextView gonggaoContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_gonggaoxiangqing);
        setTitle("公告详情");
        // Binding must come after setContentLayout so that the three ids exist in the inflated
        // layout.
        ButterKnife.bind(this);

        HashMap<String, String> map = new HashMap<>();
        // If the launching intent carries no niId extra, the request is sent with a null value for
        // this key.
        map.put("niId", getIntent().getStringExtra("niId"));
        HttpClient.post(this, "https://api.app.example/common/notifyInfo", map, new CallBack<NotifyDetailBean>() {
            @Override
            public void onSuccess(NotifyDetailBean result) {
                // Assumes the response contains a notify_info object. The three getters feed the
                // title, time, and content views in that order.
                NotifyDetailBean.NotifyInfoBean info = result.getNotify_info();
                gonggaoTitle.setText(info.getNotifyTitle());
                gonggaoTime.setText(info.getUpTime());
                gonggaoContent.setText(info.getNotifyInfo());
            }

            @Override
            public void onFailure(int errorType, String message) {
                // Failure is left to the callback's default handling, so the views keep their
                // layout placeholders.
                super.onFailure(errorType, message);
            }
        });
    }
}
