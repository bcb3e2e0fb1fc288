/*
 * Shows a static plan introduction: its layout goes in Base2Activity's content area under the
 * plan's title.
 */
package com.zentelor;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

/**
 * 中青年抗癌计划（互助堂的“立即加入”打开）：计划介绍。
 */
public class Activity_zhongqingniankangai extends Base2Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.main_zentelor_zhongqingniankangai);
		setTitle("中青年抗癌计划");
	}
}
