/*
 * Shows a fixed confirmation layout whose single button closes the screen.
 */
package com.qualator;

import android.os.Bundle;
import android.view.View;

import com.elvaren.Base2Activity;
import com.elvaren.R;

//认证资料已提交，等待审核
public class Activity_tijiaoshenhe extends Base2Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_tijiaoshenhe);
        setTitle("提交审核");
        // finish() returns to the activity underneath; no result is set.
        findViewById(R.id.btn_shenhe_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
