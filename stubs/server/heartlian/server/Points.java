package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Points: daily sign-in, tasks (shares counted by share/notify), the points log; the points mall (goods, redeeming for points or points plus cash, records). */
final class Points {
    static void routes(Server s) {
        s.on("integral/index", MEMBER, q -> {
            JsonObject r = q.db.part("points");
            return ok("", "member_info", obj("avatar", s(q.member, "avatar"), "nickname", s(q.member, "nickname"), "pay_points", String.valueOf(i(q.member, "pay_points")),
                    "sign_state", signed(q.member) ? "1" : "0", "continuous_days", String.valueOf(days(q.member)), "integral", s(r, "sign")), "adv", r.get("adv"));
        });
        s.on("integral/sign", MEMBER, q -> {
            check(!signed(q.member), "今天已签到");
            String yesterday = LocalDate.now().minusDays(1).toString();
            q.member.addProperty("continuous_days", yesterday.equals(s(q.member, "sign_date")) ? i(q.member, "continuous_days") + 1 : 1);
            q.member.addProperty("sign_date", LocalDate.now().toString());
            int n = i(q.db.part("points"), "sign");
            add(q, n, "每日签到");
            return ok("签到成功，积分+" + n);
        });
        s.on("integral/task", MEMBER, q -> {
            JsonObject p = q.db.part("points");
            return ok("", "result", obj("info", task(!s(q.member, "name").isEmpty() && !s(q.member, "birth").isEmpty(), p, "info"),
                    "phone", task(!s(q.member, "phone").isEmpty(), p, "phone"), "third_party", task(!s(q.member, "union_id").isEmpty(), p, "third_party"),
                    "sign", task(signed(q.member), p, "sign"), "evaluate", daily(q, p, "evaluations", "evaluate"), "share", daily(q, p, "shares", "share"), "adv", obj("integral", s(p, "adv_task"))), "adv_info", p.get("adv"));
        });
        s.on("share/notify", MEMBER, q -> {
            JsonObject p = q.db.part("points");
            boolean counted = today(q, "shares") < i(p, "share_number");
            q.db.table("shares").add(obj("member_id", q.memberId(), "create_time", now()));
            if (counted) add(q, i(p, "share"), "分享商品");
            return ok("分享成功");
        });
        s.on("integral/detail", MEMBER, q -> {
            List<JsonObject> rows = q.db.where("points_log", l -> s(l, "member_id").equals(q.memberId()) && (q.s("type").isEmpty() || s(l, "type").equals(q.s("type"))));
            Collections.reverse(rows);
            return ok("", "result", Address.page(q, rows, 10));
        });
        s.on("integral/classify", PUBLIC, q -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : q.db.table("integral_classify")) list.add(c);
            return ok("", "result", list);
        });
        s.on("integral/goods", OPTIONAL, q -> {
            String c = q.s("integral_classify_id").equals("0") ? "" : q.s("integral_classify_id"), type = q.s("type").isEmpty() ? "0" : q.s("type");
            List<JsonObject> rows = q.db.where("integral_goods", g -> s(g, "type").equals(type) && (c.isEmpty() || s(g, "integral_classify_id").equals(c)));
            return ok("", "result", Address.page(q, rows, 10), "integral_ratio", s(q.db.part("points"), "integral_ratio"));
        });
        s.on("integral/view", OPTIONAL, q -> ok("", "result", good(q)));
        s.on("integral/conversion", MEMBER, q -> ok("", "result", good(q), "address", Order.address(q)));
        s.on("integral/redemption", MEMBER, q -> {
            JsonObject g = good(q);
            check("0".equals(s(g, "type")), "该商品需支付现金");
            pay(q, order(q, g));
            return ok("兑换成功");
        });
        s.on("integral/preOrder", MEMBER, q -> {
            JsonObject o = order(q, good(q));
            return ok("下单成功", "data", obj("order_number", s(o, "order_number")), "result", s(o, "order_number"));
        });
        s.on("integral/redemption_money", MEMBER, q -> {
            JsonObject o = q.db.get("integral_orders", "order_number", q.s("order_number"), "订单不存在");
            check(s(o, "member_id").equals(q.memberId()) && "0".equals(s(o, "pay_status")), "订单不存在");
            check(!s(q.member, "pay_password").isEmpty(), "请先设置支付密码");
            if (!s(q.member, "pay_password").equals(q.s("pay_pass"))) throw new Fail(-3, "支付密码错误");
            double price = d(o, "price") * i(o, "number"), balance = d(q.member, "balance");
            check(i(q.member, "pay_points") >= i(o, "integral") * i(o, "number"), "积分不足");
            check(balance + 0.001 >= price, "余额不足");
            Wallet.change(q, 2, price, "积分商城订单" + s(o, "order_number"));
            pay(q, o);
            return ok("支付成功");
        });
        s.on("integral/conversion_record", MEMBER, q -> {
            List<JsonObject> rows = q.db.where("integral_orders", o -> s(o, "member_id").equals(q.memberId()) && "1".equals(s(o, "pay_status")));
            Collections.reverse(rows);
            return ok("", "result", Address.page(q, rows, 10));
        });
        s.on("integral/conversion_view", MEMBER, q -> ok("", "result", mine(q)));
        s.on("integral/confirm_receipt", MEMBER, q -> {
            JsonObject o = mine(q);
            check("1".equals(s(o, "status")), "订单未发货");
            o.addProperty("status", "2");
            return ok("确认收货成功");
        });
        s.on("integral/conversion_record_delete", MEMBER, q -> {
            JsonObject o = mine(q);
            check("2".equals(s(o, "status")), "订单未完成，不能删除");
            q.db.table("integral_orders").remove(o);
            return ok("删除成功");
        });
    }

    /** order/getOrderState for a points-plus-cash order (type 2). */
    static JsonObject orderState(Req q) {
        JsonObject o = q.db.find("integral_orders", "order_number", q.s("number"));
        if (o == null) return obj("code", -1, "message", "订单不存在");
        if (!"0".equals(s(o, "pay_status"))) return obj("code", -1, "message", "订单已支付");
        return ok("");
    }

    private static boolean signed(JsonObject m) { return LocalDate.now().toString().equals(s(m, "sign_date")); }

    private static int days(JsonObject m) {
        String last = s(m, "sign_date");
        return last.equals(LocalDate.now().toString()) || last.equals(LocalDate.now().minusDays(1).toString()) ? i(m, "continuous_days") : 0;
    }

    /** A task done up to k_number times a day for k points each: done once today's records in the table reach that number. */
    private static JsonObject daily(Req q, JsonObject p, String table, String k) {
        return obj("state", today(q, table) >= i(p, k + "_number") ? "1" : "0", "integral", i(p, k), "number", i(p, k + "_number"));
    }

    private static int today(Req q, String table) {
        return q.db.where(table, r -> s(r, "member_id").equals(q.memberId()) && s(r, "create_time").startsWith(LocalDate.now().toString())).size();
    }

    private static JsonObject task(boolean done, JsonObject p, String k) { return obj("state", done ? "1" : "0", "integral", s(p, k)); }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /** Adds (or with a negative n takes) points and logs it: type 0 income, 1 spending. */
    static void add(Req q, int n, String why) {
        q.member.addProperty("pay_points", String.valueOf(i(q.member, "pay_points") + n));
        q.db.table("points_log").add(obj("member_id", q.memberId(), "type", n >= 0 ? "0" : "1", "integral", String.valueOf(Math.abs(n)), "describe", why, "price", "0.00", "create_time", now()));
    }

    private static JsonObject good(Req q) { return q.db.get("integral_goods", "integral_id", q.s("integral_id"), "商品不存在"); }

    private static JsonObject mine(Req q) {
        JsonObject o = q.db.get("integral_orders", "integral_order_id", q.s("integral_order_id"), "订单不存在");
        check(s(o, "member_id").equals(q.memberId()), "订单不存在");
        return o;
    }

    /** A new unpaid order for one goods, after checking stock and points. */
    private static JsonObject order(Req q, JsonObject g) {
        int n = Math.max(1, q.s("number").isEmpty() ? 1 : Integer.parseInt(q.s("number")));
        check(i(g, "stock") >= n, "库存不足");
        check(i(q.member, "pay_points") >= i(g, "integral") * n, "积分不足");
        q.need("name", "请选择收货地址");
        JsonObject o = obj("integral_order_id", q.db.id(), "order_number", "HLJ" + System.currentTimeMillis() + q.db.id(), "member_id", q.memberId(), "pay_status", "0", "status", "0",
                "create_time", now(), "number", String.valueOf(n), "express_name", "", "express_number", "", "express_value", "");
        for (String f : new String[]{"integral_id", "integral_name", "file", "integral", "price"}) o.addProperty(f, s(g, f));
        for (String f : new String[]{"name", "phone", "province", "city", "area", "street", "address"}) o.addProperty(f, q.s(f));
        q.db.table("integral_orders").add(o);
        return o;
    }

    /** Takes the points and stock of a paid order. */
    private static void pay(Req q, JsonObject o) {
        JsonObject g = q.db.find("integral_goods", "integral_id", s(o, "integral_id"));
        int n = i(o, "number");
        add(q, -i(o, "integral") * n, "兑换" + s(o, "integral_name"));
        g.addProperty("stock", String.valueOf(i(g, "stock") - n));
        g.addProperty("add_number", String.valueOf(i(g, "add_number") + n));
        o.addProperty("pay_status", "1");
    }
}
