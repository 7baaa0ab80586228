/*
 * Part of the stand-in backend server (see Server.java): the supply and purchase market. Listings
 * are shared by all accounts (each kept with its owner), with their state: 0 draft, 1 on sale,
 * 2 paused. The public lists show the listings on sale, filtered and sorted as asked, with the
 * filter options computed from them; favourites, units and industries are each account's own. The
 * list and detail payloads go out encoded as EncryptUtils in the app decodes them (see encode()).
 * Default units, industries and the region tree are the operators' (data.json "market").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Handlers registered by routes() for the supply and purchase paths all work on one list of
 * listings, held in the Store that Server.global returns, while favourites and custom names hang
 * off each User through part(). save() replaces a listing's whole body with a copy of the request
 * JSON. It stamps the publish time only when the listing moves into status 1 from another status,
 * and "refresh" restamps that time. page() builds a filter predicate, adding one extra condition
 * per ingredient filter, and sorts by newest publish time or by views plus three times the
 * favourite count; when price or amount is asked for, that value is compared first, with listings
 * that have no number placed last. paged() then cuts the sorted rows by page number and page size,
 * and the public list and detail beans go through encode() before they are sent.
 */
public final class Market {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One supply or purchase listing: the fields as the submit screens sent them. */
    public static final class Listing {
        public final long id;
        public final boolean supply;
        public final long owner;
        public int status;
        public JsonObject f;
        long created = System.currentTimeMillis();
        long published;
        long updated = created;
        int views;

        Listing(long id, boolean supply, long owner) {
            this.id = id;
            this.supply = supply;
            this.owner = owner;
        }

