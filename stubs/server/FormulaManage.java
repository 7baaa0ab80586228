/*
 * Part of the stand-in backend server (see Server.java): managing the saved formulas of
 * Formulas.of(user). The list pages, searches by name and sorts by the asc/desc fields the app sends;
 * a formula is renamed (a name the account already holds is refused), edited (its contents and
 * price worked out again from its materials at the new ratios), deleted, or set by hand (随心配).
 * The history (operate-record) holds each calculation and each create, rename, edit and delete of a
 * formula, with the limits it was worked out for. The free-mix explanation is the operators'
 * (data.json "formula").
 */
package server;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class FormulaManage {
    private static final String TAKEN = "配方名称已存在，请重新填写";

    /** One change of a formula, in the shape HistoryRecordBean.ListDTO reads. */
    static final class Record {
        String createTime;
        boolean hasResult;
        Object ingredientList;
    }

    /** An account's formula changes, oldest first. */
    static final class History extends ArrayList<Record> {
    }

    static void routes() {
        Server.on("GET", "app/formula/page", FormulaManage::page);
        Server.on("PUT", "app/formula/name", FormulaManage::rename);
        Server.on("PUT", "app/formula", FormulaManage::edit);
        Server.on("DELETE", "app/formula", r -> {
            Formulas.Formula f = mine(r);
            Formulas.of(r.user).remove(f);
            return record(r.user, f);
        });
        Server.on("POST", "app/formula/custom", r -> Formulas.add(r.user, name(r, null), ratios(r, null),
                new ArrayList<>(), new ArrayList<>(), true).id);
        Server.on("GET", "app/formula/describe/custom", r -> Collections.singletonMap("value",
                Server.data().getAsJsonObject("formula").get("custom").getAsString()));
        Server.on("GET", "app/formula/operate-record", FormulaManage::history);
    }

    /** Notes a change of the formula in the account's history. */
    static boolean record(User user, Formulas.Formula f) {
        Record r = new Record();
        r.createTime = Warehouse.now();
        r.hasResult = true;
        r.ingredientList = f.claim.get("ingredientList");
        return user.part(History.class, History::new).add(r);
    }

    private static Formulas.Formula mine(Req r) {
        long id = r.num("id");
        for (Formulas.Formula f : Formulas.of(r.user)) {
            if (f.id == id) {
                return f;
            }
        }
        throw new Server.Fail(400, "配方不存在");
    }

    /** The name sent, refused when empty or held by another of the account's formulas. */
    private static String name(Req r, Formulas.Formula self) {
        String name = r.str("name") == null ? "" : r.str("name").trim();
        Req.check(!name.isEmpty(), "请输入配方名称");
        Formulas.Formula holder = Formulas.of(r.user).named(name);
        Req.check(holder == null || holder == self, TAKEN);
        return name;
    }

    /**
     * The materials and whole-percent ratios sent (rawMaterialList [{id, ratio}], summing to 100):
     * the warehouse's material as it is now, or the formula's copy of one no longer there.
     */
    private static Map<Warehouse.Material, Integer> ratios(Req r, Formulas.Formula old) {
        Map<Warehouse.Material, Integer> ratios = new LinkedHashMap<>();
        for (String item : r.list("rawMaterialList")) {
            Map<?, ?> part = Server.GSON.fromJson(item, Map.class);
            long id = (long) Double.parseDouble(String.valueOf(part.get("id")));
            Warehouse.Material m = Warehouse.of(r.user).find(id);
            for (int i = 0; m == null && old != null && i < old.rawMaterialList.size(); i++) {
                Formulas.Part p = old.rawMaterialList.get(i);
                if (p.id == id) {
                    m = new Warehouse.Material(id);
                    m.name = p.name;
                    m.price = p.price;
                    m.ingredientList = p.ingredientList;
                }
            }
            Req.check(m != null, "原料不存在");
            Double ratio = Warehouse.number(String.valueOf(part.get("ratio")).replace("%", ""));
            Req.check(ratio != null && ratio >= 0, "请输入配比");
            ratios.put(m, (int) Math.round(ratio));
        }
        Req.check(!ratios.isEmpty(), "请选择原料");
        Req.check(ratios.values().stream().mapToInt(Integer::intValue).sum() == 100, "配比之和须为100%");
        return ratios;
    }

    private static Object rename(Req r) {
        Formulas.Formula f = mine(r);
        String name = name(r, f);
        if (!name.equals(f.name)) {
            f.name = name;
            record(r.user, f);
        }
        return true;
    }

    /** New ratios (and materials) for a formula; the limits it was worked out for stay. */
    private static Object edit(Req r) {
        Formulas.Formula f = mine(r);
        String name = r.str("name") == null ? f.name : name(r, f);
        List<Calculation.Claim> claims = Server.GSON.fromJson(Server.GSON.toJsonTree(f.claim.get("ingredientList")),
                new TypeToken<List<Calculation.Claim>>() { }.getType());
        for (Calculation.Claim c : claims) {
            Double lo = Warehouse.number(String.valueOf(c.min));
            Double hi = Warehouse.number(String.valueOf(c.max));
            c.lo = lo == null ? Double.NEGATIVE_INFINITY : hi == null ? lo : Math.min(lo, hi);
            c.hi = hi == null ? Double.POSITIVE_INFINITY : lo == null ? hi : Math.max(lo, hi);
        }
        List<String> names = f.contentList.stream().map(c -> c.name).collect(Collectors.toList());
        Formulas.mix(f, ratios(r, f), claims, names);
        f.name = name;
        return record(r.user, f);
    }

    /** A page (pageNo from 1) of the formulas whose name holds the keywords. */
    private static Object page(Req r) {
        Comparator<Formulas.Formula> order = (a, b) -> 0;
        for (String field : r.list("asc")) {
            order = order.thenComparing(f -> key(f, field), Comparator.nullsLast(Comparator.<Double>naturalOrder()));
        }
        for (String field : r.list("desc")) {
            order = order.thenComparing(f -> key(f, field), Comparator.nullsLast(Comparator.<Double>reverseOrder()));
        }
        String keywords = r.str("keywords") == null ? "" : r.str("keywords").trim();
        List<Formulas.Formula> found = Formulas.of(r.user).stream().filter(f -> f.name.contains(keywords))
                .sorted(order.thenComparingLong(f -> -f.id)).collect(Collectors.toList());
        return page(r, found);
    }

    private static Double key(Formulas.Formula f, String field) {
        return "create_time".equals(field) ? Double.valueOf((double) f.id) : "price".equals(field) ? Warehouse.number(f.price) : null;
    }

    /** The formula changes and the calculations with an ingredient named by the keywords, the newest first. */
    private static Object history(Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Record x : r.user.part(History.class, History::new)) {
            all.add(0, record(x.createTime, x.hasResult, x.ingredientList));
        }
        for (Calculation.Job job : Calculation.of(r.user)) {
            all.add(record(job.createTime, job.hasResult(), job.claims));
        }
        String keywords = r.str("keywords") == null ? "" : r.str("keywords").trim();
        all.removeIf(x -> !keywords.isEmpty()
                && ((List<?>) x.get("ingredientList")).stream().noneMatch(c -> ((Calculation.Claim) c).name.contains(keywords)));
        all.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("createTime")).reversed());
        return page(r, all);
    }

    private static Map<String, Object> record(String time, boolean hasResult, Object ingredientList) {
        Map<String, Object> x = new LinkedHashMap<>();
        x.put("createTime", time);
        String now = Warehouse.now();
        x.put("formattedCreateTime", time.compareTo(now.substring(0, 17) + "00") >= 0 && time.compareTo(now) <= 0 ? "刚刚"
                : time.startsWith(LocalDate.now().toString()) ? "今天" : time.substring(0, 10));
        x.put("hasResult", hasResult);
        x.put("ingredientList", ingredientList);
        return x;
    }

    private static Map<String, Object> page(Req r, List<?> found) {
        int size = (int) Math.max(1, r.num("pageSize", 20));
        int from = (int) Math.min(found.size(), Math.max(0, r.num("pageNo", 1) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", found.size());
        page.put("list", found.subList(from, Math.min(found.size(), from + size)));
        return page;
    }
}
