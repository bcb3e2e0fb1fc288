/*
 * Formats and describes date strings from "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" text. A shared
 * private parser tries the full format and then the date-only one. TimeDeal and getChinaDayOfWeek
 * turn the parsed date into a relative or weekday label. The remaining methods format the current
 * date or shift a Date. Parse failures give "" or the input, depending on the method.
 */
package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	/**
	 * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for
	 * Saturday.
	 */
	private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

	/** 解析 "yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd" */
	private static Date parse(String time) throws ParseException {
		try {
			// The full pattern is tried first. "2018-03-01" fails here and is parsed by the
			// date-only pattern, which gives midnight.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
		} catch (ParseException e) {
			return new SimpleDateFormat("yyyy-MM-dd").parse(time);
		}
	}

	/** 今天、昨天，其余为星期几 */
	public static String TimeDeal(String time) {
		try {
			Calendar day = Calendar.getInstance();
			day.setTime(parse(time));
			Calendar now = Calendar.getInstance();
			// Compares against the current local calendar date, not a 24-hour span, so 00:05 today
			// is still "today".
			if (sameDay(day, now)) {
				return "今天";
			}
			// Moving back one day also crosses month and year boundaries, and sameDay checks both
			// year and day of year.
			now.add(Calendar.DAY_OF_MONTH, -1);
			if (sameDay(day, now)) {
				return "昨天";
			}
			// Anything older than yesterday gives only a weekday name, so dates a week or more
			// apart can share a label.
			return WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
		} catch (ParseException e) {
			// Unparseable text gives an empty label.
			return "";
		}
	}

	private static boolean sameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}

	/** 按格式输出时间，解析失败原样返回 */
	public static String dateFormat(String time, String pattern) {
		try {
			return new SimpleDateFormat(pattern).format(parse(time));
		} catch (ParseException e) {
			// On a parse failure the caller gets its own text back unchanged.
			return time;
		}
	}

	/** "yyyy-MM-dd" 是星期几 */
	public static String getChinaDayOfWeek(String date) {
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(parse(date));
			return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
		} catch (ParseException e) {
			return "";
		}
	}

	/** 当前日期，如 "2018年03月01日" */
	public static String getCurrentDate() {
		return new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
	}

	public static String getCurrentYear() {
		return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
	}

	public static String getCurrentMonth() {
		// Calendar.MONTH starts at 0, so 1 is added. March gives "3", with no leading zero.
		return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
	}

	public static String getCurrentDay() {
		return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
	}

	/** 日期加减天数 */
	public static Date getDateAdd(Date date, int days) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// A negative days value goes backward. Calendar handles month rollover, so adding 1 to Jan
		// 31 gives Feb 1.
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTime();
	}
}
