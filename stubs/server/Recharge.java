/*
 * Part of the stand-in backend server (see Server.java): points top-up (积分充值). The packages and
 * pay methods are the operators' (data.json "recharge"). An order gets a serial number and the pay
 * parameters that the app hands to WeChat Pay or Alipay. Billing is not rebuilt: nothing here ever
 * learns that an order was paid, so an order stays unpaid and adds no points. Only test code sets
 * an order's paid flag (standing for the payment provider's notice); a paid order adds its points
 * to the account's ledger (Points) once, when its status is next asked for.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Recharge {

    /** One top-up order. */
    public static final class Order {
        public final String serialNo;
        final User user;
        final int points;
        /** Set by the payment provider's notice; billing is not rebuilt, so only tests set it. */
        public boolean paid;
        boolean credited;

        Order(String serialNo, User user, int points) {
            this.serialNo = serialNo;
            this.user = user;
            this.points = points;
        }
    }

    /** All orders, by serial number, oldest first. */
    static final class Orders extends LinkedHashMap<String, Order> {
    }

    static void routes() {
        Server.on("GET", "app/integral/recharge/option", Recharge::options);
        Server.on("POST", "app/integral/recharge/order", Recharge::order);
        Server.on("GET", "app/integral/recharge/order/status", Recharge::status);
    }

    /** The order with this serial number, or null. */
    public static Order order(String serialNo) {
        return Server.global(Orders.class, Orders::new).get(serialNo);
    }

    private static JsonObject setting() {
        return Server.data().getAsJsonObject("recharge");
    }

    private static Object options(Req r) {
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("currentPoint", Points.of(r.user).balance());
        // The banner tells of the latest top-ups that went through.
        List<Map<String, Object>> notices = new ArrayList<>();
        List<Order> orders = new ArrayList<>(Server.global(Orders.class, Orders::new).values());
        for (int i = orders.size() - 1; i >= 0 && notices.size() < 5; i--) {
            Order o = orders.get(i);
            if (o.credited) {
                Map<String, Object> notice = new LinkedHashMap<>();
                notice.put("id", o.serialNo);
                notice.put("content", "用户" + o.user.mobile.substring(0, 3) + "****" + o.user.mobile.substring(7) + "充值了" + o.points + "积分");
                notices.add(notice);
            }
        }
        options.put("notificationList", notices);
        options.put("optionItemList", setting().get("options"));
        options.put("payMethod", setting().get("payMethod"));
        options.put("payRatioStr", setting().get("payRatioStr").getAsString());
        return options;
    }

    private static Object order(Req r) throws Exception {
        JsonObject item = null;
        for (JsonElement e : setting().getAsJsonArray("options")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.str("itemId"))) {
                item = e.getAsJsonObject();
            }
        }
        Req.check(item != null, "充值套餐不存在");
        int payType = (int) r.num("payType");
        boolean offered = false;
        for (JsonElement e : setting().getAsJsonArray("payMethod")) {
            offered |= e.getAsInt() == payType;
        }
        Req.check(offered, "不支持该支付方式");
        String serialNo = "R" + System.currentTimeMillis() + Server.nextId();
        Order order = new Order(serialNo, r.user, item.get("point").getAsInt() + item.get("extraPoint").getAsInt());
        Server.global(Orders.class, Orders::new).put(serialNo, order);
        String price = item.get("price").getAsBigDecimal().setScale(2).toPlainString();
        Map<String, Object> payInfo = new LinkedHashMap<>();
        if (payType == 1) {
            payInfo.put("appid", setting().get("appId").getAsString());
            payInfo.put("partnerId", setting().get("partnerId").getAsString());
            payInfo.put("prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
            payInfo.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            payInfo.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payInfo.put("sign", md5(payInfo.toString()));
        } else {
            payInfo.put("body", "out_trade_no=" + serialNo + "&total_amount=" + price + "&subject="
                    + URLEncoder.encode(order.points + "积分", StandardCharsets.UTF_8.name()));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("serialNo", serialNo);
        answer.put("payInfo", payInfo);
        return answer;
    }

    /** 1 while unpaid; 3 once paid, when the points are added. */
    private static Object status(Req r) {
        Order order = order(r.str("serialNo"));
        Req.check(order != null && order.user == r.user, "订单不存在");
        if (order.paid && !order.credited) {
            Points.add(r.user, "积分充值", order.points);
            order.credited = true;
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("status", order.credited ? 3 : 1);
        status.put("resultPoint", order.points);
        return status;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, digest));
    }
}
