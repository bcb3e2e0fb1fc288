/*
 * Contact screen with six tappable rows wired through ButterKnife's @OnClick to one handler. The
 * phone row asks for two runtime permissions and opens the dialer with a fixed number when
 * CALL_PHONE is granted. Each of the other five rows opens a chat with its own fixed id through
 * ContactService. When the messaging app is not installed, it shows a toast instead.
 */
package com.me;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvaren.Base2Activity;
import com.elvaren.R;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.utils.Utils;

import rx.functions.Action1;

public class ServiceActivity extends Base2Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_service);
        // Binding wires the @OnClick handler to the six rows, so it runs after the content layout
        // is set.
        ButterKnife.bind(this);
        setTitle("示例客服");

    }


    @OnClick({R.id.ll_my_phone, R.id.ll_my_service, R.id.ll_my_service2, R.id.ll_my_service3, R.id.ll_my_service4, R.id.ll_my_service5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_phone:

                // A new RxPermissions instance is made on each tap of the phone row.
                RxPermissions permissions = new RxPermissions(this);
                // requestEach emits one Permission per requested permission, so call() runs once
                // for each. The dialer is opened only for the CALL_PHONE result. ACTION_DIAL
                // only fills in the number and does not place the call.
                permissions.requestEach(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Action1<Permission>() {
                            @Override
                            public void call(Permission permission) {
                                if (permission.granted && Manifest.permission.CALL_PHONE.equals(permission.name)) {
                                    Intent intent_call = new Intent();
                                    intent_call.setAction(Intent.ACTION_DIAL);
                                    intent_call.setData(Uri.parse("tel:4000000000"));
                                    startActivity(intent_call);
                                }
                            }
                        });
                break;
            case R.id.ll_my_service:
                ContactService("1000000001");
                break;
            case R.id.ll_my_service2:
                ContactService("1000000002");
                break;
            case R.id.ll_my_service3:
                ContactService("1000000003");
                break;
            case R.id.ll_my_service4:
                ContactService("1000000004");
                break;
            case R.id.ll_my_service5:
                ContactService("1000000005");
                break;
        }
    }

    /**
     * The id goes into the uin parameter of an mqqwpa URI. The URI is started only when
     * Utils.checkApkExist finds the messaging app package; otherwise a short toast is shown.
     */
    private void ContactService(String qq) {
        if (Utils.checkApkExist(this, "com.tencent.mobileqq")) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
        } else {
            Toast.makeText(this, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
        }
    }

}
