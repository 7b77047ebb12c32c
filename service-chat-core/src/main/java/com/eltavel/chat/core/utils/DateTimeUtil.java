/*
 * Reads single calendar fields from a Date through a fresh Calendar on each call.
 */
package com.eltavel.chat.core.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateTimeUtil {

    /**
     * 获取年份
     */
    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    /**
     * 获取月份（Calendar.MONTH，从0开始）
     */
    public static int getMonth(Date date) {
        return get(date, Calendar.MONTH);
    }

    /**
     * 获取当月的第几天
     */
    public static int getDayOfMonth(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    private static int get(Date date, int field) {
        // Calendar.getInstance uses the JVM default time zone, so a Date near midnight can give a
        // different day on servers in different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
