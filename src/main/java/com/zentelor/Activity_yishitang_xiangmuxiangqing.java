/*
 * Shows a static project-details page by putting its layout in Base2Activity's content area under
 * a fixed title.
 */
package com.zentelor;

import android.os.Bundle;

import com.elvaren.Base2Activity;
import com.elvaren.R;

/**
 * 议事堂的项目详情（议事堂列表的一行打开）。
 */
public class Activity_yishitang_xiangmuxiangqing extends Base2Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.main_zentelor_yishitang_xiangmuxiangqing);
		setTitle("项目详情");
	}
}
