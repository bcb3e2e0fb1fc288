/*
 * Shows the shop settings screen: it inflates its layout into the base activity's content area,
 * sets the title, and does nothing else.
 */
package com.wellatro;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

//店铺管理---设置
public class Activity_wellatro_dianpuguanli_setting extends Base2Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wellatro_dianpuguanli_setting);
        setTitle("店铺设置");
    }
}
