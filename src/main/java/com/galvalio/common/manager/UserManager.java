/*
 * Static wrapper over PreferenceUtil that stores the session token, refresh token, user id and
 * phone under fixed keys. Login state is derived rather than stored: isLogin is true exactly when
 * the saved token is non-empty. The network client in MyAppModule reads this same token on each
 * request.
 */
package com.galvalio.common.manager;

import android.text.TextUtils;

import com.galvalio.common.spreference.PreferenceUtil;

/**
 * @description 当前登录用户的 token、刷新 token、用户 id 和手机号，保存在 PreferenceUtil 中
 */
public class UserManager {
    private static final String USER_TOKEN = "user_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String USER_ID = "user_id";
    private static final String USER_PHONE = "user_phone";

    public static void saveToken(String token) {
        PreferenceUtil.setString(USER_TOKEN, token);
    }

    public static String getToken() {
        return PreferenceUtil.getString(USER_TOKEN);
    }

    public static void saveRefreshToken(String refreshToken) {
        PreferenceUtil.setString(REFRESH_TOKEN, refreshToken);
    }

    /**
     * 退出登录：清除 token 与刷新 token
     */
    public static void removeToken() {
        // Only the two tokens are removed, so the user id and phone stay saved after logout.
        PreferenceUtil.removeString(USER_TOKEN);
        PreferenceUtil.removeString(REFRESH_TOKEN);
    }

    public static boolean isLogin() {
        // TextUtils.isEmpty treats null and "" alike, so a missing key and an empty saved token
        // both count as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    public static void saveUserId(String userId) {
        PreferenceUtil.setString(USER_ID, userId);
    }

    public static String getUserId() {
        return PreferenceUtil.getString(USER_ID);
    }

    public static void saveUserPhone(String phone) {
        PreferenceUtil.setString(USER_PHONE, phone);
    }

    public static String getUserPhone() {
        return PreferenceUtil.getString(USER_PHONE);
    }
}
