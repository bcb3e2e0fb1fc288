/*
 * Shows a fixed layout under its title and loads nothing; setContentLayout comes from
 * Base2Activity and runs after super.onCreate.
 */
package com.qualator;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

//推广奖励规则（静态页面）
public class Activity_fxjlgz extends Base2Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_fxjlgz);
        setTitle("推广奖励规则");
    }
}
