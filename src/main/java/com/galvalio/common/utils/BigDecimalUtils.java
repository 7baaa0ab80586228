/*
 * Wraps BigDecimal arithmetic on numeric strings; every operation converts through toBig, and
 * string results use toPlainString so no exponent notation appears.
 */
package com.galvalio.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @description 精确的十进制运算。文本参数为空时按 0 计算，结果按给定小数位四舍五入
 */
public class BigDecimalUtils {

    private static BigDecimal toBig(String value) {
        // The text is trimmed only after the empty check, so text of only spaces becomes "" and,
        // like any non-numeric text, throws NumberFormatException.
        return new BigDecimal(TextUtils.isEmpty(value) ? "0" : value.trim());
    }

    public static String add(String v1, String v2, int scale) {
        // HALF_UP rounds a tie away from zero: 1.005 plus 0 at scale 2 gives "1.01".
        return toBig(v1).add(toBig(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String sub(String v1, String v2, int scale) {
        return toBig(v1).subtract(toBig(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static double sub(String v1, String v2) {
        return toBig(v1).subtract(toBig(v2)).doubleValue();
    }

    public static String mul(String v1, String v2, int scale) {
        return toBig(v1).multiply(toBig(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 比较两个数：小于返回 -1，相等返回 0，大于返回 1
     */
    public static int compare2(String v1, String v2) {
        // compareTo ignores scale, so "2.0" and "2.00" compare as 0.
        return toBig(v1).compareTo(toBig(v2));
    }

    public static int bigCompareTo(BigDecimal v1, BigDecimal v2) {
        return v1.compareTo(v2);
    }

    public static BigDecimal intToBigDecimal(int value) {
        return new BigDecimal(value);
    }

    public static BigDecimal strToBigDecimal(String value) {
        return toBig(value);
    }

    /**
     * 文本为空时返回 null
     */
    public static BigDecimal strToBigDecimalForNUll(String value) {
        return TextUtils.isEmpty(value) ? null : toBig(value);
    }
}
