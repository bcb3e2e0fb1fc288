/*
 * Adds money amounts given as strings, using BigDecimal so no binary floating-point rounding
 * occurs. getStr formats a result to two decimal places.
 */
package com.utils;

import java.math.BigDecimal;

/** 金额计算（字符串精确相加） */
public class MyMath {

	public static BigDecimal addString(String a, String b) {
		return num(a).add(num(b));
	}

	private static BigDecimal num(String s) {
		// Null or blank input counts as zero, and surrounding spaces are trimmed. Any other
		// non-numeric text makes the BigDecimal constructor throw NumberFormatException.
		return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
	}

	/** 保留两位小数 */
	public static String getStr(BigDecimal value) {
		// Rounds half up to two places and avoids exponent notation. 1.005 becomes "1.01" and 2
		// becomes "2.00".
		return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
