/*
 * Part of the stand-in backend server (see Server.java): the video tutorials (live guides). The
 * videos, their groups and explanations are the operators' (data.json "videos"); the server serves
 * each video's file (a small placeholder) and its cover (the image file data.json names, beside it)
 * and keeps the likes (each account's own), the views and the comments with their replies, each
 * comment with the account that wrote it. It also serves the new-user guide picture
 * (static/manual.png), a plain placeholder.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class Video {

    /** One comment; a reply has the comment it answers (parent) and the main comment (ancestor). */
    public static final class Comment {
        public final long id = Server.nextId();
        public String video;
        public long parent;
        public long ancestor;
        public User user;
        public String content;
        public String ip;
        final long time = System.currentTimeMillis();
    }

    /** Likes (video -> accounts), views and comments. */
    public static final class Store {
        final Map<String, Set<Long>> likes = new HashMap<>();
        final Map<String, Integer> views = new HashMap<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    public static Store store() {
        return Server.global(Store.class, Store::new);
    }

    static void routes() {
        for (JsonObject v : videos()) {
            byte[] file = ("placeholder video: " + v.get("title").getAsString()).getBytes(StandardCharsets.UTF_8);
            Server.open("GET", path(v), r -> new Server.Raw(200, "video/mp4", file));
            Path cover = Paths.get("stubs/server", v.get("cover").getAsString());
            Server.open("GET", cover(v), r -> new Server.Raw(200, "image/png", Files.readAllBytes(cover)));
        }
        Server.open("GET", "static/manual.png", r -> {
            BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            g.setColor(new Color(0x3D64FF));
            g.fillRect(0, 0, 360, 640);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Server.Raw(200, "image/png", out.toByteArray());
        });
        Server.open("GET", "app/live-guide/page", Video::page);
        Server.open("GET", "app/live-guide/list", r -> videos().stream().map(v -> bean(v, r.user)).collect(Collectors.toList()));
        Server.open("GET", "app/live-guide/detail", r -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("detail", video(r.str("id")).get("detail").getAsString());
            return bean;
        });
        Server.on("POST", "app/live-guide/favorite", r -> likes(video(r.str("id"))).add(r.user.id));
        Server.on("DELETE", "app/live-guide/favorite", r -> likes(video(r.str("id"))).remove(r.user.id));
        Server.open("POST", "app/live-guide/view", r -> store().views.merge(video(r.str("id")).get("id").getAsString(), 1, Integer::sum));
        Server.open("GET", "app/live-guide/comment/page", Video::comments);
        Server.open("GET", "app/live-guide/comment/count", r -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("commentCount", store().comments.stream().filter(c -> c.video.equals(r.str("liveGuideId"))).count());
            return bean;
        });
        Server.on("POST", "app/live-guide/comment/create", Video::create);
        Server.on("DELETE", "app/live-guide/comment/delete", r -> {
            long id = r.num("id");
            Req.check(store().comments.stream().anyMatch(c -> c.id == id && c.user == r.user), "评论不存在");
            return store().comments.removeIf(c -> c.id == id || c.ancestor == id || c.parent == id);
        });
    }

    /** All videos, group by group. */
    private static List<JsonObject> videos() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement g : Server.data().getAsJsonObject("videos").getAsJsonArray("groups")) {
            g.getAsJsonObject().getAsJsonArray("list").forEach(v -> all.add(v.getAsJsonObject()));
        }
        return all;
    }

    private static JsonObject video(String id) {
        for (JsonObject v : videos()) {
            if (v.get("id").getAsString().equals(id)) {
                return v;
            }
        }
        throw new Server.Fail(400, "视频不存在");
    }

    private static String path(JsonObject v) {
        return "app/live-guide/video/" + v.get("id").getAsString() + ".mp4";
    }

    private static String cover(JsonObject v) {
        return "app/live-guide/cover/" + v.get("id").getAsString() + ".png";
    }

    private static Set<Long> likes(JsonObject v) {
        return store().likes.computeIfAbsent(v.get("id").getAsString(), k -> new HashSet<>());
    }

    /** A video as VideoLearnInfoSubBean, with the viewer's like. */
    private static Map<String, Object> bean(JsonObject v, User viewer) {
        String id = v.get("id").getAsString();
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[]{"id", "title", "subtitle", "videoDuration"}) {
            bean.put(key, v.get(key).getAsString());
        }
        bean.put("important", v.get("important").getAsBoolean());
        bean.put("firstScreenUrl", Server.base() + cover(v));
        bean.put("videoUrl", Server.base() + path(v));
        bean.put("viewCount", store().views.getOrDefault(id, 0));
        bean.put("favoriteCount", likes(v).size());
        bean.put("favoriteMe", viewer != null && likes(v).contains(viewer.id));
        bean.put("commentCount", store().comments.stream().filter(c -> c.video.equals(id)).count());
        return bean;
    }

    /** The groups (VideoLearnListBean). */
    private static Object page(Req r) {
        JsonObject data = Server.data().getAsJsonObject("videos");
        List<Map<String, Object>> groups = new ArrayList<>();
        for (JsonElement g : data.getAsJsonArray("groups")) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", g.getAsJsonObject().get("name").getAsString());
            List<Object> list = new ArrayList<>();
            g.getAsJsonObject().getAsJsonArray("list").forEach(v -> list.add(bean(v.getAsJsonObject(), r.user)));
            group.put("list", list);
            groups.add(group);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("live", data.get("live").getAsBoolean());
        bean.put("headUrl", data.get("headUrl").getAsString());
        bean.put("list", groups);
        return bean;
    }

    /**
     * Without ancestorId, a page of a video's main comments, newest first, each with its first three
     * replies; with it, the replies of that main comment after lastCommentId, oldest first.
     */
    private static Object comments(Req r) {
        String ancestor = r.str("ancestorId");
        int size = (int) r.num("pageSize", 20);
        List<Comment> found;
        if (ancestor == null || ancestor.isEmpty()) {
            List<Comment> main = store().comments.stream().filter(c -> c.video.equals(r.str("liveGuideId")) && c.parent == 0)
                    .sorted((a, b) -> Long.compare(b.id, a.id)).collect(Collectors.toList());
            int from = (int) Math.min(main.size(), Math.max(0, r.num("pageNo", 1) - 1) * size);
            found = main.subList(from, Math.min(main.size(), from + size));
        } else {
            long after = r.num("lastCommentId", 0);
            found = replies(Long.parseLong(ancestor)).stream().filter(c -> c.id > after).limit(size).collect(Collectors.toList());
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", found.size());
        page.put("list", found.stream().map(c -> bean(c, r.user, true)).collect(Collectors.toList()));
        return page;
    }

    private static List<Comment> replies(long ancestor) {
        return store().comments.stream().filter(c -> c.ancestor == ancestor).collect(Collectors.toList());
    }

    /** A comment as VideoCommentSubBean. */
    private static Map<String, Object> bean(Comment c, User viewer, boolean withReplies) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(c.id));
        bean.put("content", c.content);
        bean.put("createTime", String.valueOf(c.time));
        bean.put("ipAddress", c.ip);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("name", c.user.name);
        user.put("avatarUrl", c.user.avatarUrl);
        bean.put("user", user);
        bean.put("mine", viewer == c.user);
        List<Map<String, Object>> children = new ArrayList<>();
        if (withReplies && c.parent == 0) {
            replies(c.id).stream().limit(3).forEach(reply -> children.add(bean(reply, viewer, false)));
            bean.put("childrenCount", replies(c.id).size());
        }
        bean.put("children", children);
        for (Comment target : store().comments) {
            if (c.parent != c.ancestor && target.id == c.parent) {
                bean.put("target", bean(target, viewer, false));
            }
        }
        return bean;
    }

    private static Object create(Req r) {
        Comment c = new Comment();
        c.video = video(r.str("liveGuideId")).get("id").getAsString();
        c.content = r.str("content") == null ? "" : r.str("content").trim();
        Req.check(!c.content.isEmpty(), "请输入评论内容");
        String parent = r.str("parentId");
        if (parent != null && !parent.isEmpty()) {
            Comment p = store().comments.stream().filter(x -> String.valueOf(x.id).equals(parent)).findFirst().orElse(null);
            Req.check(p != null, "评论不存在");
            c.parent = p.id;
            c.ancestor = p.ancestor == 0 ? p.id : p.ancestor;
        }
        c.user = r.user;
        c.ip = r.exchange.getRemoteAddress().getAddress().getHostAddress();
        store().comments.add(c);
        return true;
    }
}
