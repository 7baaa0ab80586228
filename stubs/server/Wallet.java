/*
 * Part of the stand-in backend server (see Server.java): each account's wallet (钱包). Income is
 * credited by the operators (credit()); the account withdraws to an Alipay account with the SMS
 * code sent to its own mobile, and each withdrawal is recorded against the balance. No money
 * moves (paying out is a billing service), so a withdrawal stays "提现中". The fee note and the
 * withdrawal settings are the operators' (data.json "wallet").
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Wallet {

    /** One record, in the shape MyWalletStateBean.listBean reads: type 1 income, 2 withdrawal. */
    public static final class Record {
        public String name;
        public int type;
        /** 1 done, 2 withdrawing. */
        public int status;
        public String amount;
        public String afterAmount;
        /** Milliseconds, as text. */
        public String createTime;
        transient BigDecimal value;
    }

    /** An account's records, oldest first. */
    public static final class Book extends ArrayList<Record> {
        public BigDecimal balance() {
            return stream().map(e -> e.type == 1 ? e.value : e.value.negate()).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
    }

    public static Book of(User user) {
        return user.part(Book.class, Book::new);
    }

    static void routes() {
        Server.on("GET", "app/wallet", Wallet::home);
        Server.on("GET", "app/wallet/detail", Wallet::detail);
        Server.on("POST", "app/wallet/withdraw", Wallet::withdraw);
    }

    /** Credits income to the account (what the operators do). */
    public static Record credit(User user, String name, BigDecimal amount) {
        return record(user, name, 1, 1, amount);
    }

    private static Record record(User user, String name, int type, int status, BigDecimal amount) {
        Record e = new Record();
        e.name = name;
        e.type = type;
        e.status = status;
        e.value = amount.setScale(2, RoundingMode.HALF_UP);
        e.amount = e.value.toPlainString();
        e.afterAmount = (type == 1 ? of(user).balance().add(e.value) : of(user).balance().subtract(e.value)).toPlainString();
        e.createTime = String.valueOf(System.currentTimeMillis());
        of(user).add(e);
        return e;
    }

    private static JsonObject setting() {
        return Server.data().getAsJsonObject("wallet");
    }

    /** Income credited from the given day on, up to today. */
    private static BigDecimal income(User user, LocalDate from, LocalDate to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Record e : of(user)) {
            LocalDate day = Instant.ofEpochMilli(Long.parseLong(e.createTime)).atZone(ZoneId.systemDefault()).toLocalDate();
            if (e.type == 1 && !day.isBefore(from) && !day.isAfter(to)) {
                sum = sum.add(e.value);
            }
        }
        return sum;
    }

    private static Object home(Req r) {
        LocalDate today = LocalDate.now();
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("current", of(r.user).balance());
        home.put("mobile", r.user.mobile);
        home.put("payRatioStr", setting().get("payRatioStr").getAsString());
        home.put("today", income(r.user, today, today));
        home.put("yesterday", income(r.user, today.minusDays(1), today.minusDays(1)));
        home.put("recentWeek", income(r.user, today.minusDays(6), today));
        home.put("withdraw", setting().get("withdraw").getAsBoolean());
        home.put("withdrawMinimal", setting().get("withdrawMinimal").getAsBigDecimal());
        home.put("withdrawType", setting().get("withdrawType").getAsInt());
        return home;
    }

    /** A page (pageNo from 1, 10 a page) of the records, the newest first: type 0 all, 1 income, 2 withdrawals. */
    private static Object detail(Req r) {
        int type = (int) r.num("type", 0);
        List<Record> found = new ArrayList<>();
        for (Record e : of(r.user)) {
            if (type == 0 || e.type == type) {
                found.add(e);
            }
        }
        Collections.reverse(found);
        int from = (int) Math.min(found.size(), Math.max(0, r.num("pageNo", 1) - 1) * 10);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", found.size());
        page.put("list", found.subList(from, Math.min(found.size(), from + 10)));
        return page;
    }

    private static Object withdraw(Req r) {
        Req.check(setting().get("withdraw").getAsBoolean(), "提现暂未开放");
        Req.check(r.str("name") != null && !r.str("name").trim().isEmpty(), "支付宝名字不可为空");
        Req.check(r.str("account") != null && !r.str("account").trim().isEmpty(), "支付宝账号不可为空");
        BigDecimal amount = new BigDecimal(r.str("amount"));
        Req.check(amount.compareTo(setting().get("withdrawMinimal").getAsBigDecimal()) >= 0,
                "最低提现金额为" + setting().get("withdrawMinimal").getAsString() + "元");
        Req.check(amount.compareTo(of(r.user).balance()) <= 0, "提现金额超过可提现余额");
        // The app sends the code as a number, which drops its leading zeros.
        String sent = Accounts.lastCode(r.user.mobile);
        Accounts.useCode(r.user.mobile, sent != null && Long.parseLong(sent) == r.num("smsCode") ? sent : r.str("smsCode"));
        return record(r.user, "提现到支付宝 " + r.str("account").trim(), 2, 2, amount);
    }
}
