/*
 * Part of the stand-in backend server (see Server.java): the laboratory module. Agents (经理人) add
 * laboratories or choose one the platform already has, and publish assay products under the ones
 * they cooperate with; the platform's operators review both (review()), structuring an approved
 * product from the agent's description ("名称：…" lines; any other "成分：含量" line is an
 * ingredient). Other accounts browse the feed of approved products (newest last, polled by
 * cursor), filter it, favourite products, block laboratories or suppliers, leave footprints by
 * viewing, and spend points (Points) to unlock a supplier's mobile. Rankings, levels and counts
 * are computed from what is stored. The operators' settings are in data.json "laboratory"; the
 * regions are the market's (data.json "market" "regions").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Laboratories {

    /** A laboratory as an agent entered it; approved once an operator passes a cooperation with it. */
    public static final class Lab {
        public final long id = Server.nextId();
        public String name, avatarUrl, contacts, mobile, districtId, address, detail;
        User host;
        long approvedAt;
    }

    /** An agent's cooperation with a laboratory: status 1 under review, 2 approved, 3 rejected. */
    public static final class Cooperation {
        public final Lab lab;
        public final User agent;
        public int status = 1;
        public String rejectMessage;

        Cooperation(Lab lab, User agent) {
            this.lab = lab;
            this.agent = agent;
        }
    }

    /** An assay product: status 1 under review, 2 published, 3 rejected. */
    public static final class Product {
        public final long id = Server.nextId();
        public User publisher;
        public Lab lab;
        public String aggregateDescribe, ownerMobile, testReport, rejectMessage;
        public List<String> pictureList = new ArrayList<>();
        public int status = 1;
        public boolean deleted;
        public String name = "", price = "", amount = "", method = "", describe = "";
        public final Map<String, String> ingredients = new LinkedHashMap<>();
        long createTime = System.currentTimeMillis(), publishTime, seq;
        final Map<User, Long> unlocks = new LinkedHashMap<>();
        final Map<User, JsonArray> supplements = new HashMap<>();
    }

    /** What every account shares. */
    public static final class Store {
        public final List<Lab> labs = new ArrayList<>();
        public final List<Cooperation> cooperations = new ArrayList<>();
        public final List<Product> products = new ArrayList<>();
    }

    /** One account's favourites (product id to {favourite id, time}), footprints, black list and gift. */
    static final class Own {
        final Map<Long, long[]> favorites = new LinkedHashMap<>();
        final List<long[]> footprints = new ArrayList<>();
        final List<Map<String, Object>> blacklist = new ArrayList<>();
        boolean gifted;
    }

    public static Store store() {
        return Server.global(Store.class, Store::new);
    }

    static Own own(User user) {
        return user.part(Own.class, Own::new);
    }

    static void routes() {
        Server.on("POST", "app/laboratory", r -> saveLab(r, null));
        Server.on("PUT", "app/laboratory", r -> saveLab(r, lab(r.str("id"))));
        Server.on("DELETE", "app/laboratory/cooperation", Laboratories::endCooperation);
        Server.on("POST", "app/laboratory/cooperation", Laboratories::choose);
        Server.on("GET", "app/laboratory/cooperation/page", Laboratories::cooperations);
        Server.on("GET", "app/laboratory/cooperation/list", r -> approvedLabs(r.user).stream().map(Laboratories::labRow).collect(Collectors.toList()));
        Server.on("GET", "app/laboratory/page", Laboratories::platformLabs);
        Server.open("GET", "app/laboratory/detail", Laboratories::labDetail);
        Server.open("GET", "app/laboratory/rank", Laboratories::rank);
        Server.on("POST", "app/laboratory/blacklist", Laboratories::block);
        Server.on("GET", "app/laboratory/blacklist/page", r -> page(r, own(r.user).blacklist.stream()
                .filter(b -> b.get("type").equals((int) r.num("type", 1))).collect(Collectors.toList()), 10));
        Server.on("DELETE", "app/laboratory/blacklist", r -> own(r.user).blacklist.removeIf(b -> String.valueOf(b.get("id")).equals(r.str("id"))
                || ((Map<?, ?>) b.get("laboratory")).get("id").equals(r.str("laboratoryId")) && b.get("type").equals(1)));
        Server.on("POST", "app/laboratory-product", r -> saveProduct(r, new Product()));
        Server.on("PUT", "app/laboratory-product", r -> saveProduct(r, mine(r)));
        Server.on("GET", "app/laboratory-product/check", Laboratories::check);
        Server.on("GET", "app/laboratory-product/mine/page", r -> page(r, listed(r.user, p -> p.publisher == r.user && !p.deleted
                && (r.num("status", 0) == 0 || p.status == r.num("status", 0)) && has(p, r.str("name")), p -> p.createTime), 10));
        Server.open("POST", "app/laboratory-product/page2", Laboratories::feed);
        Server.open("GET", "app/laboratory-product/condition", Laboratories::condition);
        Server.open("GET", "app/laboratory-product/detail", Laboratories::detail);
        Server.on("POST", "app/laboratory-product/favorite", Laboratories::favorite);
        Server.on("DELETE", "app/laboratory-product/favorite", r -> {
            own(r.user).favorites.entrySet().removeIf(e -> String.valueOf(e.getValue()[0]).equals(r.str("id")) || String.valueOf(e.getKey()).equals(r.str("productId")));
            return new LinkedHashMap<>();
        });
        Server.on("GET", "app/laboratory-product/favorite/page", Laboratories::favorites);
        Server.on("GET", "app/laboratory-product/unlock/before", Laboratories::beforeUnlock);
        Server.on("POST", "app/laboratory-product/unlock", Laboratories::unlock);
        Server.on("GET", "app/laboratory-product/footprint/page", Laboratories::footprints);
        Server.on("GET", "app/laboratory-product/footprint/calendar", Laboratories::calendar);
        Server.on("GET", "app/laboratory-product/unlocked/page", r -> page(r, listed(r.user, p -> p.unlocks.containsKey(r.user) && has(p, r.str("keyword")),
                p -> p.unlocks.get(r.user)), 10));
        Server.on("GET", "app/laboratory-product/relate/page", r -> page(r, listed(r.user, p -> visible(p, r.user) && r.user.mobile.equals(p.ownerMobile)
                && has(p, r.str("keyword")), p -> p.publishTime), 10));
        Server.on("GET", "app/laboratory-product/published/page", r -> page(r, listed(r.user, p -> p.publisher == r.user && visible(p, r.user)
                && has(p, r.str("keyword")), p -> p.publishTime), 10));
        Server.on("GET", "app/laboratory-product/unlock-user/page", Laboratories::unlockUsers);
        Server.on("GET", "app/laboratory-product/ingredient", Laboratories::ingredients);
        Server.on("PUT", "app/laboratory-product/ingredient", Laboratories::supplement);
        Server.on("GET", "app/integral/new-user", Laboratories::gift);
    }

    private static JsonObject setting() {
        return Server.data().getAsJsonObject("laboratory");
    }

    /** Operators review what waits: approve (pass) or reject with a reason every pending cooperation and product. */
    public static void review(boolean pass, String reason) {
        long now = System.currentTimeMillis();
        for (Cooperation c : store().cooperations) {
            if (c.status == 1) {
                c.status = pass ? 2 : 3;
                c.rejectMessage = pass ? null : reason;
                c.lab.approvedAt = pass && c.lab.approvedAt == 0 ? now : c.lab.approvedAt;
            }
        }
        for (Product p : store().products) {
            if (p.status == 1 && !p.deleted) {
                p.status = pass ? 2 : 3;
                p.rejectMessage = pass ? null : reason;
                if (pass) {
                    structure(p);
                    p.publishTime = now;
                    p.seq = Server.nextId();
                }
            }
        }
    }

    /** The agent's description, line by line: name, price, amount and method; any other "成分：含量" is an ingredient. */
    private static void structure(Product p) {
        StringBuilder rest = new StringBuilder();
        p.ingredients.clear();
        for (String line : p.aggregateDescribe.split("\n")) {
            String[] kv = line.trim().split("[:：]", 2);
            String v = kv.length < 2 ? "" : kv[1].trim();
            switch (kv.length < 2 ? "" : kv[0].trim()) {
                case "名称": p.name = v; break;
                case "价格": p.price = v; break;
                case "数量": p.amount = v; break;
                case "化验方法": p.method = v; break;
                case "": rest.append(line.trim()).append("<br>"); break;
                default: p.ingredients.put(kv[0].trim(), v);
            }
        }
        p.describe = rest.toString();
    }

    /** The account's agent flag for app/mine: an agent cooperates with an approved laboratory. */
    public static Map<String, Object> agent(User user) {
        Map<String, Object> laboratory = new LinkedHashMap<>();
        laboratory.put("agentAccount", !approvedLabs(user).isEmpty());
        return laboratory;
    }

    private static List<Lab> approvedLabs(User user) {
        return store().cooperations.stream().filter(c -> c.agent == user && c.status == 2).map(c -> c.lab).collect(Collectors.toList());
    }

    private static Lab lab(String id) {
        Lab lab = store().labs.stream().filter(l -> String.valueOf(l.id).equals(id)).findFirst().orElse(null);
        Req.check(lab != null, "化验室不存在");
        return lab;
    }

    private static Cooperation cooperation(User user, Lab lab) {
        return store().cooperations.stream().filter(c -> c.agent == user && c.lab == lab).findFirst().orElse(null);
    }

    private static Object saveLab(Req r, Lab edited) {
        Lab lab = edited;
        JsonObject b = r.json();
        for (String[] f : new String[][]{{"name", "请输入化验室名称"}, {"contacts", "请输入联系人姓名"}, {"districtId", "请输入化验室所在地区"}, {"address", "请选择化验室详细地址"}}) {
            Req.check(r.str(f[0]) != null && !r.str(f[0]).trim().isEmpty(), f[1]);
        }
        Req.check(r.str("mobile") != null && r.str("mobile").matches("1\\d{10}"), "请输入正确的手机号");
        Req.check(edited == null || edited.host == r.user, "只能编辑自己添加的化验室");
        List<Map<String, Object>> same = store().labs.stream().filter(l -> l != edited && l.approvedAt > 0
                && (l.name.equals(r.str("name").trim()) || l.mobile.equals(r.str("mobile")))).map(Laboratories::labRow).collect(Collectors.toList());
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!same.isEmpty() && !(b.has("force") && b.get("force").getAsBoolean())) {
            answer.put("success", false);
            answer.put("existLaboratoryList", same);
            return answer;
        }
        if (lab == null) {
            lab = new Lab();
            lab.host = r.user;
            store().labs.add(lab);
            store().cooperations.add(new Cooperation(lab, r.user));
        }
        lab.name = r.str("name").trim();
        lab.contacts = r.str("contacts").trim();
        lab.mobile = r.str("mobile");
        lab.districtId = r.str("districtId");
        lab.address = r.str("address").trim();
        lab.avatarUrl = r.str("avatarUrl");
        lab.detail = r.str("detail") == null ? "" : r.str("detail").trim();
        cooperation(r.user, lab).status = 1;
        answer.put("success", true);
        return answer;
    }

    private static Object choose(Req r) {
        Lab lab = lab(r.str("laboratoryId"));
        Req.check(lab.approvedAt > 0, "化验室不存在");
        Req.check(cooperation(r.user, lab) == null, "已添加过该化验室");
        store().cooperations.add(new Cooperation(lab, r.user));
        return true;
    }

    /** Ends the account's cooperation with the laboratory; its products there go with it. */
    private static Object endCooperation(Req r) {
        Lab lab = lab(r.str("laboratoryId"));
        Req.check(store().cooperations.remove(cooperation(r.user, lab)), "未与该化验室合作");
        store().products.stream().filter(p -> p.publisher == r.user && p.lab == lab).forEach(p -> p.deleted = true);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        return answer;
    }

    private static Object cooperations(Req r) {
        int status = (int) r.num("status", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Cooperation> all = store().cooperations;
        for (int i = all.size() - 1; i >= 0; i--) {
            Cooperation c = all.get(i);
            if (c.agent == r.user && (status == 0 || c.status == status)) {
                Map<String, Object> row = labRow(c.lab);
                row.put("approveStatus", c.status);
                row.put("rejectMessage", c.rejectMessage);
                row.put("districtId", c.lab.districtId);
                row.put("districtName", region(c.lab.districtId));
                row.put("address", c.lab.address);
                row.put("detail", c.lab.detail);
                row.put("level", level(c.lab));
                row.put("productCount", products(c.lab).size());
                row.put("host", c.lab.host == r.user);
                row.put("operation", true);
                row.put("editable", c.lab.host == r.user && c.status == 3);
                rows.add(row);
            }
        }
        return page(r, rows, 10);
    }

    /** The platform's laboratories, in a region ("0" all) and matching a name or mobile. */
    private static Object platformLabs(Req r) {
        String district = r.str("districtId"), name = r.str("name") == null ? "" : r.str("name");
        return page(r, store().labs.stream().filter(l -> l.approvedAt > 0 && (district == null || "0".equals(district)
                || List.of(l.districtId.split(",")).contains(district)) && (l.name.contains(name) || l.mobile.contains(name))).map(l -> {
            Map<String, Object> row = labRow(l);
            row.put("exist", cooperation(r.user, l) != null);
            return row;
        }).collect(Collectors.toList()), 10);
    }

    private static Map<String, Object> labRow(Lab l) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(l.id));
        row.put("name", l.name);
        row.put("avatarUrl", l.avatarUrl);
        row.put("contacts", l.contacts);
        row.put("mobile", l.mobile);
        row.put("formattedDistrict", region(l.districtId));
        return row;
    }

    private static Map<String, Object> labBean(Lab l) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(l.id));
        bean.put("name", l.name);
        bean.put("avatarUrl", l.avatarUrl);
        bean.put("districtName", region(l.districtId));
        bean.put("level", level(l));
        return bean;
    }

    private static List<Product> products(Lab lab) {
        return store().products.stream().filter(p -> p.lab == lab && p.status == 2 && !p.deleted).collect(Collectors.toList());
    }

    /** Published products plus the unlocks of them. */
    private static int active(Lab lab) {
        return products(lab).stream().mapToInt(p -> 1 + p.unlocks.size()).sum();
    }

    /** 1 to 3, by activity against the operators' thresholds. */
    private static int level(Lab lab) {
        int level = 1;
        for (JsonElement at : setting().getAsJsonArray("levels")) {
            level += active(lab) >= at.getAsInt() ? 1 : 0;
        }
        return level;
    }

    private static Object labDetail(Req r) {
        Lab l = lab(r.str("id"));
        Map<String, Object> bean = labBean(l);
        bean.put("detail", l.detail);
        bean.put("formattedIdentifyDays", l.approvedAt == 0 ? "" : (1 + (System.currentTimeMillis() - l.approvedAt) / 86400000L) + "天");
        bean.put("productCount", products(l).size());
        bean.put("blacklist", r.user != null && blocked(r.user, l, null));
        bean.put("mine", r.user != null && cooperation(r.user, l) != null);
        return bean;
    }

    private static Object rank(Req r) {
        List<Lab> labs = store().labs.stream().filter(l -> l.approvedAt > 0)
                .sorted(Comparator.comparingInt(Laboratories::active).reversed().thenComparingLong(l -> l.id)).collect(Collectors.toList());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Lab l : labs) {
            Map<String, Object> row = labBean(l);
            row.put("rank", rows.size() + 1);
            row.put("activeCount", active(l));
            rows.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("top", page(r, rows, 20));
        List<Lab> mine = r.user == null ? List.of() : approvedLabs(r.user);
        answer.put("myself", mine.isEmpty() ? null : rows.get(labs.indexOf(mine.get(0))));
        return answer;
    }

    /** Blocks a laboratory (laboratoryId) or the supplier of a product (productId). */
    private static Object block(Req r) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", String.valueOf(Server.nextId()));
        if (r.str("productId") != null && !r.str("productId").isEmpty()) {
            Product p = product(r.str("productId"));
            entry.put("type", 2);
            entry.put("mobile", p.ownerMobile);
            entry.put("laboratory", labBean(p.lab));
        } else {
            Lab l = lab(r.str("laboratoryId"));
            entry.put("type", 1);
            entry.put("mobile", l.mobile);
            entry.put("laboratory", labBean(l));
        }
        own(r.user).blacklist.add(entry);
        return entry;
    }

    private static boolean blocked(User user, Lab lab, String supplier) {
        return own(user).blacklist.stream().anyMatch(b -> b.get("type").equals(1) ? ((Map<?, ?>) b.get("laboratory")).get("id").equals(String.valueOf(lab.id))
                : b.get("mobile").equals(supplier));
    }

    private static boolean visible(Product p, User user) {
        return p.status == 2 && !p.deleted && (user == null || p.publisher == user || !blocked(user, p.lab, p.ownerMobile));
    }

    private static Product product(String id) {
        Product p = store().products.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElse(null);
        Req.check(p != null, "化验产品不存在");
        return p;
    }

    private static Product mine(Req r) {
        Product p = product(r.str("id"));
        Req.check(p.publisher == r.user, "只能编辑自己发布的化验产品");
        return p;
    }

    private static Object saveProduct(Req r, Product p) {
        Req.check(r.str("aggregateDescribe") != null && !r.str("aggregateDescribe").trim().isEmpty(), "请输入化验产品详情");
        Req.check(r.str("testReport") != null && !r.str("testReport").isEmpty(), "请上传化验报告单");
        Req.check(r.str("ownerMobile") != null && r.str("ownerMobile").matches("1\\d{10}"), "请输入正确的手机号");
        Lab lab = lab(r.str("laboratoryId"));
        Req.check(approvedLabs(r.user).contains(lab), "请选择所属化验室");
        p.publisher = r.user;
        p.lab = lab;
        p.aggregateDescribe = r.str("aggregateDescribe").trim();
        p.ownerMobile = r.str("ownerMobile");
        p.testReport = r.str("testReport");
        p.pictureList = r.list("pictureList");
        p.status = 1;
        if (!store().products.contains(p)) {
            store().products.add(p);
        }
        return rowOf(p, r.user);
    }

    private static Object check(Req r) {
        long since = System.currentTimeMillis() - setting().get("publishDays").getAsLong() * 86400000L;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("showTip", approvedLabs(r.user).isEmpty());
        answer.put("publishCount", store().products.stream().filter(p -> p.publisher == r.user && !p.deleted && p.createTime >= since).count());
        return answer;
    }

    private static boolean has(Product p, String keyword) {
        return keyword == null || keyword.isEmpty() || p.name.contains(keyword) || p.aggregateDescribe.contains(keyword);
    }

    /** The products that hold, newest by the key first, as MyBuyAssayDataBean's rows. */
    private static List<Map<String, Object>> listed(User user, Predicate<Product> which, java.util.function.ToLongFunction<Product> key) {
        return store().products.stream().filter(which).sorted(Comparator.comparingLong(key).reversed()).map(p -> {
            Map<String, Object> row = rowOf(p, user);
            row.put("createTime", String.valueOf(key.applyAsLong(p)));
            return row;
        }).collect(Collectors.toList());
    }

    /** A product in the shape of MyBuyAssayDataBean.ListBean (which the other "my" lists share). */
    private static Map<String, Object> rowOf(Product p, User viewer) {
        Map<String, Object> row = item(p, viewer);
        row.put("aggregateDescribe", p.aggregateDescribe);
        row.put("approveStatus", p.status);
        row.put("rejectMessage", p.rejectMessage);
        row.put("testReport", p.testReport);
        row.put("laboratoryId", String.valueOf(p.lab.id));
        row.put("ownerMobile", p.ownerMobile);
        row.put("describe", p.describe);
        row.put("formattedDescribe", p.describe);
        row.put("payPoint", setting().get("unlockPoint").getAsInt());
        row.put("unlockUserCount", p.unlocks.size());
        int favorites = 0;
        for (User u : Server.users()) {
            favorites += own(u).favorites.containsKey(p.id) ? 1 : 0;
        }
        row.put("collectCount", favorites);
        return row;
    }

    /** A product in the shape of LaboratoryProduct, as this viewer (or nobody signed in) sees it. */
    private static Map<String, Object> item(Product p, User viewer) {
        boolean unlocked = viewer != null && (p.publisher == viewer || p.unlocks.containsKey(viewer));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(p.id));
        m.put("productId", String.valueOf(p.id));
        m.put("createTime", String.valueOf(p.createTime));
        m.put("publishTime", String.valueOf(p.publishTime));
        m.put("name", p.name);
        m.put("formattedPrice", p.price);
        m.put("formattedAmount", p.amount);
        m.put("formattedAssayMethodName", p.method);
        m.put("districtName", region(p.lab.districtId));
        m.put("laboratory", labBean(p.lab));
        m.put("ingredientList", ingredientList(p, viewer));
        m.put("pictureList", p.pictureList);
        m.put("mobile", unlocked ? p.ownerMobile : masked(p.ownerMobile));
        m.put("unlock", unlocked);
        m.put("unlockPoint", setting().get("unlockPoint").getAsInt());
        m.put("unlockTime", viewer != null && p.unlocks.containsKey(viewer) ? String.valueOf(p.unlocks.get(viewer)) : null);
        m.put("unlockUserList", p.unlocks.keySet().stream().map(u -> u.avatarUrl == null ? "" : u.avatarUrl).collect(Collectors.toList()));
        m.put("favorite", viewer != null && own(viewer).favorites.containsKey(p.id));
        m.put("read", viewer != null && own(viewer).footprints.stream().anyMatch(f -> f[0] == p.id));
        m.put("publishByMe", p.publisher == viewer);
        m.put("relateToMe", viewer != null && viewer.mobile.equals(p.ownerMobile));
        m.put("isTop", false);
        return m;
    }

    private static String masked(String mobile) {
        return mobile.substring(0, 3) + "******" + mobile.substring(9);
    }

    /** The product's ingredients, then those the viewer added (owner). */
    private static List<Map<String, Object>> ingredientList(Product p, User viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        p.ingredients.forEach((name, content) -> list.add(ingredient(name, content, false)));
        for (JsonElement e : viewer == null ? new JsonArray() : p.supplements.getOrDefault(viewer, new JsonArray())) {
            JsonObject o = e.getAsJsonObject();
            String min = o.has("min") && !o.get("min").isJsonNull() ? o.get("min").getAsString() : "";
            String max = o.has("max") && !o.get("max").isJsonNull() ? o.get("max").getAsString() : "";
            String[] forms = {"≥" + min, "≤" + max, min, min + "~" + max};
            list.add(ingredient(o.get("name").getAsString(), forms[Math.min(3, Math.max(0, o.get("type").getAsInt()))], true));
        }
        return list;
    }

    private static Map<String, Object> ingredient(String name, String content, boolean owner) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("content", content);
        m.put("owner", owner);
        return m;
    }

    /**
     * The feed, oldest first. init: the newest page (or, with cursor, the page before it).
     * Otherwise a poll: a the rows after cursor, b the rows held (anotherCursor to cursor) afresh,
     * c those of them no longer shown. d is the poll interval in seconds.
     */
    private static Object feed(Req r) {
        List<Product> shown = store().products.stream().filter(p -> visible(p, r.user) && matches(p, r))
                .sorted(Comparator.comparingLong(p -> p.seq)).collect(Collectors.toList());
        long cursor = seqOf(r.str("cursor"), Long.MAX_VALUE), from = seqOf(r.str("anotherCursor"), 0);
        List<Object> rows = new ArrayList<>(), held = new ArrayList<>(), gone = new ArrayList<>();
        boolean init = !"false".equals(r.str("init"));
        List<Product> page = shown.stream().filter(p -> init ? p.seq < cursor : p.seq > cursor).collect(Collectors.toList());
        page.subList(init ? Math.max(0, page.size() - 20) : 0, page.size()).forEach(p -> rows.add(item(p, r.user)));
        if (!init) {
            for (Product p : store().products) {
                if (p.seq >= from && p.seq <= cursor && p.seq > 0) {
                    if (shown.contains(p)) {
                        held.add(item(p, r.user));
                    } else {
                        gone.add(String.valueOf(p.id));
                    }
                }
            }
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("list", rows);
        a.put("total", shown.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("a", a);
        answer.put("b", held);
        answer.put("c", gone);
        answer.put("d", setting().get("pollSeconds").getAsInt());
        return answer;
    }

    private static long seqOf(String id, long none) {
        return id == null || id.isEmpty() ? none : store().products.stream().filter(p -> String.valueOf(p.id).equals(id)).mapToLong(p -> p.seq).findFirst().orElse(none);
    }

    /** The filter: any of the names, published within timeType days, in any of the regions, each ingredient within its range. */
    private static boolean matches(Product p, Req r) {
        List<String> names = r.list("nameList"), regions = r.list("districtId");
        long days = r.num("timeType", 0);
        LocalDateTime since = LocalDate.now().minusDays(Math.max(0, days - 1)).atStartOfDay();
        if (!names.isEmpty() && names.stream().noneMatch(p.name::contains)
                || days > 0 && p.publishTime < since.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                || !regions.isEmpty() && regions.stream().noneMatch(id -> List.of(p.lab.districtId.split(",")).contains(id))) {
            return false;
        }
        JsonElement wanted = r.json().get("ingredientList");
        for (JsonElement e : wanted != null && wanted.isJsonArray() ? wanted.getAsJsonArray() : new JsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String content = p.ingredients.get(o.get("name").getAsString());
            double value = content == null ? Double.NaN : leadingNumber(content);
            if (Double.isNaN(value) || below(o, "min", value, 1) || below(o, "max", value, -1)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the value lies outside the bound (sign 1 for a minimum, -1 for a maximum); no bound, no limit. */
    private static boolean below(JsonObject o, String bound, double value, int sign) {
        String b = o.has(bound) && !o.get(bound).isJsonNull() ? o.get(bound).getAsString() : "";
        return !b.isEmpty() && sign * (value - Double.parseDouble(b)) < 0;
    }

    private static double leadingNumber(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : Double.NaN;
    }

    /** The provinces of the shown products' laboratories, and the operators' time spans. */
    private static Object condition(Req r) {
        Map<String, Map<String, Object>> provinces = new LinkedHashMap<>();
        for (Product p : store().products) {
            String id = p.lab == null ? "" : p.lab.districtId.split(",")[0];
            if (visible(p, r.user) && !provinces.containsKey(id)) {
                Map<String, Object> province = new LinkedHashMap<>();
                province.put("id", id);
                province.put("name", region(id));
                provinces.put(id, province);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("district", provinces.values());
        answer.put("timeType", setting().get("timeType"));
        return answer;
    }

    /** A product's page; viewing it leaves a footprint. */
    private static Object detail(Req r) {
        Product p = product(r.str("id"));
        Req.check(p.status == 2 || p.publisher == r.user, "化验产品不存在");
        Map<String, Object> bean = item(p, r.user);
        bean.put("deleted", p.deleted);
        bean.put("blacklist", r.user != null && blocked(r.user, p.lab, p.ownerMobile));
        bean.put("describe", bean.get("unlock").equals(true) ? p.describe : "");
        if (r.user != null) {
            own(r.user).footprints.add(new long[]{p.id, System.currentTimeMillis()});
        }
        return bean;
    }

    private static Object favorite(Req r) {
        Product p = product(r.str("productId"));
        Req.check(visible(p, r.user), "化验产品不存在");
        own(r.user).favorites.putIfAbsent(p.id, new long[]{Server.nextId(), System.currentTimeMillis()});
        return new LinkedHashMap<>();
    }

    private static Object favorites(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        own(r.user).favorites.forEach((id, fav) -> {
            Product p = product(String.valueOf(id));
            if (has(p, r.str("keyword"))) {
                Map<String, Object> row = item(p, r.user);
                row.put("id", String.valueOf(fav[0]));
                row.put("createTime", String.valueOf(fav[1]));
                rows.add(0, row);
            }
        });
        return page(r, rows, 10);
    }

    private static Object beforeUnlock(Req r) {
        Product p = product(r.str("productId"));
        Req.check(visible(p, r.user), "化验产品不存在");
        int need = setting().get("unlockPoint").getAsInt(), have = Points.of(r.user).balance();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("unlocked", have >= need);
        answer.put("userCurrentPoint", have);
        answer.put("unlockPoint", need);
        answer.put("ownerMobile", masked(p.ownerMobile));
        answer.put("kefuMobile", Server.data().getAsJsonObject("customerService").get("mobile").getAsString());
        answer.put("msg", have >= need ? "" : "积分不足");
        return answer;
    }

    /** Spends the points on the supplier's mobile (once). */
    private static Object unlock(Req r) {
        Product p = product(r.str("productId"));
        Req.check(visible(p, r.user) && p.publisher != r.user, "化验产品不存在");
        if (!p.unlocks.containsKey(r.user)) {
            Points.add(r.user, "解锁化验产品：" + p.name, -setting().get("unlockPoint").getAsInt());
            p.unlocks.put(r.user, System.currentTimeMillis());
        }
        Map<String, Object> item = item(p, r.user), answer = new LinkedHashMap<>();
        for (String key : new String[]{"pictureList", "unlockUserList", "mobile", "laboratory"}) {
            answer.put(key, item.get(key));
        }
        answer.put("describe", p.describe);
        return answer;
    }

    /** The products the account viewed on a day (yyyy-MM-dd), the latest view first, each once. */
    private static Object footprints(Req r) {
        Map<Long, Map<String, Object>> seen = new LinkedHashMap<>();
        List<long[]> steps = own(r.user).footprints;
        for (int i = steps.size() - 1; i >= 0; i--) {
            long[] f = steps.get(i);
            Product p = product(String.valueOf(f[0]));
            if (day(f[1]).toString().equals(r.str("date")) && !seen.containsKey(p.id)) {
                Map<String, Object> row = item(p, r.user);
                row.put("createTime", String.valueOf(f[1]));
                seen.put(p.id, row);
            }
        }
        return page(r, new ArrayList<>(seen.values()), 10);
    }

    /** The days of a month (yyyy-MM) with footprints. */
    private static Object calendar(Req r) {
        List<Map<String, Object>> days = new ArrayList<>();
        own(r.user).footprints.stream().map(f -> day(f[1])).distinct()
                .filter(d -> String.format("%d-%02d", d.getYear(), d.getMonthValue()).equals(r.str("month"))).forEach(d -> {
                    Map<String, Object> day = new LinkedHashMap<>();
                    day.put("day", d.getDayOfMonth());
                    days.add(day);
                });
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("items", days);
        return answer;
    }

    private static LocalDate day(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static Object unlockUsers(Req r) {
        Product p = product(r.str("id"));
        Req.check(p.publisher == r.user, "化验产品不存在");
        List<Map<String, Object>> rows = new ArrayList<>();
        p.unlocks.forEach((u, at) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", u.name);
            row.put("avatarUrl", u.avatarUrl);
            row.put("unlockTime", String.valueOf(at));
            rows.add(0, row);
        });
        return page(r, rows, 10);
    }

    /** The product's ingredients, and those the account added to it. */
    private static Object ingredients(Req r) {
        Product p = product(r.str("id"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", ingredientList(p, null));
        List<Map<String, Object>> own = new ArrayList<>();
        for (JsonElement e : p.supplements.getOrDefault(r.user, new JsonArray())) {
            Map<String, Object> o = Server.GSON.fromJson(e, Map.class);
            o.put("owner", true);
            own.add(o);
        }
        answer.put("own", own);
        return answer;
    }

    /** The supplier of a product adds the ingredients (name, type, min, max) it holds to it. */
    private static Object supplement(Req r) {
        Product p = product(r.str("id"));
        Req.check(r.user.mobile.equals(p.ownerMobile), "只能补充与您相关的化验产品");
        JsonElement list = r.json().get("ingredientList");
        p.supplements.put(r.user, list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray());
        return true;
    }

    /** The one-time points gift to a new account. */
    private static Object gift(Req r) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("show", !own(r.user).gifted);
        answer.put("point", own(r.user).gifted ? 0 : setting().get("newUserPoint").getAsInt());
        if (!own(r.user).gifted) {
            own(r.user).gifted = true;
            Points.add(r.user, "新用户礼包", setting().get("newUserPoint").getAsInt());
        }
        return answer;
    }

    /** "province,city,district" ids as one name, "-" levels left out and a repeated name shown once. */
    private static String region(String ids) {
        StringBuilder name = new StringBuilder();
        JsonArray level = Server.data().getAsJsonObject("market").getAsJsonArray("regions");
        for (String id : ids.split(",")) {
            JsonObject found = null;
            for (JsonElement e : level == null ? new JsonArray() : level) {
                found = e.getAsJsonObject().get("id").getAsString().equals(id) ? e.getAsJsonObject() : found;
            }
            String n = found == null ? "-" : found.get("name").getAsString();
            if (!"-".equals(n) && name.indexOf(n) < 0) {
                name.append(n);
            }
            level = found != null && found.has("children") ? found.getAsJsonArray("children") : null;
        }
        return name.toString();
    }

    private static Map<String, Object> page(Req r, List<?> rows, int defSize) {
        int size = (int) Math.max(1, r.num("pageSize", defSize));
        int from = (int) Math.min(rows.size(), Math.max(0, r.num("pageNo", 1) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", rows.size());
        page.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return page;
    }
}
