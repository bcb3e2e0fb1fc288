/*
 * Shows the order logistics-information layout under the wlxx title string, with no behaviour
 * beyond setting the content and title.
 */
package com.wellatro;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

public class Activity_wellatro_dianpuguanli_wodedingdan_wuliuxinxi extends Base2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.main_dianpuguanli_quanbudingdan_wuliuxinxi);
        setTitle(R.string.wlxx);
    }
}
