package com.calnovel;

import com.activity.Activity_fukuanxiangqing;

/**
 * 义卖的付款详情（义卖详情“我要支持”打开），即 Activity_fukuanxiangqing。
 */
public class Activity_calnovel_fukuanxiangqing extends Activity_fukuanxiangqing {
}
