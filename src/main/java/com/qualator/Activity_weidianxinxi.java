/*
 * Shows the current supplier's shop name, identity card name and bank card number, fetched with
 * the supplier id stored in shared preferences. getProfile runs from onCreate and again from
 * onStart. On first launch it therefore posts twice, and every return to this screen fetches
 * again. Tapping the name opens the shop info activity with the id and the name from the last
 * response.
 */
package com.qualator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beans.GoodsProfileBean;
import com.http.CallBack;
import com.http.HttpClient;
import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.wellatro.Activity_dianpuxinxi;

import java.util.HashMap;

public class Activity_weidianxinxi extends Base2Activity {
    @BindView(R.id.xinxi_name)
    TextView xinxiName;
    @BindView(R.id.xinxi_user_name)
    TextView xinxiUserName;
    @BindView(R.id.xinxi_user_card)
    TextView xinxiUserCard;
    private String supplier_id;
    /**
     * Null until the first successful response, so an earlier tap passes a null name.
     */
    private String sName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_weidianxinxi);
        setTitle("小店信息");
        ButterKnife.bind(this);
        getProfile();
    }


    private void getProfile() {
        // Mode 0 is private mode. A missing "sId" key gives an empty string, which is still sent.
        supplier_id = getSharedPreferences("supplierinfo", 0).getString("sId", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("supplierId", supplier_id);
        HttpClient.post(this, "https://api.shop-backend.example/supplier/profile", map, new CallBack<GoodsProfileBean>() {
            @Override
            public void onSuccess(GoodsProfileBean result) {
                sName = result.getSupplier_info().getSupplierName();
                xinxiName.setText(sName);
                xinxiUserName.setText(result.getSIdentityCardAuthInfo().getIdentityCardName());
                xinxiUserCard.setText(result.getSBankCardAuthInfo().getBankCardNo());
            }

            @Override
            public void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
            }
        });
    }

    @OnClick(R.id.xinxi_name)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("sId", supplier_id);
        bundle.putSerializable("sName", sName);
        startActivity(new Intent(Activity_weidianxinxi.this, Activity_dianpuxinxi.class).putExtras(bundle));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the fields each time the activity becomes visible, for example after returning
        // from the shop info screen.
        getProfile();
    }
}
