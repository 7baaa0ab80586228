/*
 * Checks and requests single runtime permissions for an Activity, then turns the Activity's
 * permission-result callback into calls on a PermissionListener. handlePermissionsResult acts only
 * when the result's request code equals the listener's.
 */
package com.galvalio.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * 权限检查和请求结果检查提取
 */
public class PermissionUtils {
    public static int PERMISSION_READ_PHONE_STATE = 1001;
    public static boolean checkPermission(Activity mActivity, String permission) {
        int checkPermission = mActivity.checkSelfPermission(permission);
        return checkPermission == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity mActivity, String permission, int permissionCode) {
        mActivity.requestPermissions(new String[]{permission}, permissionCode);
    }

    /**
     * Results carrying any other request code are ignored.
     */
    public static void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionListener listener) {
        if (requestCode == listener.getRequestCode()) {
            boolean isAllGranted = grantResults.length > 0;
            // An empty grantResults array leaves isAllGranted false, so onDenied is called.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            // onFinally runs after onGranted or onDenied even if either one throws.
            try {
                if (isAllGranted) {
                    listener.onGranted();
                } else {
                    listener.onDenied();
                }
            } finally {
                listener.onFinally();
            }

        }

    }

    /**
     * 权限申请接口
     */
    public interface PermissionListener {

        /**
         * This must match the code passed to requestPermission, or handlePermissionsResult ignores
         * the result.
         */
        int getRequestCode();

        /**
         * Empty defaults let implementers override only the callbacks they need.
         */
        default void onGranted(){}
        default void onDenied(){}
        default void onFinally(){}

    }
}
