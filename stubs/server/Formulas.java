/*
 * Part of the stand-in backend server (see Server.java): each account's saved formulas
 * (Formulas.of(user)), the one place the other areas read and change them. A formula keeps a copy
 * of its materials as they were when saved (name, price, contents) at whole-percent ratios, the
 * limits it was worked out for (claim) and the contents of the mix, in the shape
 * AllFormulaListBean.ListBean reads.
 */
package server;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class Formulas {

    /** One saved formula. */
    public static final class Formula {
        public final long id;
        public String name;
        /** Price of the mix per ton, or "未知" when no material has a price. */
        public String price;
        /** The mix's contents as "name:content" joined by "、". */
        public String content;
        public String createTime;
        /** True for a mix set by hand (随心配), false for one the calculator found. */
        public boolean custom;
        /** 1 made in the app, 4 shared in by sharerMobile. */
        public int source;
        public String sharerMobile;
        public Map<String, Object> claim = new LinkedHashMap<>();
        public List<Part> rawMaterialList = new ArrayList<>();
        /** Contents of the claimed (or named) ingredients, then of the others. */
        public List<Content> contentList = new ArrayList<>();
        public List<Content> extraContentList = new ArrayList<>();

        Formula(long id) {
            this.id = id;
        }
    }

    /** A material of a formula, as it was when the formula was saved. */
    public static final class Part {
        public long id;
        public String name;
        public String price;
        /** Whole percent, e.g. "35%". */
        public String ratio;
        public String ratioPrice;
        public List<Warehouse.Ingredient> ingredientList;
    }

    public static final class Content {
        public String name;
        public String content;
        public boolean outOfRange;
    }

    /** An account's formulas, oldest first. */
    public static final class Store extends ArrayList<Formula> {
        /** The formula of this name, or null. */
        public Formula named(String name) {
            for (Formula f : this) {
                if (f.name.equals(name)) {
                    return f;
                }
            }
            return null;
        }
    }

    public static Store of(User user) {
        return user.part(Store.class, Store::new);
    }

    static void routes() {
        Server.on("POST", "app/formula", Formulas::save);
        Server.on("GET", "app/formula/name/exist", r -> of(r.user).named(r.str("name")) != null);
    }

    /**
     * A saved calculation result: rawMaterialList [{id, ratio}] in whole percent, the ingredient
     * names to show first, and the token of the calculation whose limits become the claim.
     */
    private static Object save(Req r) {
        String name = r.str("name") == null ? "" : r.str("name").trim();
        Req.check(!name.isEmpty(), "配方名称不能为空");
        Req.check(of(r.user).named(name) == null, "配方名称已存在，请重新填写");
        Map<Warehouse.Material, Integer> ratios = new LinkedHashMap<>();
        for (String item : r.list("rawMaterialList")) {
            Map<?, ?> part = Server.GSON.fromJson(item, Map.class);
            Warehouse.Material m = Warehouse.of(r.user).find((long) Double.parseDouble(String.valueOf(part.get("id"))));
            Req.check(m != null, "原料不存在");
            Double ratio = Warehouse.number(String.valueOf(part.get("ratio")).replace("%", ""));
            Req.check(ratio != null && ratio >= 0, "请输入配比");
            ratios.put(m, (int) Math.round(ratio));
        }
        Req.check(!ratios.isEmpty(), "请选择原料");
        Req.check(ratios.values().stream().mapToInt(Integer::intValue).sum() == 100, "配比之和须为100%");
        Calculation.Job job = r.str("token") == null ? null : Calculation.job(r.user, r.str("token"));
        List<Calculation.Claim> claim = job == null ? new ArrayList<>() : job.claims;
        return add(r.user, name, ratios, claim, r.list("ingredientNameList"), false).id;
    }

    /**
     * Saves a formula of the account's materials at the given whole-percent ratios. The claimed
     * ingredients and those named come first in the contents, the others after them.
     */
    public static Formula add(User user, String name, Map<Warehouse.Material, Integer> ratios,
                              List<Calculation.Claim> claim, List<String> names, boolean custom) {
        Formula f = new Formula(Server.nextId());
        f.name = name;
        f.createTime = Warehouse.now();
        f.custom = custom;
        f.source = 1;
        mix(f, ratios, claim, names);
        of(user).add(f);
        FormulaManage.record(user, f);
        return f;
    }

    /** Sets the formula's materials, claim, price and contents for the ratios (on save and on edit). */
    static void mix(Formula f, Map<Warehouse.Material, Integer> ratios, List<Calculation.Claim> claim, List<String> names) {
        f.claim.put("ingredientList", claim);
        f.rawMaterialList = new ArrayList<>();
        f.contentList = new ArrayList<>();
        f.extraContentList = new ArrayList<>();
        Map<String, Double> contents = new LinkedHashMap<>();
        Double price = null;
        for (Map.Entry<Warehouse.Material, Integer> e : ratios.entrySet()) {
            Warehouse.Material m = e.getKey();
            Part p = new Part();
            p.id = m.id;
            p.name = m.name;
            p.price = m.price;
            p.ratio = e.getValue() + "%";
            Double each = Warehouse.number(m.price);
            p.ratioPrice = each == null ? "未知" : two(each * e.getValue() / 100);
            price = each == null ? price : (price == null ? 0 : price) + each * e.getValue() / 100;
            p.ingredientList = new ArrayList<>(m.ingredientList);
            f.rawMaterialList.add(p);
            for (Warehouse.Ingredient i : m.ingredientList) {
                contents.merge(i.name, Warehouse.number(i.content) * e.getValue() / 100, Double::sum);
            }
        }
        f.price = price == null ? "未知" : two(price);
        LinkedHashSet<String> first = new LinkedHashSet<>();
        claim.forEach(c -> first.add(c.name));
        first.addAll(names);
        List<String> shown = new ArrayList<>();
        for (String n : first) {
            Content c = content(n, contents.getOrDefault(n, 0.0));
            for (Calculation.Claim k : claim) {
                c.outOfRange |= k.name.equals(n) && !k.holds(contents.getOrDefault(n, 0.0));
            }
            f.contentList.add(c);
            shown.add(c.name + ":" + c.content);
        }
        contents.forEach((n, v) -> {
            if (!first.contains(n)) {
                f.extraContentList.add(content(n, v));
            }
        });
        f.content = String.join("、", shown);
    }

    private static Content content(String name, double value) {
        Content c = new Content();
        c.name = name;
        c.content = two(value);
        return c;
    }

    /** A number with two decimals, e.g. "1600.00". */
    static String two(double value) {
        return new DecimalFormat("0.00").format(value);
    }
}
