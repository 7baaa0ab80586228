/*
 * Carries an access token, a refresh token, an int userId and a newUser flag as independent
 * mutable fields. Nothing checks that the tokens are non-null. An unset userId reads as 0, which
 * cannot be told apart from a real 0.
 */
package com.galvalio.common.bean;

public class LoginBean {

    private String accessToken;
    private String refreshToken;
    private int userId;
    private boolean newUser;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }
}
