package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/**
 * A member's orders (table "orders": {order_attach_id, member_id, status 0 unpaid / 1 paid / 2 shipped / 3 received / -1 closed,
 * distribution_type 1 city / 2 pickup / 3 express, goods:[{order_goods_id, goods_id, quantity, original_price, subtotal_price,
 * refund?}], traces...}): list, details, cancel, delete, receipt, tracking, refunds and returns.
 */
final class Orders {
    static void routes(Server s) {
        for (JsonObject o : s.db.table("seed_orders")) s.db.table("orders").add(o.deepCopy());
        s.on("order/orderList", MEMBER, q -> {
            List<String> st = Arrays.asList(q.s("status").split(",")), dt = Arrays.asList(q.s("distribution_type").split(","));
            String kw = q.s("keyword");
            List<JsonObject> rows = q.db.where("orders", o -> s(o, "member_id").equals(q.memberId())
                    && (q.s("status").isEmpty() || st.contains(s(o, "status")))
                    && (q.s("distribution_type").matches("0?") || dt.contains(s(o, "distribution_type")))
                    && (kw.isEmpty() || s(o, "order_attach_number").contains(kw) || o.get("goods").toString().contains(kw)));
            rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
            JsonObject page = Address.page(q, rows, 10);
            JsonArray cards = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("data")) cards.add(card(q.db, e.getAsJsonObject()));
            page.add("data", cards);
            return ok("", "result", page);
        });
        s.on("order/orderDetails", MEMBER, q -> {
            JsonObject o = order(q), d = o.deepCopy(), card = card(q.db, o);
            d.remove("goods");
            d.remove("traces");
            d.add("store_list", card.get("store_list"));
            d.addProperty("sale_after_status", Arrays.asList("1", "2", "3").contains(s(o, "status")) ? "1" : "0");
            d.addProperty("remaining_time", "0".equals(s(o, "status")) ? 1800 : 0);
            JsonArray goods = new JsonArray();
            for (JsonElement e : card.getAsJsonArray("order_goods_list")) {
                JsonObject g = e.getAsJsonObject();
                g.addProperty("discount_price", "0");
                JsonObject r = refund(find(o, s(g, "order_goods_id")));
                if (r != null) g.add("order_goods_refund_list", pick(r, "order_goods_refund_id", "order_goods_id"));
                goods.add(g);
            }
            d.add("order_goods_details", goods);
            return ok("", "result", d);
        });
        s.on("order/cancel", MEMBER, q -> {
            JsonObject o = order(q);
            check("0".equals(s(o, "status")), "该订单不能取消");
            o.addProperty("status", "-1");
            return ok("订单已取消");
        });
        s.on("order/destroyOrder", MEMBER, q -> {
            JsonObject o = order(q);
            check(Arrays.asList("-1", "3", "4").contains(s(o, "status")), "该订单不能删除");
            q.db.table("orders").remove(o);
            return ok("删除成功");
        });
        s.on("order/confirmCollect", MEMBER, q -> {
            JsonObject o = order(q);
            check("2".equals(s(o, "status")), "该订单不能确认收货");
            o.addProperty("status", "3");
            return ok("确认收货成功");
        });
        s.on("express/view", OPTIONAL, q -> {
            JsonObject o = "order".equals(q.s("type")) && q.member != null ? order(q, q.s("order_id"))
                    : q.db.find("orders", "express_number", q.s("express_number"));
            if (o == null || arr(o, "traces").size() == 0) return ok("", "result", obj("status", 201, "message", "暂无物流信息"));
            JsonObject g = arr(o, "goods").get(0).getAsJsonObject(), gd = q.db.find("goods", "goods_id", s(g, "goods_id"));
            return ok("", "result", obj("status", 200, "state", "3".equals(s(o, "status")) ? "3" : "0", "com", s(o, "express_value"),
                            "nu", s(o, "express_number"), "data", arr(o, "traces")),
                    "goods_view", obj("goods_name", s(gd, "goods_name"), "file", s(gd, "file"), "single_price", "0", "price", s(g, "original_price")),
                    "address", s(o, "address_province") + s(o, "address_city") + s(o, "address_area") + s(o, "address_street") + s(o, "address_details"));
        });
        s.on("order/orderAfterSaleList", MEMBER, q -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject o : q.db.where("orders", o -> s(o, "member_id").equals(q.memberId())))
                for (JsonElement e : arr(o, "goods")) {
                    JsonObject g = e.getAsJsonObject(), r = refund(g);
                    if (r == null) continue;
                    JsonObject row = goodsRow(q.db, o, g);
                    row.add("order_goods_refund_store", pick(q.db.find("stores", "store_id", s(o, "store_id")), "store_id", "store_name", "logo"));
                    row.add("order_goods_refund_list", pick(r, "order_goods_refund_id", "status", "order_goods_id"));
                    rows.add(row);
                }
            rows.sort((a, b) -> s(b, "order_goods_id").compareTo(s(a, "order_goods_id")));
            return ok("", "result", Address.page(q, rows, 10));
        });
        s.on("order/refundMoney", MEMBER, q -> {
            JsonObject[] og = goods(q);
            return ok("", "result", obj("max_total", money(max(og)), "sub_freight_price", "1".equals(s(og[0], "status")) ? s(og[0], "subtotal_freight_price") : "0"));
        });
        s.on("order/refundAndReturn", MEMBER, q -> {
            JsonObject[] og = goods(q);
            check(refund(og[1]) == null, "该商品已申请售后");
            check(Arrays.asList("1", "2", "3").contains(s(og[0], "status")), "该订单不能申请售后");
            q.need("reason", "请输入退款原因");
            double amount;
            try { amount = Double.parseDouble(q.s("refund_amount")); } catch (NumberFormatException e) { throw fail("请输入退款金额"); }
            check(amount > 0 && amount <= max(og) + 0.001, "最多可退款金额为" + money(max(og)) + "元");
            String id = q.db.id();
            og[1].add("refund", obj("order_goods_refund_id", id, "order_goods_refund_number", "RF" + System.currentTimeMillis() + id,
                    "order_goods_id", s(og[1], "order_goods_id"), "status", "2".equals(q.s("type")) ? "5.2" : "5.1", "type", q.s("type"),
                    "is_get_goods", q.s("is_get_goods"), "refund_amount", money(amount), "reason", q.s("reason"),
                    "multiple_file", q.s("multiple_file"), "update_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            return ok("申请成功");
        });
        s.on("order/refundDetails", MEMBER, q -> {
            JsonObject[] og = goods(q);
            JsonObject r = refund(og[1]);
            check(r != null, "售后记录不存在");
            JsonObject st = q.db.find("stores", "store_id", s(og[0], "store_id")), d = goodsRow(q.db, og[0], og[1]);
            for (String k : new String[]{"order_goods_refund_id", "order_goods_refund_number", "refund_amount", "reason"}) d.addProperty(k, s(r, k));
            d.addProperty("order_goods_status", s(r, "status"));
            d.addProperty("update_time_format", s(r, "update_time"));
            d.addProperty("remaining_time", 0);
            d.addProperty("order_attach_id", s(og[0], "order_attach_id"));
            d.addProperty("order_attach_status", s(og[0], "status"));
            d.addProperty("distribution_type", s(og[0], "distribution_type"));
            d.addProperty("store_name", s(st, "store_name"));
            d.addProperty("phone", s(st, "phone"));
            d.addProperty("address", s(st, "address"));
            d.addProperty("pay_channel", s(og[0], "pay_type"));
            return ok("", "result", d);
        });
        s.on("order/revokeApply", MEMBER, q -> {
            JsonObject[] og = goods(q);
            JsonObject r = refund(og[1]);
            check(r != null && Arrays.asList("5.1", "5.2").contains(s(r, "status")), "该申请不能撤销");
            og[1].remove("refund");
            return ok("撤销成功");
        });
    }

    private static JsonObject order(Req q) { return order(q, q.s("order_attach_id")); }

    private static JsonObject order(Req q, String id) {
        JsonObject o = q.db.get("orders", "order_attach_id", id, "订单不存在");
        check(s(o, "member_id").equals(q.memberId()), "订单不存在");
        return o;
    }

    /** The member's order and its goods line for order_goods_id. */
    private static JsonObject[] goods(Req q) {
        for (JsonObject o : q.db.where("orders", o -> s(o, "member_id").equals(q.memberId()))) {
            JsonObject g = find(o, q.s("order_goods_id"));
            if (g != null) return new JsonObject[]{o, g};
        }
        throw fail("商品不存在");
    }

    private static JsonObject find(JsonObject o, String goodsLine) {
        for (JsonElement e : arr(o, "goods")) if (s(e.getAsJsonObject(), "order_goods_id").equals(goodsLine)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject refund(JsonObject g) { return g != null && g.has("refund") ? g.getAsJsonObject("refund") : null; }

    /** Most a goods line can get back: its price, with the freight while the order is not yet shipped. */
    private static double max(JsonObject[] og) {
        return d(og[1], "subtotal_price") + ("1".equals(s(og[0], "status")) ? d(og[0], "subtotal_freight_price") : 0);
    }

    /** A goods line's status: its refund's, else from the order's (0.1 unpaid, 1.1 paid, 2.1 shipped, 3.1 received). */
    private static String status(JsonObject o, JsonObject g) {
        JsonObject r = refund(g);
        return r != null ? s(r, "status") : s(o, "status") + ".1";
    }

    private static JsonObject goodsRow(Store db, JsonObject o, JsonObject g) {
        JsonObject gd = db.find("goods", "goods_id", s(g, "goods_id")), row = pick(g, "order_goods_id", "goods_id", "attr", "quantity",
                "original_price", "subtotal_price");
        row.addProperty("order_attach_id", s(o, "order_attach_id"));
        row.addProperty("store_id", s(o, "store_id"));
        row.addProperty("goods_name", s(gd, "goods_name"));
        row.addProperty("file", s(gd, "file"));
        row.addProperty("goods_attr", s(g, "attr"));
        row.addProperty("single_price", s(g, "original_price"));
        row.addProperty("status", status(o, g));
        return row;
    }

    /** An order in the list-cell shape (OrderListBean.DataBean). */
    private static JsonObject card(Store db, JsonObject o) {
        JsonObject c = pick(o, "order_attach_id", "order_attach_number", "status", "distribution_type", "order_type", "store_id",
                "create_time", "subtotal_price", "subtotal_freight_price", "is_invoice", "express_value", "express_number", "dada");
        JsonArray goods = new JsonArray();
        int n = 0;
        boolean refund = false;
        for (JsonElement e : arr(o, "goods")) {
            goods.add(goodsRow(db, o, e.getAsJsonObject()));
            n += i(e.getAsJsonObject(), "quantity");
            refund |= refund(e.getAsJsonObject()) != null;
        }
        c.addProperty("number", n);
        c.addProperty("has_refund", refund ? "1" : "0");
        c.addProperty("group_take", "0");
        c.add("store_list", pick(db.find("stores", "store_id", s(o, "store_id")), "store_id", "store_name", "logo", "phone"));
        c.add("order_goods_list", goods);
        return c;
    }
}
