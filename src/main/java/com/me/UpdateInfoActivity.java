/*
 * Shows the activity_updateinfo layout through setContentView directly, with no title and no view
 * binding.
 */
package com.me;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

public class UpdateInfoActivity extends Base2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updateinfo);
    }
}
