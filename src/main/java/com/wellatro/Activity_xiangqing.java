/*
 * Shows the activity_xiangqing layout via setContentView directly, not the base class's
 * setContentLayout, and sets no title.
 */
package com.wellatro;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

/*
*详情
* */
public class Activity_xiangqing extends Base2Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangqing);
    }
}
