/*
 * Part of the stand-in backend server (see Server.java): one account, with its profile and, for
 * each job area, that area's own data (part()), so that accounts never see each other's data.
 */
package server;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class User {
    public final long id;
    public String mobile;
    public String name;
    public String signature = "";
    public String avatarUrl;
    public String email;
    /** The sign-in password, null until one is set; the WeChat user bound to the account, or null. */
    public String password;
    public String wechat;
    public boolean newbieGuide;
    String accessToken;
    String refreshToken;
    private final Map<Class<?>, Object> parts = new HashMap<>();

    User(long id, String mobile) {
        this.id = id;
        this.mobile = mobile;
        this.name = "用户" + mobile.substring(mobile.length() - 4);
    }

    /** This account's data of one area, one object per class, made on first use (tests ask from their own thread). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T part(Class<T> type, Supplier<T> make) {
        return (T) parts.computeIfAbsent(type, k -> make.get());
    }
}
