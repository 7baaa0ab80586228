/*
 * Part of the stand-in backend server (see Server.java): sharing an account's materials or formulas
 * with other accounts. A share names items of its source account's warehouse or formula list (read
 * from Warehouse.of / Formulas.of, never copied) and has a code, a validity in days, and is open or
 * closed. Another account scans the code, applies, the owner approves or rejects (each step sends a
 * message), and an approved receiver copies the items it picks into its own warehouse or formulas.
 * The explanation is the operators' (data.json "sharing").
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Keeps every share and application in one in-memory State object, shared by all accounts through
 * Server.global, and answers the share routes that routes() registers, which also sets
 * AppInfo.shareLink. Handlers find a share by id or by its eight-character code, and an
 * application by id when it belongs to the caller as owner or receiver. A share's items are
 * rebuilt from its source account's warehouse or formulas on each call, so an item removed there
 * drops out of every count and list. Shifting copies the picked items into the caller's own store
 * and records their ids, and a later shift that names any of those ids is refused.
 */
public final class Sharing {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int MATERIALS = 1;
    private static final int DAY = 24 * 3600 * 1000;

    /** One share: type 1 materials, 2 formulas; the items are in source's store. */
    static final class Share {
        long id;
        String code;
        String name;
        User owner;
        User source;
        int type;
        List<Long> ids;
        boolean closed;
        int validityDays;
        long created = System.currentTimeMillis();
        String createTime = Warehouse.now();

        boolean expired() {
            return System.currentTimeMillis() > created + (long) validityDays * DAY;
        }
    }

    /** One application for a share: approve 1 waiting, 2 agreed, 3 refused; shifted = item ids copied in. */
    static final class Record {
        long id;
        Share share;
        User receiver;
        int approve = 1;
        String createTime = Warehouse.now();
        String updateTime = "";
        Set<Long> shifted = new HashSet<>();
    }

    /** All shares and applications, across accounts. */
    static final class State {
        final List<Share> shares = new ArrayList<>();
        final List<Record> records = new ArrayList<>();
    }

