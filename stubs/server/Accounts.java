/*
 * Part of the stand-in backend server (see Server.java): accounts and SMS sign-in. The SMS code
 * is made here and printed to the server's log instead of being texted.
 */
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Codes sent and not used yet, by mobile. */
    static final class Codes extends HashMap<String, String> {
    }

    static void routes() {
        Server.open("POST", "member/auth/send-sms-code", Accounts::sendCode);
        Server.open("POST", "member/auth/sms-login", Accounts::smsLogin);
        Server.open("POST", "member/auth/refresh-token", Accounts::refresh);
        Server.on("GET", "member/person-info/get", Accounts::info);
        Server.on("PUT", "member/person-info/update", Accounts::update);
        Server.on("DELETE", "member/user", Accounts::delete);
        Server.on("PUT", "member/user/newbie-guide/pass", r -> r.user.newbieGuide = true);
    }

    /** The last code sent to this mobile and not used yet (for tests), or null. */
    public static String lastCode(String mobile) {
        return Server.global(Codes.class, Codes::new).get(mobile);
    }

    /** Uses up the code sent to this mobile; fails when it is not the one sent. */
    public static void useCode(String mobile, String code) {
        Codes codes = Server.global(Codes.class, Codes::new);
        if (code == null || !code.equals(codes.get(mobile))) {
            throw new Server.Fail(1002014000, "验证码不正确");
        }
        codes.remove(mobile);
    }

    private static Object sendCode(Req r) {
        // Without a mobile (changing the password, scene 4; withdrawing, scene 7) the code goes to the account's own.
        String mobile = (r.str("mobile") == null || r.str("mobile").isEmpty()) && r.user != null ? r.user.mobile : r.str("mobile");
        Req.check(mobile != null && mobile.matches("1\\d{10}"), "手机号格式不正确");
        if ("2".equals(r.str("scene"))) {
            Security.checkNewMobile(r.user, mobile);
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        Server.global(Codes.class, Codes::new).put(mobile, code);
        System.out.println("[server] SMS code for " + mobile + " (scene " + r.str("scene") + "): " + code);
        return true;
    }

    private static Object smsLogin(Req r) {
        String mobile = r.str("mobile");
        useCode(mobile, r.str("code"));
        User user = Server.USERS.get(mobile);
        boolean newUser = user == null;
        if (newUser) {
            user = new User(Server.nextId(), mobile);
            Server.USERS.put(mobile, user);
        }
        return signIn(user, newUser);
    }

    private static Object refresh(Req r) {
        String refreshToken = r.str("refreshToken");
        for (User user : Server.users()) {
            if (refreshToken != null && refreshToken.equals(user.refreshToken)) {
                return signIn(user, false);
            }
        }
        throw new Server.Fail(401, "登录已过期，请重新登录");
    }

    /** Gives the account new tokens (the old ones stop working) and answers as LoginBean. */
    static Object signIn(User user, boolean newUser) {
        Server.TOKENS.remove(user.accessToken);
        user.accessToken = UUID.randomUUID().toString().replace("-", "");
        user.refreshToken = UUID.randomUUID().toString().replace("-", "");
        Server.TOKENS.put(user.accessToken, user);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("userId", user.id);
        login.put("accessToken", user.accessToken);
        login.put("refreshToken", user.refreshToken);
        login.put("newUser", newUser);
        return login;
    }

    private static Object info(Req r) {
        User u = r.user;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("mobile", u.mobile);
        info.put("name", u.name);
        info.put("signature", u.signature);
        info.put("avatarUrl", u.avatarUrl);
        info.put("email", u.email);
        info.put("passwordSet", u.password != null);
        return info;
    }

    private static Object update(Req r) {
        if (r.str("name") != null) {
            Req.check(!r.str("name").trim().isEmpty(), "昵称不能为空");
            r.user.name = r.str("name").trim();
        }
        if (r.str("signature") != null) {
            r.user.signature = r.str("signature");
        }
        if (r.str("avatarUrl") != null) {
            r.user.avatarUrl = r.str("avatarUrl");
        }
        return true;
    }

    private static Object delete(Req r) {
        Server.USERS.remove(r.user.mobile);
        Server.TOKENS.values().removeIf(u -> u == r.user);
        return true;
    }
}
