/*
 * Plain `Activity` base with two helpers: start another activity by class with an empty `Intent`,
 * and show a short toast.
 */
package com.elvaren;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * 旧版界面的基类。
 */
public class BaseActivity extends Activity {

    public void jumpToActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