    static void routes() {
        AppInfo.shareLink = id -> link(share(id));
        Server.open("GET", "web/share", r -> Server.Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h3>"
                + byCode(r.str("code")).name + "</h3><p>请在App首页扫描分享二维码接收数据。</p></body></html>"));
        Server.on("GET", "web/index", r -> counts(r.user));
        Server.on("GET", "app/share", r -> Collections.singletonMap("awaitApproveCount",
                records(x -> x.share.owner == r.user && x.approve == 1).size()));
        Server.on("GET", "app/share/describe", r -> Collections.singletonMap("value",
                Server.data().getAsJsonObject("sharing").get("describe").getAsString()));
        Server.on("GET", "app/share/raw-material/in-storage", r -> page(r, materials(r.user, null)));
        Server.on("GET", "app/share/formula/in-storage", r -> page(r, formulas(r.user, null)));
        Server.on("POST", "app/share", Sharing::create);
        Server.on("PUT", "app/share/validity-days", r -> {
            mine(r, "id").validityDays = days(r, "validityDays");
            return true;
        });
        Server.on("GET", "app/share/page", r -> page(r, state().shares.stream().filter(s -> s.owner == r.user)
                .sorted((a, b) -> Long.compare(b.id, a.id)).map(Sharing::row).collect(Collectors.toList())));
        Server.on("PUT", "app/share/open", r -> {
            Share s = mine(r, "id");
            Req.check(!s.expired(), "分享已过期");
            s.closed = false;
            return true;
        });
        Server.on("PUT", "app/share/close", r -> mine(r, "id").closed = true);
        Server.on("DELETE", "app/share", r -> state().shares.remove(mine(r, "id")));
        Server.on("POST", "app/share/scan", Sharing::scan);
        Server.on("POST", "app/share/record/apply", Sharing::apply);
        Server.on("GET", "app/share/record/page/receive", r -> page(r, records(x -> x.receiver == r.user).stream()
                .map(x -> recordRow(x, "sharer", x.share.owner.mobile)).collect(Collectors.toList())));
        Server.on("GET", "app/share/record/page/approve", r -> page(r, records(x -> x.share.owner == r.user).stream()
                .map(x -> recordRow(x, "applier", x.receiver.mobile)).collect(Collectors.toList())));
        Server.on("PUT", "app/share/record/approve", Sharing::approve);
        Server.on("DELETE", "app/share/record", r -> state().records.remove(record(r, "id", false)));
        Server.on("GET", "app/share/record/detail", Sharing::detail);
        Server.on("POST", "app/share/record/shift", Sharing::shift);
        Server.on("GET", "app/share/record/shift/progress", r -> {
            Record x = record(r, "shareRecordId", true);
            Map<String, Object> progress = new LinkedHashMap<>();
            progress.put("shiftCount", x.shifted.size());
            progress.put("dataCount", items(x.share).size());
            return progress;
        });
        Server.on("POST", "app/share/record/share", Sharing::reshare);
    }

    private static State state() {
        return Server.global(State.class, State::new);
    }

    private static List<Record> records(Predicate<Record> which) {
        List<Record> found = state().records.stream().filter(which).collect(Collectors.toList());
        Collections.reverse(found);
        return found;
    }

    private static Object counts(User user) {
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("rawMaterialCount", Warehouse.of(user).list().size());
        counts.put("formulaCount", Formulas.of(user).size());
        counts.put("produceCount", Production.of(user).size());
        return counts;
    }

    private static String link(Share s) {
        return Server.base() + "web/share?code=" + s.code;
    }

    private static Share share(long id) {
        for (Share s : state().shares) {
            if (s.id == id) {
                return s;
            }
        }
        throw new Server.Fail(400, "分享不存在");
    }

    private static Share byCode(String code) {
        for (Share s : state().shares) {
            if (s.code.equals(code)) {
                return s;
            }
        }
        throw new Server.Fail(400, "分享不存在或已删除");
    }

    private static Share mine(Req r, String idParam) {
        Share s = share(r.num(idParam));
        Req.check(s.owner == r.user, "分享不存在");
        return s;
    }

    /** The application with this id, the receiver's own (receiver) or one on the caller's shares. */
    private static Record record(Req r, String idParam, boolean receiver) {
        long id = r.num(idParam);
        for (Record x : state().records) {
            if (x.id == id && (receiver ? x.receiver : x.share.owner) == r.user) {
                return x;
            }
        }
        throw new Server.Fail(400, "记录不存在");
    }

    private static List<Long> ids(Req r) {
        return r.list("dataIdList").stream().map(id -> (long) Double.parseDouble(id)).collect(Collectors.toList());
    }

    private static int days(Req r, String param) {
        int days = (int) r.num(param);
        Req.check(days > 0, "请选择有效期");
        return days;
    }

    /** The user's materials (all, or those with the ids) as the share lists show them. */
    private static List<Map<String, Object>> materials(User user, List<Long> ids) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Warehouse.Material m : Warehouse.of(user).list()) {
            if (ids == null || ids.contains(m.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.id);
                row.put("name", m.name);
                row.put("ingredient", m.ingredient);
                row.put("price", m.price);
                row.put("createTime", m.createTime);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The user's formulas (all, or those with the ids), each with its materials and ratios. */
    private static List<Map<String, Object>> formulas(User user, List<Long> ids) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Formulas.Formula f : Formulas.of(user)) {
            if (ids == null || ids.contains(f.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", f.id);
                row.put("name", f.name);
                row.put("rawMaterial", f.rawMaterialList.stream().map(p -> p.name + ":" + p.ratio).collect(Collectors.joining("、")));
                row.put("rawMaterialCount", f.rawMaterialList.size());
                row.put("createTime", f.createTime);
                row.put("custom", f.custom);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The share's items still in its source's store. */
    private static List<Map<String, Object>> items(Share s) {
        return s.type == MATERIALS ? materials(s.source, s.ids) : formulas(s.source, s.ids);
    }

    /** One page (pageNo from 1; pageSize -1 for all) as {list}. */
    private static Object page(Req r, List<?> rows) {
        int size = (int) r.num("pageSize", 10);
        size = size < 0 ? Math.max(1, rows.size()) : size;
        int from = (int) Math.min(rows.size(), Math.max(0, r.num("pageNo", 1) - 1) * size);
        return Collections.singletonMap("list", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static Share add(User owner, User source, int type, List<Long> ids, String name, int days) {
        Share s = new Share();
        s.id = Server.nextId();
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
            }
            s.code = code.toString();
        } while (state().shares.stream().anyMatch(o -> o.code.equals(s.code)));
        s.owner = owner;
        s.source = source;
        s.type = type;
        s.ids = ids;
        s.name = name;
        s.validityDays = days;
        state().shares.add(s);
        return s;
    }

    /** A share of all or the listed materials (dataType 1) or formulas (2) of the caller. */
    private static Object create(Req r) {
        int type = (int) r.num("dataType");
        Req.check(type == 1 || type == 2, "参数错误：dataType");
        List<Long> ids = new ArrayList<>();
        List<Long> wanted = ids(r);
        for (Map<String, Object> item : type == MATERIALS ? materials(r.user, null) : formulas(r.user, null)) {
            if (Boolean.parseBoolean(r.str("all")) || wanted.contains((Long) item.get("id"))) {
                ids.add((Long) item.get("id"));
            }
        }
        Req.check(!ids.isEmpty(), type == MATERIALS ? "请选择要分享的原料" : "请选择要分享的配方");
        return bean(add(r.user, r.user, type, ids, r.user.name + (type == MATERIALS ? "的原料数据" : "的配方数据"),
                days(r, "defaultValidityDays")));
    }

    /** The share as ShareAllBean / RecordShareBean read it. */
    private static Object bean(Share s) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", s.id);
        bean.put("name", s.name);
        bean.put("url", link(s));
        bean.put("dataCount", items(s).size());
        return bean;
    }

    /** A row of the owner's share list: status 1 open, 2 closed, 3 expired. */
    private static Object row(Share s) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s.id);
        row.put("name", s.name);
        row.put("type", s.type);
        row.put("status", s.expired() ? 3 : s.closed ? 2 : 1);
        row.put("dataCount", items(s).size());
        row.put("receiverCount", records(x -> x.share == s && x.approve == 2).size());
        row.put("url", link(s));
        row.put("validityDays", s.expired() ? "已过期" : s.validityDays + "天");
        row.put("createTime", s.createTime);
        return row;
    }

    private static Object recordRow(Record x, String personKey, String person) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", x.id);
        row.put("name", x.share.name);
        row.put("type", x.share.type);
        row.put(personKey, person);
        row.put("approve", x.approve);
        row.put("createTime", x.createTime);
        return row;
    }

    /** What the scanner sees of a share; a deleted or closed share is refused. */
    private static Object scan(Req r) {
        Share s = byCode(r.str("code"));
        Req.check(!s.closed, "该分享已关闭");
        List<Record> mineBefore = records(x -> x.share == s && x.receiver == r.user);
        boolean repeat = mineBefore.stream().anyMatch(x -> x.approve == 2);
        boolean waiting = mineBefore.stream().anyMatch(x -> x.approve == 1);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("code", s.code);
        bean.put("name", s.name);
        bean.put("dataCount", items(s).size());
        bean.put("sharerMobile", s.owner.mobile);
        bean.put("type", s.type);
        bean.put("mine", s.owner == r.user);
        bean.put("repeat", repeat);
        bean.put("waitApprove", waiting);
        bean.put("expired", s.expired());
        bean.put("allow", s.owner != r.user && !repeat && !waiting && !s.expired());
        return bean;
    }

    private static Object apply(Req r) {
        Share s = byCode(r.str("code"));
        Req.check(!s.closed, "该分享已关闭");
        Req.check(!s.expired(), "该分享已过期");
        Req.check(s.owner != r.user, "不能接收自己的分享");
        Req.check(records(x -> x.share == s && x.receiver == r.user && x.approve != 3).isEmpty(), "已申请过该分享");
        Record x = new Record();
        x.id = Server.nextId();
        x.share = s;
        x.receiver = r.user;
        state().records.add(x);
        Messages.add(s.owner, 1, "ss-share-apply", "数据分享申请", r.user.mobile + "申请接收您分享的“" + s.name + "”，请及时审核。");
        return true;
    }

    /** The owner agrees (status 2) or refuses (3) a waiting application; the applicant is told. */
    private static Object approve(Req r) {
        Record x = record(r, "id", false);
        int status = (int) r.num("status");
        Req.check(status == 2 || status == 3, "参数错误：status");
        Req.check(x.approve == 1, "该申请已审核");
        x.approve = status;
        x.updateTime = Warehouse.now();
        Messages.add(x.receiver, 1, "ss-share-approve", "数据分享审核结果", r.user.mobile + (status == 2 ? "已同意" : "已拒绝")
                + "您接收“" + x.share.name + "”的申请。");
        return true;
    }

    private static Record approved(Req r) {
        Record x = record(r, "shareRecordId", true);
        Req.check(x.approve == 2, "分享人尚未同意该申请");
        return x;
    }

    /** An agreed application's share and items, each marked when already copied in. */
    private static Object detail(Req r) {
        Record x = approved(r);
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("recordId", x.id);
        share.put("name", x.share.name);
        share.put("type", x.share.type);
        share.put("sharer", x.share.owner.mobile);
        share.put("createTime", x.createTime);
        share.put("updateTime", x.updateTime);
        List<Map<String, Object>> items = items(x.share);
        items.forEach(i -> i.put("shift", x.shifted.contains((Long) i.get("id"))));
        share.put("dataCount", items.size());
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("share", share);
        detail.put(x.share.type == MATERIALS ? "rawMaterialList" : "formulaList", items);
        return detail;
    }

    /** Copies the picked items of an agreed share into the receiver's warehouse or formulas. */
    private static Object shift(Req r) {
        Record x = approved(r);
        List<Long> ids = ids(r);
        Req.check(!ids.isEmpty(), "请选择要转入的数据");
        Set<Long> offered = items(x.share).stream().map(i -> (Long) i.get("id")).collect(Collectors.toSet());
        for (long id : ids) {
            Req.check(offered.contains(id) && !x.shifted.contains(id), "数据已转入或不存在");
        }
        String sharer = x.share.owner.mobile;
        for (long id : ids) {
            if (x.share.type == MATERIALS) {
                Warehouse.Material m = Warehouse.of(x.share.source).find(id);
                Warehouse.of(r.user).add(m.name, m.price, null, m.producer, m.remark, m.ingredientList, 4, sharer);
            } else {
                for (Formulas.Formula f : Formulas.of(x.share.source)) {
                    if (f.id == id) {
                        JsonObject copy = Server.GSON.toJsonTree(f).getAsJsonObject();
                        copy.addProperty("id", Server.nextId());
                        copy.addProperty("createTime", Warehouse.now());
                        copy.addProperty("source", 5);
                        copy.addProperty("sharerMobile", sharer);
                        Formulas.of(r.user).add(Server.GSON.fromJson(copy, Formulas.Formula.class));
                    }
                }
            }
            x.shifted.add(id);
        }
        return true;
    }

    /** The receiver shares an agreed share's data on, as a new share of its own. */
    private static Object reshare(Req r) {
        Record x = approved(r);
        return bean(add(r.user, x.share.source, x.share.type, x.share.ids, x.share.name, 1));
    }
}
