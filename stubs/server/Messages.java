/*
 * Part of the stand-in backend server (see Server.java): each account's messages
 * (Messages.of(user)), which other areas add to, in the shape MessageDetailBean.ListBean reads, and
 * the message centre over them: catalogues (1 system, 2 platform notices), pages newest first,
 * read, delete, the unread count; and the push device token the app registers (no pushes are sent).
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Messages {

    /** One message; type 1 is a system message, templateCode says what it is about. */
    public static final class Message {
        public long id;
        public int type;
        public String title;
        public String templateCode;
        public String content;
        public String createTime;
        public boolean confirm;
    }

    /** An account's messages, oldest first. */
    public static final class Store extends ArrayList<Message> {
    }

    /** The push device token an account's app registered, by the app's type (1 Android). */
    public static final class Devices extends LinkedHashMap<String, String> {
    }

    public static Store of(User user) {
        return user.part(Store.class, Store::new);
    }

    static void routes() {
        Server.on("POST", "notification/device-info/device-token", r -> {
            r.user.part(Devices.class, Devices::new).put(r.str("type"), r.str("deviceTokenUmeng"));
            return true;
        });
        Server.on("GET", "notification/record/catalog", Messages::catalog);
        Server.on("GET", "notification/record/page", Messages::page);
        Server.on("PUT", "notification/record/confirm", r -> mine(r).confirm = true);
        Server.on("DELETE", "notification/record", r -> of(r.user).remove(mine(r)));
        Server.on("GET", "notification/record/wait-confirm-count",
                r -> Map.of("count", of(r.user).stream().filter(m -> !m.confirm).count()));
    }

    private static List<Message> ofType(Req r, long type) {
        List<Message> list = new ArrayList<>();
        for (Message m : of(r.user)) {
            if (m.type == type) {
                list.add(0, m);
            }
        }
        return list;
    }

    /** One catalogue per type (its id is the type), as MessageTypeBean reads. */
    private static Object catalog(Req r) {
        List<Map<String, Object>> catalogs = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            List<Message> list = ofType(r, type);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", type);
            c.put("type", type);
            c.put("lastRecordContent", list.isEmpty() ? null : list.get(0).content);
            c.put("lastRecordTime", list.isEmpty() ? null : list.get(0).createTime);
            c.put("noConfirmCount", list.stream().filter(m -> !m.confirm).count());
            catalogs.add(c);
        }
        return catalogs;
    }

    private static Object page(Req r) {
        List<Message> list = ofType(r, r.num("catalogId"));
        int size = (int) r.num("pageSize", 10);
        int from = (int) Math.min(list.size(), (r.num("pageNo", 1) - 1) * size);
        return Map.of("list", list.subList(from, Math.min(list.size(), from + size)));
    }

    private static Message mine(Req r) {
        for (Message m : of(r.user)) {
            if (m.id == r.num("id")) {
                return m;
            }
        }
        throw new Server.Fail(404, "消息不存在");
    }

    /** Sends the user a message. */
    public static Message add(User user, int type, String templateCode, String title, String content) {
        Message m = new Message();
        m.id = Server.nextId();
        m.type = type;
        m.templateCode = templateCode;
        m.title = title;
        m.content = content;
        m.createTime = Warehouse.now();
        of(user).add(m);
        return m;
    }
}
