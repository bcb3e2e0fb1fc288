/*
 * Formats the current time in the device's default time zone as fourteen digits.
 */
package com.selrelio.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyUtils {

	/** 当前时间，用作文件名，如 "20180301123045" */
	public static String getNowTime() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}
}
