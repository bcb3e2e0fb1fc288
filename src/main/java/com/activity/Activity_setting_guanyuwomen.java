/*
 * Static about screen that sets its layout and title through the base activity, with no other
 * logic.
 */
package com.activity;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

//关于我们
public class Activity_setting_guanyuwomen extends Base2Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_gunayuwm);
        setTitle(R.string.gyzy);
    }
}
