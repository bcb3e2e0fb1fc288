/*
 * Base activity: onCreate stores the subclass's simple name as TAG and itself as mContext, then
 * passes the launch extras to initParms; helpers show a short toast and start an activity by
 * class, adding a Bundle only when it is non-null.
 */
package com.elvaren;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * 所有新界面的基类：上下文、日志标签、提示和跳转。
 */
public abstract class SuperBaseActivity extends AppCompatActivity {

    protected String TAG;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        mContext = this;
        // Runs inside the subclass's super.onCreate, so before its layout is set; extras are null
        // when the launching Intent carried none.
        initParms(getIntent().getExtras());
    }

    /** 取启动参数 */
    public abstract void initParms(Bundle parms);

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
