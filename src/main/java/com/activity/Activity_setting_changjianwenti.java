/*
 * Shows the common questions page from a fixed layout under its title.
 */
package com.activity;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

//常见问题
public class Activity_setting_changjianwenti extends Base2Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_setting_changjianwenti);
        setTitle("常见问题");
    }
}
