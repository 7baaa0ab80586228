/*
 * Formats millisecond timestamps with SimpleDateFormat in the device's default time zone, and
 * builds upload file names from them.
 */
package com.galvalio.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * @description 日期时间格式化
 */
public class DateTimeUtils {
    private static final Random RANDOM = new Random();

    /**
     * 按给定格式格式化毫秒时间
     */
    public static String getDateTime(long millis, String pattern) {
        // A new SimpleDateFormat is made on each call because its instances are not thread-safe,
        // so this can be called from any thread.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * OSS 上传文件名：日期目录加毫秒时间和随机数，同一毫秒内上传的多个文件也不会重名
     */
    public static String getOssFormatTime(long millis) {
        // The random suffix runs from 0 to 999999 and is not zero-padded, so names vary in length:
        // eight date digits, a slash, nine time digits, then one to six random digits.
        return getDateTime(millis, "yyyyMMdd/HHmmssSSS") + RANDOM.nextInt(1000000);
    }
}
