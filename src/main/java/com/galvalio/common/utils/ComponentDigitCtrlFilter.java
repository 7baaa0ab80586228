/*
 * Filters typed text for a numeric field. It rebuilds the text the edit would produce and checks
 * that the part before the dot is at most 99, or 999 when isJPY is set. It also checks that the
 * part after the dot has at most digit characters. It returns source to accept the edit and "" to
 * drop it.
 */
package com.galvalio.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class ComponentDigitCtrlFilter implements InputFilter {
    private boolean isJPY;
    private int digit;

    public ComponentDigitCtrlFilter(boolean isJPY, int digit) {
        this.isJPY = isJPY;
        this.digit = digit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion. Returning null lets the edit through unchanged.
        if("".equals(source.toString())){//清除操作
            return null;
        }
        String dValue = dest.toString();
        StringBuffer sb = new StringBuffer(dValue);
        // The candidate is dest with the range dstart..dend replaced by the typed text.
        String value = sb.replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        // The -1 limit keeps empty pieces, so "12." splits into "12" and "". A trailing dot is
        // therefore kept, and two dots give three pieces and are rejected.
        String[] splitArrays = value.split("\\.", -1);
        if (splitArrays.length > 2) {
            return "";
        }
        if (splitArrays.length == 2) {
            // A leading dot such as ".5" counts as an integer part of 0.
            double v = splitArrays[0].isEmpty() ? 0 : Double.parseDouble(splitArrays[0]);
            boolean integerPartValid = false;
            boolean decimalPartValid = false;
            if(isJPY){
                if(v - 999 > 0.000001){
                    integerPartValid = false;
                }else {
                    integerPartValid = true;
                }
            }else {
                if (v - 99 > 0.000001) {
                    integerPartValid = false;
                }else{
                    integerPartValid = true;
                }
            }
            try{
                char[] cs = splitArrays[1].toCharArray();
                // With digit 2, "12.34" has two decimals and passes. "12.345" has three and is
                // dropped.
                if (cs.length <= digit){
                    decimalPartValid = true;
                }else {
                    decimalPartValid = false;
                }
            }catch (Exception e){

            }
            if(!(integerPartValid && decimalPartValid)){
                return "";
            }
            return source;
        }
        boolean res = false;
        // Reached with no dot, e.g. "12" parses as 12. Without JPY, "120" is
        // rejected and "99" is kept.
        double v = Double.parseDouble(value);
        if(isJPY){
            if (v > 999) {
                res = false;
            } else {
                res = true;
            }
        }else {
            if (v > 99) {
                res = false;
            } else {
                res = true;
            }
        }

        // Returning "" discards only the typed text. The existing text stays as it was.
        if (res) {
            return source;
        } else {
            return "";
        }
    }
}
