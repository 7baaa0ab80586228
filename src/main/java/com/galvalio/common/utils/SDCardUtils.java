/*
 * Returns the external storage root path with a trailing slash, so callers can append file names
 * directly.
 */
package com.galvalio.common.utils;

import android.os.Environment;

/**
 * @description 外部存储路径
 */
public class SDCardUtils {

    /**
     * 外部存储根目录，以 "/" 结尾
     */
    public static String getSDCardBaseDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
