/*
 * Lets the user create or rename a supplier record and submit it to the server. onCreate reads a
 * stored invite code from the "userinfo" preferences and shows the invite-code input row only when
 * that code is empty. An sId intent extra marks an edit and pre-fills the name; without it sId
 * becomes "0". Tapping the button runs data(), which posts either an update or an apply request
 * and, on success, opens a different screen for each case.
 */
package com.wellatro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.beans.SuppNameBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.qualator.Activity_weidianxinxi;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺名称
 */
public class Activity_dianpuxinxi extends Base2Activity implements View.OnClickListener {
    private EditText et_dianpuming, et_yaoqingma;
    private Button dianpuming_sure;
    /**
     * sId is "0" for a new record; yaoqingma holds the stored invite code, or the typed one once a
     * submit has read it.
     */
    private String sId, sName, yaoqingma;
    private LinearLayout if_yaoqingma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_dianpuxinxi);
        setTitle(R.string.dpxx);
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // An absent key yields "", which the rest of the class treats as having no invite code
        // yet.
        yaoqingma = sharedPreferences.getString("sInviteCode", "");
        initview();
        initWidget();
        sId = getIntent().getStringExtra("sId");
        if (yaoqingma.equals("")) {
            if_yaoqingma.setVisibility(View.VISIBLE);
        } else {
            if_yaoqingma.setVisibility(View.GONE);
        }
        // The "0" default only affects what is sent; data() picks update or apply from the intent
        // extra again, not from this field.
        if (sId == null) {
            sId = "0";
        } else {
            et_dianpuming.setText(getIntent().getStringExtra("sName"));
        }
    }

    private void initview() {
        et_dianpuming = (EditText) findViewById(R.id.et_dianpuming);
        dianpuming_sure = (Button) findViewById(R.id.button_dianpuming_true);
        et_yaoqingma = (EditText) findViewById(R.id.et_yaoqingma);
        if_yaoqingma = (LinearLayout) findViewById(R.id.if_yaoqingma);
    }

    private void initWidget() {
        dianpuming_sure.setOnClickListener(this);
    }

    /**
     * 网络请求，新增或修改店铺
     */
    private void data() {
        // The name is only trimmed, so an empty field posts an empty supplierName.
        sName = et_dianpuming.getText().toString().trim();
        // Once a non-empty code has been typed and submitted, yaoqingma is no longer empty, so
        // later taps resend that first code even if the input was edited; an empty input leaves it
        // "" and it is read again next time.
        if (yaoqingma.equals("")) {
            yaoqingma = et_yaoqingma.getText().toString().trim();
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("sId", sId);
        data.put("supplierName", sName);
        data.put("sInviteCode", yaoqingma);
        // The raw extra is checked instead of sId because sId was replaced with "0" when the extra
        // was absent.
        if (getIntent().getStringExtra("sId") != null) {
            HttpClient.post(Activity_dianpuxinxi.this, "https://api.store.example/supplier/update", data, new CallBack<SuppNameBean>() {
                @Override
                public void onSuccess(SuppNameBean result) {
                    // startActivity with a class is the base activity's helper; this screen is not
                    // finished, so back returns here.
                    startActivity(Activity_weidianxinxi.class);
                }

                @Override
                public void onFailure(int errorType, String message) {
                    // A failure goes only to the CallBack default handling; nothing on this screen
                    // changes.
                    super.onFailure(errorType, message);
                }
            });
        } else {
            HttpClient.post(Activity_dianpuxinxi.this, "https://api.store.example/supplier/apply", data, new CallBack<SuppNameBean>() {
                @Override
                public void onSuccess(SuppNameBean result) {
                    Bundle bundle=new Bundle();
                    // The next screen gets fixed values, "0" and "unAuth", as serializable extras,
                    // not anything taken from the response.
                    bundle.putSerializable("identiy_id","0");
                    bundle.putSerializable("bankCard","unAuth");
                    startActivity(new Intent(Activity_dianpuxinxi.this, Activity_wellatro_dianpushenhei.class).putExtras(bundle));
                }

                @Override
                public void onFailure(int errorType, String message) {
                    super.onFailure(errorType, message);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_dianpuming_true:
                data();
                break;
            default:
                break;
        }
    }
}
