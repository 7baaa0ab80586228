/*
 * Part of the stand-in backend server (see Server.java): each account's points (积分) record, one
 * ledger (Points.of(user)) that the other areas write through add(): shares earn a channel's value
 * (app/integral/trigger), lab unlocks spend, top-ups add. The balance, today's gain and the
 * all/earned/used lists are computed from it. The channels and the rules' explanation are the
 * operators' (data.json "points").
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Points {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");

    /** One change of the balance, in the shape AllTotalBean.ListBean reads. */
    public static final class Entry {
        public String channelName;
        /** "+5" earned, "-10" used. */
        public String integralCount;
        public String time;
        public String afterIntegral;
        transient int amount;
        transient LocalDateTime at;
    }

    /** An account's ledger, oldest first. */
    public static final class Ledger extends ArrayList<Entry> {
        public int balance() {
            return stream().mapToInt(e -> e.amount).sum();
        }
    }

    public static Ledger of(User user) {
        return user.part(Ledger.class, Ledger::new);
    }

    static void routes() {
        Server.on("GET", "app/integral/channel/list", r -> setting("channels"));
        Server.on("GET", "app/integral/describe", r -> setting("describe"));
        Server.on("POST", "app/integral/trigger", Points::trigger);
        Server.on("GET", "app/integral/summary", Points::summary);
        Server.on("GET", "app/integral/detail", Points::detail);
    }

    /**
     * Adds amount points (spends them when negative) under title; fails with "积分不足" when the
     * balance would go below zero.
     */
    public static Entry add(User user, String title, int amount) {
        Ledger ledger = of(user);
        Req.check(ledger.balance() + amount >= 0, "积分不足");
        Entry e = new Entry();
        e.amount = amount;
        e.at = LocalDateTime.now();
        e.channelName = title;
        e.integralCount = (amount >= 0 ? "+" : "") + amount;
        e.time = e.at.format(TIME);
        e.afterIntegral = String.valueOf(ledger.balance() + amount);
        ledger.add(e);
        return e;
    }

    private static JsonElement setting(String key) {
        return Server.data().getAsJsonObject("points").get(key);
    }

    /** A share that went through: the open channel's value goes to the account, with a message. */
    private static Object trigger(Req r) {
        for (JsonElement c : setting("channels").getAsJsonArray()) {
            JsonObject channel = c.getAsJsonObject();
            if (channel.get("code").getAsString().equals(r.str("channelCode")) && channel.get("status").getAsInt() == 1) {
                Entry e = add(r.user, channel.get("name").getAsString(), channel.get("value").getAsInt());
                Messages.add(r.user, 1, "ss-integral-earn", "积分到账",
                        e.channelName + "，获得" + e.amount + "积分，当前积分" + e.afterIntegral + "。");
                return e.amount;
            }
        }
        throw new Server.Fail(400, "该渠道暂不赠送积分");
    }

    private static Object summary(Req r) {
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("total", of(r.user).balance());
        summary.put("increaseToday", of(r.user).stream()
                .filter(e -> e.amount > 0 && e.at.toLocalDate().equals(LocalDate.now())).mapToInt(e -> e.amount).sum());
        return summary;
    }

    /** A page (pageNo from 1) of the entries, the newest first: type 0 all, 1 earned, 2 used. */
    private static Object detail(Req r) {
        int type = (int) r.num("type", 0);
        List<Entry> found = new ArrayList<>();
        for (Entry e : of(r.user)) {
            if (type == 0 || (type == 1) == (e.amount > 0)) {
                found.add(e);
            }
        }
        Collections.reverse(found);
        int size = (int) Math.max(1, r.num("pageSize", 20));
        int from = (int) Math.min(found.size(), Math.max(0, r.num("pageNo", 1) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", found.size());
        page.put("list", found.subList(from, Math.min(found.size(), from + size)));
        return page;
    }
}
