/*
 * Part of the stand-in backend server (see Server.java): the raw-material warehouse. Each account's
 * materials live in its Store (Warehouse.of(user)), the one place the other areas read them from.
 * The list pages, searches by name and sorts by the asc/desc fields the app sends, pinned ones
 * first; a deleted material goes to the recycle bin, from where it is recovered or deleted for good.
 * The price explanation and the PC import link are the operators' (data.json "warehouse").
 */
package server;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Warehouse {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One raw material, in the shape WareHouseListBean.ListBean reads. */
    public static final class Material {
        public final long id;
        public String name;
        /** A number as typed, or "未知". */
        public String price;
        /** Stock in tons, or "未知". */
        public String inventory;
        public String producer;
        public String remark;
        /** The ingredients as "name:content" joined by "、". */
        public String ingredient;
        public List<Ingredient> ingredientList;
        public String createTime;
        public String updateTime;
        /** 1 entered on the phone, 4 shared in by sharerMobile. */
        public int source;
        public String sharerMobile;
        public boolean top;
        transient long pinned;
        transient long deleted;

        Material(long id) {
            this.id = id;
        }
    }

    public static final class Ingredient {
        public String name;
        public String content;

        public Ingredient(String name, String content) {
            this.name = name;
            this.content = content;
        }
    }

    /** An account's materials. */
    public static final class Store {
        private final List<Material> materials = new ArrayList<>();

        /** The materials in the warehouse (not in the recycle bin), oldest first. */
        public List<Material> list() {
            return materials.stream().filter(m -> m.deleted == 0).collect(Collectors.toList());
        }

        /** The material with this id in the warehouse, or null. */
        public Material find(long id) {
            for (Material m : list()) {
                if (m.id == id) {
                    return m;
                }
            }
            return null;
        }

        /** Adds a material; source 1 is the phone, 4 a share from sharerMobile. */
        public Material add(String name, String price, String inventory, String producer, String remark,
                            List<Ingredient> ingredients, int source, String sharerMobile) {
            Material m = new Material(Server.nextId());
            m.createTime = now();
            m.updateTime = m.createTime;
            m.source = source;
            m.sharerMobile = sharerMobile;
            m.inventory = amount(inventory, "未知");
            set(m, name, price, producer, remark, ingredients);
            materials.add(m);
            return m;
        }
    }

    public static Store of(User user) {
        return user.part(Store.class, Store::new);
    }

    static void routes() {
        Server.on("GET", "app/raw-material/page", r -> page(r, of(r.user).list(), order(r.list("asc"), r.list("desc"))));
        Server.on("GET", "app/raw-material/recycle-bin/page",
                r -> page(r, of(r.user).materials.stream().filter(m -> m.deleted != 0).collect(Collectors.toList()),
                        Comparator.comparingLong(m -> -m.deleted)));
        Server.on("POST", "app/raw-material", r -> of(r.user).add(r.str("name"), r.str("price"), r.str("inventory"),
                r.str("producer"), r.str("remark"), ingredients(r), 1, null));
        Server.on("PUT", "app/raw-material", Warehouse::modify);
        Server.on("PUT", "app/raw-material/top", Warehouse::top);
        Server.on("DELETE", "app/raw-material", Warehouse::delete);
        Server.on("PUT", "app/raw-material/recover", Warehouse::recover);
        Server.on("GET", "app/raw-material/describe", r -> value(setting("describe")));
        Server.on("GET", "web/link/raw-material", r -> value(Server.base() + setting("importLink")));
    }

    /** Now, as the app's beans show times. */
    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The text as a number, or null when it is none. */
    public static Double number(String text) {
        try {
            return Double.valueOf(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String setting(String key) {
        return Server.data().getAsJsonObject("warehouse").get(key).getAsString();
    }

    private static Map<String, Object> value(String value) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("value", value);
        return bean;
    }

    /** A positive price as typed; anything else is unknown. */
    private static String price(String text) {
        Double n = text == null ? null : number(text);
        return n != null && n > 0 ? text.trim() : "未知";
    }

    /** A stock of zero or more as typed; otherwise def. */
    private static String amount(String text, String def) {
        Double n = text == null ? null : number(text);
        return n != null && n >= 0 ? text.trim() : def;
    }

    private static List<Ingredient> ingredients(Req r) {
        List<Ingredient> list = r.json().has("ingredientList")
                ? Server.GSON.fromJson(r.json().get("ingredientList"), new TypeToken<List<Ingredient>>() { }.getType())
                : null;
        return list == null ? Collections.emptyList() : list;
    }

    private static void set(Material m, String name, String price, String producer, String remark, List<Ingredient> ingredients) {
        Req.check(name != null && !name.trim().isEmpty(), "请输入原料简称");
        Req.check(!ingredients.isEmpty(), "请输入成分名称");
        List<String> rows = new ArrayList<>();
        for (Ingredient i : ingredients) {
            Req.check(i.name != null && !i.name.trim().isEmpty(), "请输入成分名称");
            Req.check(i.content != null && number(i.content) != null, "请输入成分含量");
            rows.add(i.name + ":" + i.content);
        }
        m.name = name.trim();
        m.price = price(price);
        m.producer = producer == null ? "" : producer;
        m.remark = remark == null ? "" : remark;
        m.ingredientList = new ArrayList<>(ingredients);
        m.ingredient = String.join("、", rows);
    }

    private static Material mine(Req r, String idParam) {
        Material m = of(r.user).find(r.num(idParam));
        Req.check(m != null, "原料不存在");
        return m;
    }

    /** The edit screen sends no stock (an empty one): the stored one stays. */
    private static Object modify(Req r) {
        Material m = mine(r, "id");
        set(m, r.str("name"), r.str("price"), r.str("producer"), r.str("remark"), ingredients(r));
        m.inventory = amount(r.str("inventory"), m.inventory);
        m.updateTime = now();
        return true;
    }

    private static Object top(Req r) {
        Material m = mine(r, "rawMaterialId");
        m.top = Boolean.parseBoolean(r.str("top"));
        m.pinned = m.top ? Server.nextId() : 0;
        return true;
    }

    /** Into the recycle bin; with deleteFlag=true, a material in the bin is deleted for good. */
    private static Object delete(Req r) {
        long id = r.num("id");
        List<Material> materials = of(r.user).materials;
        if (Boolean.parseBoolean(r.str("deleteFlag"))) {
            Req.check(materials.removeIf(m -> m.id == id && m.deleted != 0), "原料不存在");
        } else {
            Material m = mine(r, "id");
            m.deleted = Server.nextId();
            m.top = false;
            m.pinned = 0;
        }
        return true;
    }

    private static Object recover(Req r) {
        long id = r.num("id");
        for (Material m : of(r.user).materials) {
            if (m.id == id && m.deleted != 0) {
                m.deleted = 0;
                return true;
            }
        }
        throw new Server.Fail(400, "原料不存在");
    }

    /** Pinned ones first (the last pinned on top), then the asked fields, then the newest first. */
    private static Comparator<Material> order(List<String> asc, List<String> desc) {
        Comparator<Material> order = Comparator.comparingLong(m -> -m.pinned);
        for (String field : asc) {
            order = order.thenComparing(m -> key(m, field), Comparator.nullsLast(Comparator.<Double>naturalOrder()));
        }
        for (String field : desc) {
            order = order.thenComparing(m -> key(m, field), Comparator.nullsLast(Comparator.<Double>reverseOrder()));
        }
        return order.thenComparingLong(m -> -m.id);
    }

    private static Double key(Material m, String field) {
        return "create_time".equals(field) ? Double.valueOf((double) m.id) : "price".equals(field) ? number(m.price) : null;
    }

    /** One page (pageNo from 1) of the materials whose name holds the keywords. */
    private static Object page(Req r, List<Material> materials, Comparator<Material> order) {
        String keywords = r.str("keywords") == null ? "" : r.str("keywords").trim();
        List<Material> found = materials.stream().filter(m -> m.name.contains(keywords)).sorted(order)
                .collect(Collectors.toList());
        int size = (int) r.num("pageSize", 20);
        int from = (int) Math.min(found.size(), Math.max(0, r.num("pageNo", 1) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", found.size());
        page.put("list", found.subList(from, Math.min(found.size(), from + size)));
        return page;
    }
}
