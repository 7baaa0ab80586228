/*
 * Part of the stand-in backend server (see Server.java): the Mine tab's summary of an account
 * (app/mine: profile, points balance and whether it is a laboratory agent) and the feedback
 * users send (app/feedback), which the server keeps for the operators.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Mine {

    /** One feedback as sent: its text and the addresses of its uploaded pictures. */
    public static final class Feedback {
        public long userId;
        public String content;
        public List<String> pictureUrls;
        public long time;
    }

    /** Every feedback received, oldest first. */
    static final class Inbox extends ArrayList<Feedback> {
    }

    static void routes() {
        Server.on("GET", "app/mine", Mine::mine);
        Server.on("POST", "app/feedback", Mine::feedback);
    }

    /** The feedback received since the last reset (for the operators and tests). */
    public static List<Feedback> received() {
        return Server.global(Inbox.class, Inbox::new);
    }

    private static Object mine(Req r) {
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("name", r.user.name);
        mine.put("mobile", r.user.mobile);
        mine.put("avatarUrl", r.user.avatarUrl);
        mine.put("signature", r.user.signature);
        mine.put("integral", Points.of(r.user).balance());
        mine.put("laboratory", Laboratories.agent(r.user));
        return mine;
    }

    private static Object feedback(Req r) {
        Feedback f = new Feedback();
        f.userId = r.user.id;
        f.content = r.str("content") == null ? "" : r.str("content").trim();
        f.pictureUrls = r.list("pictureUrls");
        Req.check(!f.content.isEmpty() || !f.pictureUrls.isEmpty(), "请填写反馈内容或上传图片");
        Req.check(f.pictureUrls.size() <= 5, "最多上传5张图片");
        f.time = System.currentTimeMillis();
        received().add(f);
        return true;
    }
}