        String s(String key) {
            JsonElement e = f.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    /** All listings. */
    public static final class Store {
        public final List<Listing> listings = new ArrayList<>();
    }

    /** An account's favourites: listing id -> time, and its own units and industries. */
    static final class Own {
        final Map<Long, Long> favorites = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> names = new LinkedHashMap<>();
    }

    public static Store store() {
        return Server.global(Store.class, Store::new);
    }

    static void routes() {
        for (String kind : new String[]{"supply", "purchase"}) {
            boolean supply = kind.equals("supply");
            String p = "app/commodity-" + kind;
            Server.open("GET", p + "/page", r -> encode(page(r, supply)));
            Server.open("POST", p + "/page", r -> encode(page(r, supply)));
            Server.open("GET", p + "/condition", r -> condition(supply));
            Server.open("GET", p + "/detail", r -> encode(detail(r, supply)));
            Server.on("POST", p, r -> save(r, supply, 1));
            Server.on("PUT", p, r -> save(r, supply, 1));
            Server.on("POST", p + "/draft", r -> idOf(save(r, supply, 0)));
            Server.on("GET", p + "/mine/detail", r -> edit(mine(r, r.str("id"), supply)));
            Server.on("GET", p + "/mine/page", r -> minePage(r, supply));
            Server.on("GET", p + "/mine/count", r -> count(r, supply));
            Server.on("DELETE", p, r -> store().listings.remove(mine(r, r.str("id"), supply)));
            Server.on("PUT", p + "/status", Market::status);
            Server.on("PUT", p + "/refresh", r -> {
                Listing l = mine(r, r.str("id"), supply);
                l.published = System.currentTimeMillis();
                return true;
            });
        }
        Server.on("POST", "app/commodity/favorite", Market::favorite);
        Server.on("DELETE", "app/commodity/favorite", r -> ownOf(r.user).favorites.remove(r.num("commodityId")) != null);
        Server.on("GET", "app/commodity/favorite/page", Market::favorites);
        for (String kind : new String[]{"unit", "industry"}) {
            Server.on("GET", "app/commodity/" + kind, r -> names(r.user, kind));
            Server.on("POST", "app/commodity/" + kind, r -> addName(r, kind));
            Server.on("DELETE", "app/commodity/" + kind, r -> ownOf(r.user).names.computeIfAbsent(kind, k -> new ArrayList<>())
                    .removeIf(n -> n.get("id").equals(r.str("id"))));
        }
        Server.open("GET", "app/district", r -> regions(setting().getAsJsonArray("regions"), (int) r.num("level", 3)));
    }

    /**
     * The app's side is EncryptUtils: AES/CBC/PKCS5Padding with the 16-character key of the setting
     * zenratra.market.key, Base64; the IV is the first 16 hex digits of MD5(seed + timestamp); the
     * 16-character seed goes in after the 20th character. Answered inside the BaseResponse shape.
     */
    static Map<String, Object> encode(Object bean) throws Exception {
        String seed = Long.toString(Math.abs(RANDOM.nextLong()), 36) + "0000000000000000";
        seed = seed.substring(0, 16);
        long timestamp = System.currentTimeMillis();
        byte[] md5 = MessageDigest.getInstance("MD5").digest((seed + timestamp).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : md5) {
            hex.append(String.format("%02x", b));
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        String key = System.getProperty("zenratra.market.key", "zenratra-market!");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(hex.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
        String data = Base64.getEncoder().encodeToString(cipher.doFinal(Server.GSON.toJson(bean).getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("code", 0);
        response.put("message", "");
        response.put("data", data.substring(0, 20) + seed + data.substring(20));
        response.put("timestamp", timestamp);
        return response;
    }

    private static JsonObject setting() {
        return Server.data().getAsJsonObject("market");
    }

    private static Own ownOf(User user) {
        return user.part(Own.class, Own::new);
    }

    /** How many accounts hold the listing among their favourites. */
    private static int collectors(Listing l) {
        int n = 0;
        for (User u : Server.users()) {
            n += ownOf(u).favorites.containsKey(l.id) ? 1 : 0;
        }
        return n;
    }

    private static Listing find(String id, boolean supply) {
        for (Listing l : store().listings) {
            if (String.valueOf(l.id).equals(id) && l.supply == supply) {
                return l;
            }
        }
        return null;
    }

    private static Listing mine(Req r, String id, boolean supply) {
        Listing l = find(id, supply);
        Req.check(l != null && l.owner == r.user.id, "该信息不存在");
        return l;
    }

    /** Submit (status 1) or draft (status 0): a new listing, or the own one whose id is sent. */
    private static Listing save(Req r, boolean supply, int status) {
        JsonObject body = r.json().deepCopy();
        String id = r.str("id");
        Listing l = id == null || id.isEmpty() ? null : mine(r, id, supply);
        if (status == 1) {
            Req.check(r.str("name") != null && !r.str("name").trim().isEmpty(), "请输入产品名称");
            Req.check(!supply || region(r.str("districtId")) != null, "请选择发货地");
        }
        if (l == null) {
            l = new Listing(Server.nextId(), supply, r.user.id);
            store().listings.add(l);
        }
        l.f = body;
        l.updated = System.currentTimeMillis();
        if (status == 1 && l.status != 1) {
            l.published = l.updated;
        }
        l.status = status;
        return l;
    }

    private static Map<String, Object> idOf(Listing l) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(l.id));
        return bean;
    }

    private static Object status(Req r) {
        boolean supply = r.path.contains("supply");
        Listing l = mine(r, r.str("id"), supply);
        int status = (int) r.num("status");
        Req.check(l.status != 0 && (status == 1 || status == 2), "状态不正确");
        l.status = status;
        l.updated = System.currentTimeMillis();
        return true;
    }

    private static Object favorite(Req r) {
        Listing l = find(r.str("commodityId"), true);
        l = l != null ? l : find(r.str("commodityId"), false);
        Req.check(l != null && l.status == 1, "该信息不存在");
        ownOf(r.user).favorites.put(l.id, System.currentTimeMillis());
        return true;
    }

    /** The favourites (CollectListMainBean), newest first; type 2 supply, 1 purchase. */
    private static Object favorites(Req r) {
        boolean buy = Boolean.parseBoolean(r.str("buy"));
        boolean supply = Boolean.parseBoolean(r.str("supply"));
        String keyword = r.str("keyword") == null ? "" : r.str("keyword");
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map.Entry<Long, Long>> favs = new ArrayList<>(ownOf(r.user).favorites.entrySet());
        for (int i = favs.size() - 1; i >= 0; i--) {
            Listing l = find(String.valueOf(favs.get(i).getKey()), true);
            l = l != null ? l : find(String.valueOf(favs.get(i).getKey()), false);
            if (l == null || (buy && l.supply) || (supply && !l.supply) || !l.s("name").contains(keyword)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(favs.get(i).getKey()));
            row.put("commodityId", String.valueOf(l.id));
            row.put("name", l.s("name"));
            row.put("type", l.supply ? 2 : 1);
            row.put("formatPriceOrAmount", l.supply ? price(l) : amount(l));
            row.put("originCollectTime", String.valueOf(favs.get(i).getValue()));
            row.put("pictureList", strings(l.f.get("pictureList")));
            rows.add(row);
        }
        return paged(r, rows, "pageNo", 20);
    }

    /** The public list (SupplyListMainBean) of the listings on sale, filtered and sorted. */
    private static Object page(Req r, boolean supply) {
        List<String> names = r.list("nameList");
        List<String> industries = r.list("industryList");
        List<String> regions = r.list("districtIdList");
        String keyword = r.str("keyword") == null ? "" : r.str("keyword");
        JsonArray ingredients = r.json().has("ingredientList") ? r.json().getAsJsonArray("ingredientList") : new JsonArray();
        Predicate<Listing> match = l -> l.supply == supply && l.status == 1 && l.s("name").contains(keyword)
                && (names.isEmpty() || names.stream().anyMatch(n -> l.s("name").contains(n)))
                && (industries.isEmpty() || industries.contains(l.s("industry")))
                && (regions.isEmpty() || regions.stream().anyMatch(id -> List.of(l.s("districtId").split(",")).contains(id)));
        for (JsonElement e : ingredients) {
            match = match.and(l -> has(l, e.getAsJsonObject()));
        }
        Comparator<Listing> order = r.num("type", 1) == 2
                ? Comparator.comparingInt(l -> -(l.views + collectors(l) * 3)) : Comparator.comparingLong(l -> -l.published);
        String field = supply ? "smc.price" : "smc.amount";
        if (r.list("asc").contains(field) || r.list("desc").contains(field)) {
            Comparator<Listing> byValue = Comparator.comparing(l -> number(l.s(supply ? "price" : "amount")),
                    Comparator.nullsLast(r.list("asc").contains(field) ? Comparator.<BigDecimal>naturalOrder() : Comparator.<BigDecimal>reverseOrder()));
            order = byValue.thenComparing(order);
        }
        List<Object> rows = store().listings.stream().filter(match).sorted(order).map(l -> row(l, r.user))
                .collect(Collectors.toList());
        return paged(r, rows, "pageNo", 10);
    }

    /** Whether the listing's chemical index with the filter's name lies within its min and max. */
    private static boolean has(Listing l, JsonObject want) {
        for (JsonElement e : array(l.f.get("chemicalIngredientList"))) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("name").getAsString().equals(want.get("name").getAsString())) {
                continue;
            }
            BigDecimal v = number(str(c, c.get("type").getAsInt() == 1 ? "max" : "min"));
            BigDecimal min = number(str(want, "min"));
            BigDecimal max = number(str(want, "max"));
            return v != null && (min == null || v.compareTo(min) >= 0) && (max == null || v.compareTo(max) <= 0);
        }
        return false;
    }

    /** Filter options (MarketSxBean): the industries and provinces of the listings on sale. */
    private static Object condition(boolean supply) {
        Set<String> industries = new LinkedHashSet<>();
        Map<String, Map<String, Object>> provinces = new LinkedHashMap<>();
        for (Listing l : store().listings) {
            if (l.supply != supply || l.status != 1) {
                continue;
            }
            if (!l.s("industry").isEmpty()) {
                industries.add(l.s("industry"));
            }
            JsonObject province = region(l.s("districtId").split(",")[0]);
            if (province != null) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", province.get("id").getAsString());
                d.put("name", province.get("name").getAsString());
                provinces.put(province.get("id").getAsString(), d);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("industry", industries);
        bean.put("district", provinces.values());
        return bean;
    }

    /** The detail (MarketDetailBean) of a listing that is not a draft; others' views are counted. */
    private static Object detail(Req r, boolean supply) {
        Listing l = find(r.str("id"), supply);
        Req.check(l != null && l.status != 0, "该信息不存在");
        if (r.user == null || r.user.id != l.owner) {
            l.views++;
        }
        Map<String, Object> bean = common(l, r.user);
        List<Map<String, Object>> chemical = new ArrayList<>();
        for (JsonElement e : array(l.f.get("chemicalIngredientList"))) {
            Map<String, Object> c = index(e.getAsJsonObject());
            c.put("content", content(e.getAsJsonObject()));
            chemical.add(c);
        }
        bean.put("chemicalIngredientList", chemical);
        bean.put("status", l.status);
        return bean;
    }

    /** A listing as the edit screens read it (MarketCgxDetailBean). */
    private static Object edit(Listing l) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[]{"name", "subtitle", "units", "describe", "industry", "districtId", "ownerCompany",
                "ownerLogo", "ownerName", "ownerMobile", "testReport", "amount"}) {
            bean.put(key, l.s(key));
        }
        bean.put("price", plain(number(l.s("price"))));
        bean.put("ownerType", (int) l.f.get("ownerType").getAsDouble());
        bean.put("districtName", regionName(l.s("districtId")));
        bean.put("pictureList", strings(l.f.get("pictureList")));
        List<Map<String, Object>> chemical = new ArrayList<>();
        array(l.f.get("chemicalIngredientList")).forEach(e -> chemical.add(index(e.getAsJsonObject())));
        List<Map<String, Object>> physical = new ArrayList<>();
        array(l.f.get("physicalIngredientList")).forEach(e -> physical.add(index(e.getAsJsonObject())));
        bean.put("chemicalIngredientList", chemical);
        bean.put("physicalIngredientList", physical);
        bean.put("physicalIngredientIsSimple", l.f.has("physicalIngredientSimpleDescribe"));
        Map<String, Object> simple = new LinkedHashMap<>();
        simple.put("describe", l.f.has("physicalIngredientSimpleDescribe") ? str(l.f.getAsJsonObject("physicalIngredientSimpleDescribe"), "describe") : "");
        bean.put("physicalIngredientSimpleDescribe", simple);
        return bean;
    }

