/*
 * Part of the stand-in backend server (see Server.java): the formula calculator. For the chosen raw
 * materials' stored contents and prices it finds mixes in whole percent (summing to 100 %) that keep
 * every asked ingredient within its limits. For each set of the materials (every set of up to five,
 * each used at least 1 %, and with more materials all of them) it finds the cheapest such mix (the
 * price list, type 2) and the one nearest the middle of the limits (the nearest list, type 3), by
 * linear programming (commons-math3's simplex) with branch and bound for whole percents (trying
 * every whole mix of a set where that gives up); the warehouse buckets 1 to 5 hold the mixes of
 * that many materials. A calculation is worked out when its status is first asked for, which
 * answers "running" (1); then "done" (5), or "no result" (4).
 * The explanations and tips are the operators' (data.json "formula").
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.apache.commons.math3.exception.TooManyIterationsException;
import org.apache.commons.math3.optim.MaxIter;
import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.optim.linear.LinearConstraint;
import org.apache.commons.math3.optim.linear.LinearConstraintSet;
import org.apache.commons.math3.optim.linear.LinearObjectiveFunction;
import org.apache.commons.math3.optim.linear.NoFeasibleSolutionException;
import org.apache.commons.math3.optim.linear.NonNegativeConstraint;
import org.apache.commons.math3.optim.linear.Relationship;
import org.apache.commons.math3.optim.linear.SimplexSolver;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Calculation {
    /** Largest set of materials tried on its own (the buckets go up to 5). */
    private static final int MAX_SET = 5;
    /** At most this many sets are tried; with many materials the largest sets are left out. */
    private static final int MAX_SETS = 600;
    /** Branch-and-bound nodes tried for one set before trying every whole mix of it instead. */
    private static final int MAX_NODES = 4000;
    private static final double EPS = 1e-7;

    /** One asked ingredient with its limits (a row of the calculator: type 0 ≥, 1 ≤, 2 =, 3 range). */
    public static final class Claim {
        public String name;
        public int type;
        public String min;
        public String max;
        transient double lo;
        transient double hi;

        /** Whether a content lies within the limits. */
        public boolean holds(double content) {
            return content >= lo - EPS && content <= hi + EPS;
        }
    }

    /** A material as it was when the calculation started. */
    private static final class Mat {
        final Warehouse.Material source;
        /** Price per ton; an unknown price counts as 0, as the app sums it. */
        final double cost;
        final Map<String, Double> contents = new LinkedHashMap<>();

        Mat(Warehouse.Material m) {
            source = m;
            Double price = Warehouse.number(m.price);
            cost = price == null ? 0 : price;
            for (Warehouse.Ingredient i : m.ingredientList) {
                contents.merge(i.name, Warehouse.number(i.content), Double::sum);
            }
        }

        double content(String name) {
            return contents.getOrDefault(name, 0.0);
        }
    }

    /** A mix found: whole percents by material. */
    private static final class Mix {
        final int[] ratio;
        String id;
        double price;
        double gap;
        int used;

        Mix(int[] ratio) {
            this.ratio = ratio;
        }
    }

    /** One calculation of an account. */
    public static final class Job {
        public final String token = UUID.randomUUID().toString().replace("-", "");
        public final String createTime = Warehouse.now();
        public final List<Claim> claims;
        private final List<Mat> mats = new ArrayList<>();
        /** The number of materials asked for (the old calculator), 0 for any. */
        private final int count;
        private boolean asked;
        private List<Mix> byPrice;
        private List<Mix> byNear;

        Job(List<Claim> claims, List<Warehouse.Material> materials, int count) {
            this.claims = claims;
            materials.forEach(m -> mats.add(new Mat(m)));
            this.count = count;
        }

        /** Whether some mix meets the limits (works it out when not done yet). */
        public synchronized boolean hasResult() {
            solve(this);
            return !byPrice.isEmpty();
        }
    }

    /** An account's calculations, the newest first. */
    public static final class Jobs extends ArrayList<Job> {
    }

    public static Jobs of(User user) {
        return user.part(Jobs.class, Jobs::new);
    }

    /** The account's calculation with this token, or null. */
    public static Job job(User user, String token) {
        for (Job j : of(user)) {
            if (j.token.equals(token)) {
                return j;
            }
        }
        return null;
    }

    static void routes() {
        Server.on("GET", "app/formula/describe", r -> value("describe"));
        Server.on("GET", "app/formula/describe/raw-material", r -> value("rawMaterial"));
        Server.on("GET", "app/formula/describe/raw-material/type", r -> value("rawMaterialType"));
        Server.on("GET", "app/formula/tips", r -> Map.of("contentList", Server.data().getAsJsonObject("formula").get("tips")));
        Server.on("GET", "app/formula/raw-material/ingredient/name", Calculation::names);
        Server.on("GET", "app/formula/raw-material/list", Calculation::groups);
        Server.on("POST", "app/formula/calculate", Calculation::calculate);
        Server.on("GET", "app/formula/calculate/status", Calculation::status);
        Server.on("GET", "app/formula/calculate/result", Calculation::result);
        Server.on("GET", "app/formula/calculate/result/criteria", r -> Map.of("ingredientList", asked(r).claims));
    }

    private static Map<String, Object> value(String key) {
        return Map.of("value", Server.data().getAsJsonObject("formula").get(key).getAsString());
    }

    /** The names of the ingredients the account's materials hold, the most common first. */
    private static Object names(Req r) {
        Map<String, Integer> seen = new LinkedHashMap<>();
        for (Warehouse.Material m : Warehouse.of(r.user).list()) {
            m.ingredientList.forEach(i -> seen.merge(i.name, 1, Integer::sum));
        }
        List<String> names = new ArrayList<>(seen.keySet());
        names.sort(Comparator.comparing(n -> -seen.get(n)));
        return Map.of("nameList", names);
    }

    /**
     * The materials to choose from: every material ("全部原料(n)"), then one group per asked
     * ingredient with the materials that hold it ("name(n)"). Each material's masterIngredient is
     * the group's ingredient (the first asked one in the first group).
     */
    private static Object groups(Req r) {
        List<String> asked = new ArrayList<>(new LinkedHashSet<>(r.list("ingredientList")));
        List<Warehouse.Material> all = Warehouse.of(r.user).list();
        List<Object> groups = new ArrayList<>();
        groups.add(group("全部原料", 0, all, asked.isEmpty() ? null : asked.get(0)));
        for (String name : asked) {
            List<Warehouse.Material> holding = new ArrayList<>();
            for (Warehouse.Material m : all) {
                if (m.ingredientList.stream().anyMatch(i -> i.name.equals(name))) {
                    holding.add(m);
                }
            }
            groups.add(group(name, 1, holding, name));
        }
        return Map.of("rawMaterialCollection", groups);
    }

    private static Map<String, Object> group(String name, int type, List<Warehouse.Material> materials, String master) {
        List<Object> list = new ArrayList<>();
        for (Warehouse.Material m : materials) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", m.id);
            item.put("name", m.name);
            item.put("price", m.price);
            item.put("createTime", m.createTime);
            item.put("top", m.top);
            item.put("ingredientList", m.ingredientList);
            String content = "0";
            for (Warehouse.Ingredient i : m.ingredientList) {
                content = i.name.equals(master) ? i.content : content;
            }
            item.put("masterIngredient", new Warehouse.Ingredient(master == null ? "" : master, content));
            list.add(item);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("groupName", name + "(" + materials.size() + ")");
        group.put("type", type);
        group.put("rawMaterialList", list);
        return group;
    }

    /** Starts a calculation: ingredientList (the rows), rawMaterialIdList; answers its token. */
    private static Object calculate(Req r) {
        JsonElement rows = r.json().get("ingredientList");
        List<Claim> claims = rows == null ? null : Server.GSON.fromJson(rows, new TypeToken<List<Claim>>() { }.getType());
        Req.check(claims != null && !claims.isEmpty(), "请添加成分名称");
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (Claim c : claims) {
            Req.check(c.name != null && !c.name.trim().isEmpty(), "请添加成分名称");
            Req.check(names.add(c.name), "成分的名称不可以重复");
            Double lo = c.min == null ? null : Warehouse.number(c.min);
            Double hi = c.max == null ? null : Warehouse.number(c.max);
            Req.check(lo != null && hi != null, "请添加成分含量");
            c.lo = Math.min(lo, hi);
            c.hi = Math.max(lo, hi);
        }
        List<Warehouse.Material> materials = new ArrayList<>();
        for (String id : new LinkedHashSet<>(r.list("rawMaterialIdList"))) {
            Warehouse.Material m = Warehouse.of(r.user).find((long) Double.parseDouble(id));
            Req.check(m != null, "原料不存在");
            materials.add(m);
        }
        Req.check(!materials.isEmpty(), "请选择原材料");
        Job job = new Job(claims, materials, (int) r.num("rawMaterialCount", 0));
        of(r.user).add(0, job);
        return Map.of("token", job.token);
    }

    private static Job asked(Req r) {
        Job job = job(r.user, r.str("token"));
        Req.check(job != null, "计算不存在");
        return job;
    }

    /**
     * 1 while running, then 5 with the counts of each list, overall ("0") and by the number of
     * materials ("1" to "5"), or 4 when no mix meets the limits.
     */
    private static Object status(Req r) {
        Job job = asked(r);
        Map<String, Object> status = new LinkedHashMap<>();
        if (!job.asked) {
            job.asked = true;
            status.put("status", 1);
            return status;
        }
        boolean found = job.hasResult();
        status.put("status", found ? 5 : 4);
        status.put("recommendCount", union(job, 0).size());
        status.put("minPriceCount", bucket(job.byPrice, 0).size());
        status.put("limitIngredientCount", bucket(job.byNear, 0).size());
        Map<String, Object> count = new LinkedHashMap<>();
        for (int b = 0; b <= MAX_SET; b++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("hasResult", !union(job, b).isEmpty());
            c.put("minPriceCount", bucket(job.byPrice, b).size());
            c.put("limitIngredientCount", bucket(job.byNear, b).size());
            count.put(String.valueOf(b), c);
        }
        status.put("v3", Map.of("count", count));
        return status;
    }

    /**
     * A page (pageNo from 1) of a list: type 2 the cheapest first, 3 the nearest first, 1 (the
     * old screens' recommendation) both ranks added, 4 the most even ratios first; rawMaterialCount
     * 1 to 5 keeps the mixes of that many materials.
     */
    private static Object result(Req r) {
        Job job = asked(r);
        job.hasResult();
        int bucket = (int) r.num("rawMaterialCount", 0);
        int type = (int) r.num("type", 2);
        List<Mix> list;
        if (type == 3) {
            list = bucket(job.byNear, bucket);
        } else if (type == 2) {
            list = bucket(job.byPrice, bucket);
        } else {
            list = union(job, bucket);
            Map<Mix, Integer> rank = new HashMap<>();
            for (List<Mix> order : Arrays.asList(job.byPrice, job.byNear)) {
                list.forEach(m -> rank.merge(m, order.contains(m) ? order.indexOf(m) : order.size(), Integer::sum));
            }
            list.sort(type == 4 ? Comparator.comparingInt((Mix m) -> Arrays.stream(m.ratio).max().getAsInt())
                    : Comparator.comparingInt(rank::get));
        }
        int size = (int) Math.max(1, r.num("pageSize", 10));
        int from = (int) Math.min(list.size(), Math.max(0, r.num("pageNo", 1) - 1) * size);
        List<Object> page = new ArrayList<>();
        for (Mix m : list.subList(from, Math.min(list.size(), from + size))) {
            page.add(item(r.user, job, m));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", list.size());
        result.put("list", page);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", list.isEmpty() && !job.hasResult() ? 4 : 5);
        answer.put("result", result);
        return answer;
    }

    private static List<Mix> bucket(List<Mix> mixes, int bucket) {
        List<Mix> out = new ArrayList<>();
        mixes.stream().filter(m -> bucket == 0 || m.used == bucket).forEach(out::add);
        return out;
    }

    private static List<Mix> union(Job job, int bucket) {
        LinkedHashSet<Mix> all = new LinkedHashSet<>(bucket(job.byPrice, bucket));
        all.addAll(bucket(job.byNear, bucket));
        return new ArrayList<>(all);
    }

    /** A mix as TwoResultBean's list item reads it; tye 2 when the account saved the same mix. */
    private static Map<String, Object> item(User user, Job job, Mix mix) {
        List<Object> parts = new ArrayList<>();
        Map<String, Double> contents = new LinkedHashMap<>();
        Map<Long, Integer> ratios = new HashMap<>();
        for (int i = 0; i < job.mats.size(); i++) {
            if (mix.ratio[i] == 0) {
                continue;
            }
            Mat mat = job.mats.get(i);
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("id", mat.source.id);
            part.put("name", mat.source.name);
            part.put("price", mat.source.price);
            part.put("ratio", mix.ratio[i] + "%");
            part.put("ratioPrice", Warehouse.number(mat.source.price) == null ? "未知" : Formulas.two(mat.cost * mix.ratio[i] / 100));
            part.put("ingredientList", mat.source.ingredientList);
            parts.add(part);
            ratios.put(mat.source.id, mix.ratio[i]);
            int ratio = mix.ratio[i];
            mat.contents.forEach((n, v) -> contents.merge(n, v * ratio / 100, Double::sum));
        }
        List<Object> asked = new ArrayList<>();
        for (Claim c : job.claims) {
            Map<String, Object> content = new LinkedHashMap<>();
            double value = contents.getOrDefault(c.name, 0.0);
            content.put("name", c.name);
            content.put("content", Formulas.two(value));
            content.put("overLimit", 0);
            content.put("overLimitCount", "0");
            content.put("outOfRange", !c.holds(value));
            asked.add(content);
        }
        List<Object> extra = new ArrayList<>();
        contents.forEach((n, v) -> {
            if (job.claims.stream().noneMatch(c -> c.name.equals(n))) {
                extra.add(new Warehouse.Ingredient(n, Formulas.two(v)));
            }
        });
        boolean saved = false;
        for (Formulas.Formula f : Formulas.of(user)) {
            Map<Long, Integer> theirs = new HashMap<>();
            f.rawMaterialList.forEach(p -> theirs.put(p.id, Integer.valueOf(p.ratio.replace("%", ""))));
            saved |= theirs.equals(ratios);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", mix.id);
        item.put("price", Formulas.two(mix.price));
        item.put("createTime", job.createTime);
        item.put("tye", saved ? 2 : 1);
        item.put("rawMaterialList", parts);
        item.put("ingredientList", asked);
        item.put("extraIngredientList", extra);
        return item;
    }

    /** Works out the mixes of a calculation once. */
    private static void solve(Job job) {
        if (job.byPrice != null) {
            return;
        }
        int n = job.mats.size();
        int largest = 0;
        for (long sets = 0; largest < Math.min(n, MAX_SET) && sets + choose(n, largest + 1) <= MAX_SETS; ) {
            sets += choose(n, ++largest);
        }
        List<int[]> sets = new ArrayList<>();
        subsets(n, Math.max(1, largest), 0, new int[0], sets);
        Map<String, Mix> found = new HashMap<>();
        Map<String, Mix> cheapest = new LinkedHashMap<>();
        Map<String, Mix> nearest = new LinkedHashMap<>();
        for (int[] set : sets) {
            keep(job, set, 1, found, cheapest, nearest);
        }
        if (n > largest) {
            int[] all = new int[n];
            Arrays.setAll(all, i -> i);
            keep(job, all, 0, found, cheapest, nearest);
        }
        job.byPrice = new ArrayList<>(cheapest.values());
        job.byPrice.sort(Comparator.comparingDouble((Mix m) -> m.price).thenComparingInt(m -> m.used));
        job.byNear = new ArrayList<>(nearest.values());
        job.byNear.sort(Comparator.comparingDouble((Mix m) -> m.gap).thenComparingDouble(m -> m.price));
        if (job.count > 0) {
            job.byPrice.removeIf(m -> m.used != job.count);
            job.byNear.removeIf(m -> m.used != job.count);
        }
        int no = 0;
        for (Mix m : union(job, 0)) {
            m.id = job.token + "-" + (++no);
        }
    }

    /**
     * Finds the cheapest and the nearest mix of a set and keeps each in its list, one per set of
     * materials used, so both lists count the same sets: none when no cheapest mix is found, and
     * the cheapest standing in when the search for the nearest gives up.
     */
    private static void keep(Job job, int[] set, int lower, Map<String, Mix> found, Map<String, Mix> cheapest, Map<String, Mix> nearest) {
        int[] cheap = mix(job, set, false, lower);
        if (cheap != null) {
            int[] near = mix(job, set, true, lower);
            keep(job, set, false, cheap, found, cheapest);
            keep(job, set, true, near == null ? cheap : near, found, nearest);
        }
    }

    /** Keeps the mix x of set in best unless the same materials used already have a better one. */
    private static void keep(Job job, int[] set, boolean near, int[] x, Map<String, Mix> found, Map<String, Mix> best) {
        int[] ratio = new int[job.mats.size()];
        StringBuilder used = new StringBuilder();
        for (int i = 0; i < set.length; i++) {
            ratio[set[i]] = x[i];
            used.append(x[i] > 0 ? set[i] + "," : "");
        }
        Mix mix = found.computeIfAbsent(Arrays.toString(ratio), k -> new Mix(ratio));
        mix.price = price(job, ratio);
        mix.gap = gap(job, ratio);
        mix.used = (int) Arrays.stream(ratio).filter(v -> v > 0).count();
        Mix kept = best.get(used.toString());
        if (kept == null || (near ? mix.gap < kept.gap - EPS : mix.price < kept.price - EPS)) {
            best.put(used.toString(), mix);
        }
    }

    private static double price(Job job, int[] ratio) {
        double price = 0;
        for (int i = 0; i < ratio.length; i++) {
            price += job.mats.get(i).cost * ratio[i] / 100;
        }
        return price;
    }

    /** How far the mix's contents lie from the middle of the limits, each relative to its range. */
    private static double gap(Job job, int[] ratio) {
        double gap = 0;
        for (Claim c : job.claims) {
            double content = 0;
            for (int i = 0; i < ratio.length; i++) {
                content += job.mats.get(i).content(c.name) * ratio[i] / 100;
            }
            gap += c.hi > c.lo ? Math.abs(content - (c.lo + c.hi) / 2) / (c.hi - c.lo) : 0;
        }
        return gap;
    }

    /**
     * Node state of the branch and bound: the bounds of each ratio and the best whole mix so far;
     * rows[k][i] is the content of claim k in the set's material i.
     */
    private static final class Search {
        final Job job;
        final int[] set;
        final boolean near;
        final double[] lo;
        final double[] hi;
        final double[][] rows;
        int[] best;
        double value = Double.MAX_VALUE;
        int nodes;

        Search(Job job, int[] set, boolean near, int lower) {
            this.job = job;
            this.set = set;
            this.near = near;
            lo = new double[set.length];
            hi = new double[set.length];
            Arrays.fill(lo, lower);
            Arrays.fill(hi, 100);
            rows = new double[job.claims.size()][set.length];
            for (int k = 0; k < rows.length; k++) {
                for (int i = 0; i < set.length; i++) {
                    rows[k][i] = job.mats.get(set[i]).content(job.claims.get(k).name);
                }
            }
        }
    }

    /**
     * Whole percents for the materials of set (each at least lower, summing to 100) that meet every
     * claim, the cheapest or the nearest the middle of the limits; null when there are none. When
     * the branch and bound gives up on a set of up to MAX_SET materials (as on a limit a content
     * must meet exactly), every whole mix of the set is tried (some 3.8 million for five).
     */
    private static int[] mix(Job job, int[] set, boolean near, int lower) {
        Search s = new Search(job, set, near, lower);
        branch(s);
        if (s.nodes > MAX_NODES && set.length <= MAX_SET) {
            every(s, new double[set.length], 0, 100);
        }
        return s.best;
    }

    /** Tries every whole mix whose first ratios are those in x before i, the rest summing to left. */
    private static void every(Search s, double[] x, int i, int left) {
        if (i == x.length - 1) {
            x[i] = left;
            offer(s, x);
            return;
        }
        for (int v = (int) s.lo[i]; v <= left - (x.length - 1 - i) * s.lo[i]; v++) {
            x[i] = v;
            every(s, x, i + 1, left - v);
        }
    }

    private static void branch(Search s) {
        if (++s.nodes > MAX_NODES) {
            return;
        }
        PointValuePair p = relaxed(s);
        if (p == null || p.getValue() >= s.value - EPS) {
            return;
        }
        double[] x = p.getPoint();
        int split = -1;
        for (int i = 0; i < s.set.length; i++) {
            if (Math.abs(x[i] - Math.rint(x[i])) > 1e-6 && (split < 0 || Math.abs(x[i] - Math.rint(x[i])) > Math.abs(x[split] - Math.rint(x[split])))) {
                split = i;
            }
        }
        if (split < 0) {
            offer(s, x);
            return;
        }
        double v = x[split];
        double lo = s.lo[split];
        double hi = s.hi[split];
        boolean downFirst = v - Math.floor(v) < 0.5;
        for (int side = 0; side < 2; side++) {
            if ((side == 0) == downFirst) {
                s.hi[split] = Math.floor(v);
            } else {
                s.lo[split] = Math.ceil(v);
            }
            branch(s);
            s.lo[split] = lo;
            s.hi[split] = hi;
        }
    }

    /** Keeps the mix x, rounded to whole percents, when it sums to 100, meets every claim and beats the best. */
    private static void offer(Search s, double[] x) {
        int[] whole = new int[s.set.length];
        int[] ratio = new int[s.job.mats.size()];
        int sum = 0;
        for (int i = 0; i < whole.length; i++) {
            whole[i] = (int) Math.rint(x[i]);
            ratio[s.set[i]] = whole[i];
            sum += whole[i];
        }
        if (sum == 100 && meets(s, whole)) {
            double value = s.near ? gap(s.job, ratio) : price(s.job, ratio);
            if (value < s.value) {
                s.best = whole;
                s.value = value;
            }
        }
    }

    private static boolean meets(Search s, int[] whole) {
        for (int k = 0; k < s.rows.length; k++) {
            double content = 0;
            for (int i = 0; i < whole.length; i++) {
                content += s.rows[k][i] * whole[i] / 100;
            }
            if (!s.job.claims.get(k).holds(content)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The linear relaxation at a node: ratios x (percent) within their bounds summing to 100, each
     * claim's content sum(c x) / 100 within its limits; for the cheapest mix the price sum(cost x) / 100
     * (in the unit of the best so far, which bounds the search); for the nearest mix each claim's
     * distance from the middle is split into two non-negative parts d+ and d-, weighted by 1 / range.
     */
    private static PointValuePair relaxed(Search s) {
        int m = s.set.length;
        List<Claim> claims = s.job.claims;
        int width = m + (s.near ? 2 * claims.size() : 0);
        double[] objective = new double[width];
        List<LinearConstraint> rules = new ArrayList<>();
        double[] sum = new double[width];
        for (int i = 0; i < m; i++) {
            objective[i] = s.near ? 0 : s.job.mats.get(s.set[i]).cost / 100;
            sum[i] = 1;
            rules.add(new LinearConstraint(unit(width, i), Relationship.GEQ, s.lo[i]));
            rules.add(new LinearConstraint(unit(width, i), Relationship.LEQ, s.hi[i]));
        }
        rules.add(new LinearConstraint(sum, Relationship.EQ, 100));
        for (int k = 0; k < claims.size(); k++) {
            Claim c = claims.get(k);
            double[] row = Arrays.copyOf(s.rows[k], width);
            rules.add(new LinearConstraint(row, Relationship.GEQ, 100 * c.lo));
            rules.add(new LinearConstraint(row, Relationship.LEQ, 100 * c.hi));
            if (s.near && c.hi > c.lo) {
                double[] middle = row.clone();
                middle[m + 2 * k] = -100;
                middle[m + 2 * k + 1] = 100;
                rules.add(new LinearConstraint(middle, Relationship.EQ, 50 * (c.lo + c.hi)));
                objective[m + 2 * k] = 1 / (c.hi - c.lo);
                objective[m + 2 * k + 1] = 1 / (c.hi - c.lo);
            }
        }
        try {
            return new SimplexSolver().optimize(new MaxIter(1000), new LinearObjectiveFunction(objective, 0),
                    new LinearConstraintSet(rules), GoalType.MINIMIZE, new NonNegativeConstraint(true));
        } catch (NoFeasibleSolutionException | TooManyIterationsException e) {
            return null;
        }
    }

    private static double[] unit(int width, int i) {
        double[] row = new double[width];
        row[i] = 1;
        return row;
    }

    private static long choose(int n, int k) {
        long c = 1;
        for (int i = 0; i < k; i++) {
            c = c * (n - i) / (i + 1);
        }
        return c;
    }

    /** Every set of 1 to most indexes below n, in increasing order. */
    private static void subsets(int n, int most, int from, int[] chosen, List<int[]> out) {
        for (int i = from; i < n; i++) {
            int[] next = Arrays.copyOf(chosen, chosen.length + 1);
            next[chosen.length] = i;
            out.add(next);
            if (next.length < most) {
                subsets(n, most, i + 1, next, out);
            }
        }
    }
}
