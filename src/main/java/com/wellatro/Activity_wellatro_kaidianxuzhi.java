/*
 * Shows a static notice screen: it puts the notice layout in Base2Activity's content area and sets
 * the title.
 */
package com.wellatro;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

//开店须知
public class Activity_wellatro_kaidianxuzhi extends Base2Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wellatro_kaidianxuzhi);
        setTitle("开店须知");
    }
}
