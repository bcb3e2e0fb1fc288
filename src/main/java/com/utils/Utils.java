/*
 * Static helpers for checking installed apps, parsing "yyyy-MM-dd HH:mm:ss" timestamps into epoch
 * seconds, and reading this app's version through the application context. Parsing failures return
 * 0 instead of throwing. The version getters throw unchecked if the package lookup fails.
 */
package com.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elvaren.MyApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

	/** 是否安装了某应用 */
	public static boolean checkApkExist(Context context, String packageName) {
		try {
			// Throws NameNotFoundException when the package is not installed, and that exception
			// becomes the false result.
			context.getPackageManager().getApplicationInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** "yyyy-MM-dd HH:mm:ss" 转秒级时间戳，解析失败为0 */
	public static long getLongTime(String time) {
		try {
			// Divides by 1000 to go from milliseconds to seconds. Null input raises
			// NullPointerException, which is caught like a parse error and returns 0.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
		} catch (ParseException | NullPointerException e) {
			return 0;
		}
	}

	/** 同上，月日可不补零，如 "2018-3-1 00:00:00" */
	public static long getLongTime2(String time) {
		// The same lenient parser accepts unpadded fields, so "2018-3-1 00:00:00" parses the same
		// as the zero-padded form.
		return getLongTime(time);
	}

	/** 距该时间已过去的秒数 */
	public static long getTime(String time) {
		// If the time cannot be parsed, getLongTime gives 0, so the result is the current epoch
		// time in seconds.
		return new Date().getTime() / 1000 - getLongTime(time);
	}

	/** 今天/昨天/星期几 */
	public static String getTimes(String time) {
		return DateUtils.TimeDeal(time);
	}

	private static PackageInfo packageInfo() {
		Context context = MyApp.getContext();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Rethrown unchecked, so the version getters need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	public static int getVersionCode() {
		return packageInfo().versionCode;
	}

	public static String getversionName() {
		return packageInfo().versionName;
	}
}
