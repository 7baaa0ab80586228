/*
 * Holds a lazily created singleton instance and a set of static helpers that turn a Date into text
 * in fixed patterns. Each helper builds its own SimpleDateFormat, so calls share no formatter
 * state. Each uses the device's default locale and time zone.
 */
package com.galvalio.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DialogUtils {

    private Dialog dialog;
    private AlertDialog mProccessDialog;
    private Context mContext;
    private volatile static DialogUtils instance;


    /**
     * Double-checked locking. The volatile field ensures other threads see a fully constructed
     * instance once it is non-null.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }



    public static String getTimeYMD(Date data) {
        // The pattern joins year, month and day with the literal characters 年, 月 and 日. getTimeYM
        // keeps only year and month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(data);
    }
    public static String getTimeYM(Date data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(data);
    }

    public static String getTimeYmdhm(Date data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(data);

    }



    public static String getTimeYmd(Date data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(data);
    }

    public static String getYmd(Date data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(data);
    }
    public static String getTimeYmdhms(Date data) {
        // Colons separate the date parts as well as the time parts here, unlike the dash or slash
        // patterns.
        SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        return format.format(data);
    }

    public static String getTimeYmds(Date data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(data);
    }

}
