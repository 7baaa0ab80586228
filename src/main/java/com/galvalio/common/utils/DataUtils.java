/*
 * Both checks format a shifted copy of the current date as yyyy-MM-dd and compare that string with
 * the given day, so only the exact zero-padded form matches and a null day gives false.
 */
package com.galvalio.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * @description 判断 yyyy-MM-dd 格式的日期是否为今天、昨天
 */
public class DataUtils {

    private static String dayOffset(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over months and years, so on the first of a month an offset of -1
        // yields the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    public static boolean IsToday(String day) {
        return dayOffset(0).equals(day);
    }

    public static boolean IsYesterday(String day) {
        return dayOffset(-1).equals(day);
    }
}
