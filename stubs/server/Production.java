/*
 * Part of the stand-in backend server (see Server.java): each account's production orders. An order
 * is started from a saved formula (Formulas.of) and keeps a copy of its materials, ratios and
 * contents; it is then cancelled, or completed with the tons actually made, which takes each
 * material's share (tons x ratio) off its stock in the warehouse (Warehouse.of). The remaining stock
 * of a formula's or an order's materials is read from the warehouse.
 */
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Production {

    /** One order, in the shape ProductionListBean.ListBean reads. */
    public static final class Order {
        public final long id;
        /** The order number shown, e.g. SC20250101001. */
        public String name;
        public String formulaName;
        public String price;
        /** 1 producing, 2 completed, 3 cancelled. */
        public int status = 1;
        public String createTime = Warehouse.now();
        public String cancelTime;
        public String completeTime;
        public List<Formulas.Part> rawMaterialList;
        public List<Formulas.Content> contentList;

        Order(long id) {
            this.id = id;
        }
    }

    /** An account's orders, oldest first. */
    public static final class Store extends ArrayList<Order> {
    }

    public static Store of(User user) {
        return user.part(Store.class, Store::new);
    }

    static void routes() {
        Server.on("POST", "app/produce", Production::start);
        Server.on("GET", "app/produce/page", Production::page);
        Server.on("PUT", "app/produce/status", Production::status);
        Server.on("DELETE", "app/produce", r -> of(r.user).remove(order(r, r.num("id"))));
        Server.on("GET", "app/produce/raw-material/remain", Production::remain);
    }

    private static Formulas.Formula formula(Req r, long id) {
        for (Formulas.Formula f : Formulas.of(r.user)) {
            if (f.id == id) {
                return f;
            }
        }
        throw new Server.Fail(400, "配方不存在");
    }

    private static Order order(Req r, long id) {
        for (Order o : of(r.user)) {
            if (o.id == id) {
                return o;
            }
        }
        throw new Server.Fail(400, "生产单不存在");
    }

    private static Object start(Req r) {
        Formulas.Formula f = formula(r, r.num("formulaId"));
        Order o = new Order(Server.nextId());
        String day = "SC" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        o.name = day + String.format("%03d", of(r.user).stream().filter(x -> x.name.startsWith(day)).count() + 1);
        o.formulaName = f.name;
        o.price = f.price;
        o.rawMaterialList = new ArrayList<>(f.rawMaterialList);
        o.contentList = new ArrayList<>(f.contentList);
        of(r.user).add(o);
        return o.id;
    }

    /** Newest first; status 0 is every order; keywords are looked for in the number and the formula. */
    private static Object page(Req r) {
        int status = (int) r.num("status", 0);
        String keywords = r.str("keywords") == null ? "" : r.str("keywords").trim();
        List<Order> found = of(r.user).stream()
                .filter(o -> (status == 0 || o.status == status)
                        && (o.name.contains(keywords) || o.formulaName.contains(keywords)))
                .sorted(Comparator.comparingLong(o -> -o.id)).collect(Collectors.toList());
        int size = (int) r.num("pageSize", 20);
        int from = (int) Math.min(found.size(), Math.max(0, r.num("pageNo", 1) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", found.size());
        page.put("list", found.subList(from, Math.min(found.size(), from + size)));
        return page;
    }

    /** Cancels (3) or completes (2, with count tons made) an order that is producing. */
    private static Object status(Req r) {
        Order o = order(r, r.num("id"));
        int status = (int) r.num("status");
        Req.check(o.status == 1, "该生产单已结束");
        Req.check(status == 2 || status == 3, "参数错误：status");
        if (status == 3) {
            o.cancelTime = Warehouse.now();
        } else {
            Double count = r.str("count") == null ? null : Warehouse.number(r.str("count"));
            Req.check(count != null && count > 0, "实际生产吨数应大于零");
            for (Formulas.Part p : o.rawMaterialList) {
                Warehouse.Material m = Warehouse.of(r.user).find(p.id);
                Double stock = m == null ? null : Warehouse.number(m.inventory);
                if (stock != null) {
                    m.inventory = plain(stock - count * Warehouse.number(p.ratio.replace("%", "")) / 100);
                }
            }
            o.completeTime = Warehouse.now();
        }
        o.status = status;
        return true;
    }

    /** What each material of the formula (formulaId) or order (produceId) has left in the warehouse. */
    private static Object remain(Req r) {
        List<Formulas.Part> parts = r.str("produceId") != null
                ? order(r, r.num("produceId")).rawMaterialList : formula(r, r.num("formulaId")).rawMaterialList;
        List<Map<String, String>> list = new ArrayList<>();
        for (Formulas.Part p : parts) {
            Warehouse.Material m = Warehouse.of(r.user).find(p.id);
            Map<String, String> item = new LinkedHashMap<>();
            item.put("name", p.name);
            item.put("inventory", m == null ? "未知" : m.inventory);
            list.add(item);
        }
        return list;
    }

    private static String plain(double value) {
        return BigDecimal.valueOf(value).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
