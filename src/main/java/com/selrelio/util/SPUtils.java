/*
 * Static helpers that read, write and remove single keys in the userinfo preferences file, writing
 * each change synchronously with commit.
 */
package com.selrelio.util;

import android.content.Context;
import android.content.SharedPreferences;

/** 用户数据存取（布尔或字符串），与直接读写的 "userinfo" 为同一文件 */
public class SPUtils {
	private static final String FILE_NAME = "userinfo";

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static void put(Context context, String key, Object value) {
		SharedPreferences.Editor editor = sp(context).edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			// Any non-Boolean value is stored as its text, so an Integer 5 becomes "5" and null
			// becomes "null".
			editor.putString(key, String.valueOf(value));
		}
		editor.commit();
	}

	/** 按默认值的类型取 */
	public static Object get(Context context, String key, Object defaultValue) {
		if (defaultValue instanceof Boolean) {
			return sp(context).getBoolean(key, (Boolean) defaultValue);
		}
		// A non-Boolean default must be a String or null, since it is cast to String.
		return sp(context).getString(key, (String) defaultValue);
	}

	public static void remove(Context context, String key) {
		sp(context).edit().remove(key).commit();
	}
}
