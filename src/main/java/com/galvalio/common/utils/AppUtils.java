/*
 * Static helpers that read display metrics for dp and pixel conversion and screen size, read a
 * channel name from manifest metadata through the application context, and open a link with a view
 * intent.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.view.ToastUtils;

/**
 * @description 应用相关：尺寸换算、屏幕像素、渠道名、跳转微信
 */
public class AppUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10.2 dp at
        // density 3 is 30.6, giving 31 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getPhoneWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 友盟渠道名：清单中 meta-data UMENG_CHANNEL 的值，没有时为 "official"
     */
    public static String getUMChannel() {
        try {
            Context context = CommonApplication.getContext();
            // A NameNotFoundException is logged and, like missing metadata or a missing key, falls
            // through to the default below.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "official";
    }

    /**
     * 用微信打开客服链接；没有能打开它的应用时提示
     */
    public static void skipToWechat(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the activity; resolving first means a link no
        // app handles shows a toast instead of throwing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.show(context, "请先安装微信");
        }
    }
}