    private static Object minePage(Req r, boolean supply) {
        int status = (int) r.num("status");
        List<Object> rows = store().listings.stream().filter(l -> l.owner == r.user.id && l.supply == supply && l.status == status)
                .sorted(Comparator.comparingLong(l -> -l.updated)).map(l -> row(l, r.user)).collect(Collectors.toList());
        return paged(r, rows, "pageNo", 20);
    }

    private static Object count(Req r, boolean supply) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("draftCount", store().listings.stream().filter(l -> l.owner == r.user.id && l.supply == supply && l.status == 0).count());
        return bean;
    }

    /** A list row (SupplyListSubBean). */
    private static Map<String, Object> row(Listing l, User viewer) {
        Map<String, Object> bean = common(l, viewer);
        bean.put("districtId", l.s("districtId"));
        bean.put("units", l.s("units"));
        bean.put("price", l.s("price"));
        bean.put("amount", l.s("amount"));
        bean.put("ownerLogo", l.s("ownerLogo"));
        bean.put("collectCount", collectors(l));
        bean.put("viewCount", l.views);
        bean.put("status", l.status);
        List<String> chemical = new ArrayList<>();
        List<Map<String, Object>> origin = new ArrayList<>();
        for (JsonElement e : array(l.f.get("chemicalIngredientList"))) {
            String name = str(e.getAsJsonObject(), "name");
            chemical.add(name + content(e.getAsJsonObject()));
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", name);
            c.put("content", content(e.getAsJsonObject()));
            origin.add(c);
        }
        bean.put("chemicalIngredientList", String.join("、", chemical));
        bean.put("originChemicalIngredientList", origin);
        bean.put("publishTime", l.published == 0 ? "" : TIME.format(Instant.ofEpochMilli(l.published)));
        bean.put("formattedPublishTime", l.published == 0 ? "" : TIME.format(Instant.ofEpochMilli(l.published)).substring(0, 16));
        bean.put("createTime", TIME.format(Instant.ofEpochMilli(l.created)));
        bean.put("originCreateTime", String.valueOf(l.created));
        bean.put("originPublishTime", l.published == 0 ? "" : String.valueOf(l.published));
        bean.put("originUpdateTime", String.valueOf(l.updated));
        if (!l.supply) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("new", System.currentTimeMillis() - l.published < 3L * 24 * 3600 * 1000);
            tag.put("urgent", "true".equals(l.s("urgent")));
            bean.put("tag", tag);
        }
        return bean;
    }

    /** What rows and details both show. */
    private static Map<String, Object> common(Listing l, User viewer) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(l.id));
        for (String key : new String[]{"name", "subtitle", "describe", "industry", "ownerCompany", "ownerName", "ownerMobile", "testReport"}) {
            bean.put(key, l.s(key));
        }
        bean.put("ownerType", l.f.has("ownerType") ? (int) l.f.get("ownerType").getAsDouble() : 2);
        bean.put("formattedPrice", price(l));
        bean.put("formattedAmount", amount(l));
        bean.put("districtName", regionName(l.s("districtId")));
        bean.put("pictureList", strings(l.f.get("pictureList")));
        List<String> physical = new ArrayList<>();
        array(l.f.get("physicalIngredientList")).forEach(e -> physical.add(str(e.getAsJsonObject(), "name")
                + content(e.getAsJsonObject()) + str(e.getAsJsonObject(), "units")));
        bean.put("physicalIngredientList", String.join("、", physical));
        bean.put("physicalIngredientSimpleDescribe", l.f.has("physicalIngredientSimpleDescribe")
                ? str(l.f.getAsJsonObject("physicalIngredientSimpleDescribe"), "describe") : "");
        bean.put("collect", viewer != null && ownOf(viewer).favorites.containsKey(l.id));
        return bean;
    }

    /** An index row (HxIndexInfoBean) with its numbers as plain text. */
    private static Map<String, Object> index(JsonObject c) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("name", str(c, "name"));
        bean.put("type", c.get("type").getAsInt());
        bean.put("min", plain(number(str(c, "min"))));
        bean.put("max", plain(number(str(c, "max"))));
        bean.put("units", str(c, "units"));
        return bean;
    }

    /** ≥min, ≤max, the value, or min-max, by the index's type (0 to 3). */
    private static String content(JsonObject c) {
        String min = plain(number(str(c, "min")));
        String max = plain(number(str(c, "max")));
        switch (c.get("type").getAsInt()) {
            case 0:
                return "≥" + min;
            case 1:
                return "≤" + max;
            case 3:
                return min + "-" + max;
            default:
                return min;
        }
    }

    private static String price(Listing l) {
        BigDecimal price = number(l.s("price"));
        return price == null ? "面议" : plain(price) + "元" + (l.s("units").isEmpty() ? "" : "/" + l.s("units"));
    }

    private static String amount(Listing l) {
        BigDecimal amount = number(l.s("amount"));
        return amount == null ? "面议" : plain(amount) + l.s("units");
    }

    /** Units or industries: the operators' ones, then the account's own (deletable). */
    private static Object names(User user, String kind) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : setting().getAsJsonArray(kind)) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("id", kind + "-" + e.getAsString());
            n.put("name", e.getAsString());
            n.put("deletable", false);
            all.add(n);
        }
        all.addAll(ownOf(user).names.computeIfAbsent(kind, k -> new ArrayList<>()));
        return all;
    }

    @SuppressWarnings("unchecked")
    private static Object addName(Req r, String kind) {
        String name = r.str("name") == null ? "" : r.str("name").trim();
        Req.check(!name.isEmpty(), "请输入名称");
        Req.check(((List<Map<String, Object>>) names(r.user, kind)).stream().noneMatch(n -> n.get("name").equals(name)), "名称已存在");
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", String.valueOf(Server.nextId()));
        n.put("name", name);
        n.put("deletable", true);
        ownOf(r.user).names.get(kind).add(n);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", n.get("id"));
        return bean;
    }

    /** The region tree (AddressInfoBean) down to the level asked. */
    private static List<Map<String, Object>> regions(JsonArray tree, int level) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", o.get("id").getAsString());
            d.put("name", o.get("name").getAsString());
            if (level > 1 && o.has("children")) {
                d.put("children", regions(o.getAsJsonArray("children"), level - 1));
            }
            list.add(d);
        }
        return list;
    }

    /** The region with this id (at any level), or null; "0" (the nationwide entry) is none. */
    private static JsonObject region(String id) {
        return id == null || id.isEmpty() || id.startsWith("0") ? null : region(setting().getAsJsonArray("regions"), id.split(",")[0]);
    }

    private static JsonObject region(JsonArray tree, String id) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            JsonObject found = o.get("id").getAsString().equals(id) ? o : o.has("children") ? region(o.getAsJsonArray("children"), id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** "province,city,district" ids as one name, a city named like its province shown once. */
    private static String regionName(String ids) {
        StringBuilder name = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject o = id.isEmpty() ? null : region(setting().getAsJsonArray("regions"), id);
            if (o != null && name.indexOf(o.get("name").getAsString()) < 0) {
                name.append(o.get("name").getAsString());
            }
        }
        return name.toString();
    }

    private static Map<String, Object> paged(Req r, List<?> rows, String pageParam, int defSize) {
        int size = (int) r.num("pageSize", defSize);
        int from = (int) Math.min(rows.size(), Math.max(0, r.num(pageParam, 1) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", rows.size());
        page.put("list", rows.subList(from, Math.min(rows.size(), from + size)));
        return page;
    }

    private static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        array(e).forEach(s -> list.add(s.getAsString()));
        return list;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String plain(BigDecimal n) {
        return n == null ? "" : n.stripTrailingZeros().toPlainString();
    }
}
