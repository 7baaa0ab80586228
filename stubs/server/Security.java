/*
 * Part of the stand-in backend server (see Server.java): account security and the other ways in.
 * Passwords (sign-in by mobile or email; set or changed after a check by SMS code, email code or
 * the old password; reset when forgotten), email binding (the email code is made here and printed
 * to the log, like the SMS one), changing the mobile, WeChat sign-in and binding (the WeChat
 * stand-in hands the app a fresh 32-hex auth code whose first 16 name the device's WeChat user; one
 * that no account holds must first bind a mobile), signing out, and PC sign-in by QR (the PC page
 * asks for a token, the app confirms or refuses it, the page reads the outcome).
 */
package server;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Security {
    /** The social type WeChat has in the app's requests. */
    private static final int WEIXIN = 32;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Email codes sent and not used yet, by the uuid handed back with them: {email, code}. */
    static final class EmailCodes extends HashMap<String, String[]> {
    }

    /** PC sign-in requests by token. */
    static final class PcLogins extends HashMap<String, PcLogin> {
    }

    /** A PC sign-in request: 1 waiting, 2 expired, 3 confirmed (the account is signed in), 4 refused. */
    public static final class PcLogin {
        public int status = 1;
        public String accessToken;
        final transient long made = System.currentTimeMillis();
    }

    /** Until when an account may set a new password (it passed a check of changing it). */
    static final class PasswordCheck {
        long until;
    }

    static void routes() {
        Server.open("POST", "member/auth/login", Security::login);
        Server.open("POST", "member/auth/social-login", Security::socialLogin);
        Server.open("POST", "member/auth/verify-account", r -> Collections.singletonMap("accountExist", find(r.str("account")) != null));
        Server.open("POST", "member/auth/send-email-code", Security::sendEmailCode);
        Server.open("POST", "member/auth/reset-password", Security::resetPassword);
        Server.on("POST", "member/auth/logout", r -> Server.TOKENS.remove(r.user.accessToken) != null);
        Server.on("PUT", "member/user/mobile", Security::changeMobile);
        Server.on("PUT", "member/user/email", Security::bindEmail);
        Server.on("POST", "member/user/password/verify", Security::checkForPassword);
        Server.on("PUT", "member/user/password", Security::setPassword);
        Server.on("GET", "member/social-user/list", Security::socials);
        Server.on("POST", "member/social-user/bind", Security::bindWechat);
        Server.on("DELETE", "member/social-user/unbind", r -> {
            Req.check(r.num("type") == WEIXIN, "不支持的账号类型");
            r.user.wechat = null;
            return true;
        });
        Server.on("PUT", "member/auth/pc-login", Security::answerPc);
        Server.open("POST", "web/pc-login/token", r -> newPcLogin());
        Server.open("GET", "web/pc-login/status", r -> pcLogin(r.str("token")));
        Server.open("GET", "app/customer-service", r -> Server.data().get("customerService"));
    }

    /** A new PC sign-in request (what the PC page shows as a QR), for tests too. */
    public static Map<String, Object> newPcLogin() {
        String token = UUID.randomUUID().toString().replace("-", "");
        Server.global(PcLogins.class, PcLogins::new).put(token, new PcLogin());
        return Collections.singletonMap("token", token);
    }

    /** The request under token as it stands now; fails when there is none. */
    public static PcLogin pcLogin(String token) {
        PcLogin pc = Server.global(PcLogins.class, PcLogins::new).get(token);
        Req.check(pc != null, "二维码无效");
        if (pc.status == 1 && System.currentTimeMillis() - pc.made > 5 * 60 * 1000) {
            pc.status = 2;
        }
        return pc;
    }

    /** The last email code sent to this address and not used yet (for tests), or null. */
    public static String lastEmailCode(String email) {
        String last = null;
        for (String[] sent : Server.global(EmailCodes.class, EmailCodes::new).values()) {
            last = sent[0].equals(email) ? sent[1] : last;
        }
        return last;
    }

    /** Fails when mobile can't become me's: it is already me's, or another account's. */
    static void checkNewMobile(User me, String mobile) {
        if (me != null && mobile.equals(me.mobile)) {
            throw new Server.Fail(1004004000, "手机号已绑定当前账号，请勿重复绑定");
        }
        if (Server.USERS.containsKey(mobile)) {
            throw new Server.Fail(1004004002, "该手机号已被其他账号绑定");
        }
    }

    /** The account whose mobile or email this is, or null. */
    private static User find(String account) {
        if (account != null && Server.USERS.containsKey(account)) {
            return Server.USERS.get(account);
        }
        for (User u : Server.users()) {
            if (account != null && account.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    private static Object login(Req r) {
        User user = find(r.str("account"));
        if (user == null || user.password == null || !user.password.equals(r.str("password"))) {
            throw new Server.Fail(1004003000, "账号或密码不正确");
        }
        return Accounts.signIn(user, false);
    }

    /** WeChat sign-in; with mobile and smsCode it binds the WeChat user to that mobile's account (made if new). */
    private static Object socialLogin(Req r) {
        String wechat = wechatUser(r);
        for (User u : Server.users()) {
            if (wechat.equals(u.wechat)) {
                return Accounts.signIn(u, false);
            }
        }
        String mobile = r.str("mobile");
        if (mobile == null) {
            throw new Server.Fail(1004003009, "请先绑定手机号");
        }
        User user = Server.USERS.get(mobile);
        if (user != null && user.wechat != null) {
            throw new Server.Fail(1004004002, "该手机号已绑定其他微信");
        }
        Accounts.useCode(mobile, r.str("smsCode"));
        boolean newUser = user == null;
        if (newUser) {
            user = new User(Server.nextId(), mobile);
            Server.USERS.put(mobile, user);
        }
        user.wechat = wechat;
        return Accounts.signIn(user, newUser);
    }

    /** The WeChat user an auth code stands for. */
    private static String wechatUser(Req r) {
        Req.check(r.num("type", WEIXIN) == WEIXIN, "不支持的账号类型");
        String code = r.str("code");
        Req.check(code != null && code.matches("[0-9a-f]{32}"), "微信授权失败，请重试");
        return code.substring(0, 16);
    }

    private static Object bindWechat(Req r) {
        String wechat = wechatUser(r);
        for (User u : Server.users()) {
            if (wechat.equals(u.wechat) && u != r.user) {
                throw new Server.Fail(1004004002, "该微信已关联其他账号");
            }
        }
        r.user.wechat = wechat;
        return true;
    }

    private static Object socials(Req r) {
        Map<String, Object> weixin = new LinkedHashMap<>();
        weixin.put("type", WEIXIN);
        weixin.put("bind", r.user.wechat != null);
        return Collections.singletonMap("socialList", Collections.singletonList(weixin));
    }

    /** Type 1 binds this email, 2 checks the account's own before changing the password, 3 resets a forgotten one. */
    private static Object sendEmailCode(Req r) {
        String email = r.str("email");
        Req.check(email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式不正确");
        int type = (int) r.num("type");
        User owner = find(email);
        if (type == 3) {
            if (owner == null) {
                throw new Server.Fail(1004001000, "用户不存在");
            }
        } else if (r.user == null) {
            throw new Server.Fail(401, "账号未登录");
        } else if (type == 1 && owner == r.user) {
            throw new Server.Fail(1004001005, "邮箱已绑定当前账号，请勿重复绑定");
        } else if (type == 1 && owner != null) {
            throw new Server.Fail(1004001004, "该邮箱已被其他账号绑定");
        } else if (type == 2 && owner != r.user) {
            throw new Server.Fail(400, "请先绑定邮箱");
        }
        String uuid = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        Server.global(EmailCodes.class, EmailCodes::new).put(uuid, new String[] {email, code});
        System.out.println("[server] email code for " + email + " (type " + type + "): " + code);
        return Collections.singletonMap("uuid", uuid);
    }

    /** Uses up the email code sent under uuid; fails when it is not the one sent to this email. */
    private static void useEmailCode(String uuid, String email, String code) {
        EmailCodes codes = Server.global(EmailCodes.class, EmailCodes::new);
        String[] sent = uuid == null ? null : codes.get(uuid);
        if (sent == null || !sent[0].equalsIgnoreCase(String.valueOf(email)) || !sent[1].equals(code)) {
            throw new Server.Fail(1004001003, "验证码不正确");
        }
        codes.remove(uuid);
    }

    private static void checkPassword(String password) {
        Req.check(password != null && password.length() >= 6 && password.length() <= 16, "请输入6-16位密码");
    }

    private static Object resetPassword(Req r) {
        String mobile = r.str("mobile");
        User user = find(mobile != null ? mobile : r.str("email"));
        if (user == null) {
            throw new Server.Fail(1004001000, "用户不存在");
        }
        checkPassword(r.str("password"));
        if (mobile != null) {
            Accounts.useCode(mobile, r.str("code"));
        } else {
            useEmailCode(r.str("uuid"), r.str("email"), r.str("code"));
        }
        user.password = r.str("password");
        return true;
    }

    private static Object changeMobile(Req r) {
        String mobile = r.str("mobile");
        Req.check(mobile != null && mobile.matches("1\\d{10}"), "手机号格式不正确");
        checkNewMobile(r.user, mobile);
        Accounts.useCode(mobile, r.str("code"));
        Server.USERS.remove(r.user.mobile);
        r.user.mobile = mobile;
        Server.USERS.put(mobile, r.user);
        return true;
    }

    private static Object bindEmail(Req r) {
        String email = r.str("email");
        User owner = find(email);
        if (owner != null) {
            throw owner == r.user ? new Server.Fail(1004001005, "邮箱已绑定当前账号，请勿重复绑定")
                    : new Server.Fail(1004001004, "该邮箱已被其他账号绑定");
        }
        useEmailCode(r.str("uuid"), email, r.str("code"));
        r.user.email = email;
        return true;
    }

    /** The first step of changing the password: type 1 SMS code, 2 email code, 3 the old password. */
    private static Object checkForPassword(Req r) {
        long type = r.num("type");
        if (type == 1) {
            Accounts.useCode(r.user.mobile, r.str("code"));
        } else if (type == 2) {
            useEmailCode(r.str("uuid"), r.user.email, r.str("code"));
        } else if (type != 3 || r.user.password == null || !r.user.password.equals(r.str("oldPassword"))) {
            throw new Server.Fail(1004001001, "原密码不正确");
        }
        r.user.part(PasswordCheck.class, PasswordCheck::new).until = System.currentTimeMillis() + 10 * 60 * 1000;
        return true;
    }

    private static Object setPassword(Req r) {
        PasswordCheck check = r.user.part(PasswordCheck.class, PasswordCheck::new);
        Req.check(System.currentTimeMillis() < check.until, "请先验证身份");
        checkPassword(r.str("password"));
        r.user.password = r.str("password");
        check.until = 0;
        return true;
    }

    /** The app's answer to a PC sign-in: status 3 signs the PC in as this account, 4 refuses. */
    private static Object answerPc(Req r) {
        PcLogin pc = pcLogin(r.str("token"));
        Req.check(pc.status == 1, "二维码已失效");
        int status = (int) r.num("status");
        Req.check(status == 3 || status == 4, "参数错误：status");
        pc.status = status;
        if (status == 3) {
            String token = UUID.randomUUID().toString().replace("-", "");
            Server.TOKENS.put(token, r.user);
            pc.accessToken = token;
        }
        return true;
    }
}
