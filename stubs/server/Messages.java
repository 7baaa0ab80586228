/*
 * Part of the stand-in backend server (see Server.java): each account's messages
 * (Messages.of(user)), which other areas add to, in the shape MessageDetailBean.ListBean reads.
 */
package server;

import java.util.ArrayList;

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

    public static Store of(User user) {
        return user.part(Store.class, Store::new);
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
