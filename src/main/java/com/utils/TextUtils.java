/*
 * Masks phone and card numbers for display: one method stars a character range, and the other
 * keeps only the last four digits.
 */
package com.utils;

/** 手机号、卡号打码 */
public class TextUtils {

	/** 第 start 到 end 位（不含）换成 *，如 PhoneDeal(3, 7, "13812345678") = "138****5678" */
	public static String PhoneDeal(int start, int end, String phone) {
		// Text shorter than end, or null, is returned unmasked instead of being partly starred.
		if (phone == null || phone.length() < end) {
			return phone;
		}
		StringBuilder sb = new StringBuilder(phone);
		for (int i = start; i < end; i++) {
			sb.setCharAt(i, '*');
		}
		return sb.toString();
	}

	/** 只露出后四位，如 "**** **** **** 1234" */
	public static String CardDeal(String card) {
		if (card == null || card.length() <= 4) {
			return card;
		}
		// Always prints three starred groups, whatever the length. "6222020200112233" becomes
		// "**** **** **** 2233", and a card of four digits or fewer is returned as-is.
		return "**** **** **** " + card.substring(card.length() - 4);
	}
}
