package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/**
 * A member's orders (table "orders": {order_attach_id, member_id, status 0 unpaid / 1 paid / 2 shipped / 3 received / -1 closed,
 * distribution_type 1 city / 2 pickup / 3 express, goods:[{order_goods_id, goods_id, quantity, original_price, subtotal_price,
 * refund?}], traces...}): list, details, cancel, delete, receipt, tracking, refunds and returns (the store, which this stand-in
 * plays, agrees to a return at once: 5.3; the member sends the goods back: 5.4), same-city rider delivery (dada, rider) and offline
 * orders (distribution_type 4).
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
                    && (kw.isEmpty() || s(o, "order_attach_number").contains(kw) || named(q.db, o, kw)));
            rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
            JsonObject page = Address.page(q, rows, 10);
            JsonArray cards = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("data")) cards.add(card(q.db, e.getAsJsonObject()));
            page.add("data", cards);
            return ok("", "result", page);
        });
        s.on("order/orderDetails", MEMBER, q -> {
            JsonObject o = order(q), d = o.deepCopy(), card = card(q.db, o);
            for (String k : new String[]{"goods", "traces", "rider", "coupons"}) d.remove(k);
            d.add("store_list", card.get("store_list"));
            for (String k : new String[]{"subtotal_coupon_price", "total_packet_price", "subtotal_discount_price", "active_price", "total_cut_amount"})
                d.addProperty(k, money(d(o, k)));
            d.addProperty("subtotal_back_integral", i(o, "subtotal_back_integral"));
            JsonObject take = q.db.find("takes", "take_id", s(o, "take_id"));
            if (take != null) for (String k : new String[]{"name", "address", "lat", "lng"}) d.add("take_" + k, take.get(k.equals("name") ? "take_name" : k));
            d.addProperty("sale_after_status", Arrays.asList("1", "2", "3").contains(s(o, "status")) ? "1" : "0");
            d.addProperty("remaining_time", "0".equals(s(o, "status")) ? left(s(o, "create_time"), PAY_WINDOW) : 0);
            JsonArray goods = new JsonArray();
            for (JsonElement e : card.getAsJsonArray("order_goods_list")) {
                JsonObject g = e.getAsJsonObject();
                g.addProperty("discount_price", "0");
                for (String k : SHARES) g.addProperty(k, money(d(find(o, s(g, "order_goods_id")), k)));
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
            Coupons.spend(q.db, o, "0");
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
            o.addProperty("receive_time", Favourites.now());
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
        s.on("express/expressList", OPTIONAL, q -> {
            java.util.Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
            for (JsonObject c : q.db.table("express_companies")) byLetter.computeIfAbsent(s(c, "prefix"), k -> new JsonArray()).add(pick(c, "express_id", "name", "code"));
            JsonArray out = new JsonArray();
            byLetter.forEach((letter, list) -> out.add(obj("prefix", letter, "list", list)));
            return ok("", "result", out);
        });
        s.on("express/dadaExpress", MEMBER, q -> {
            JsonObject o = order(q), r = o.getAsJsonObject("rider"), st = q.db.find("stores", "store_id", s(o, "store_id"));
            check("1".equals(s(o, "dada")) && r != null, "该订单暂无配送信息");
            String[] state = Arrays.asList("3", "4").contains(s(o, "status")) ? new String[]{"4", "已完成"} : "-1".equals(s(o, "status")) ? new String[]{"5", "已取消"}
                    : !s(r, "fetch_time").isEmpty() ? new String[]{"3", "配送中"} : !s(r, "accept_time").isEmpty() ? new String[]{"2", "待取货"} : new String[]{"1", "待接单"};
            JsonObject data = obj("orderId", s(o, "order_attach_number"), "statusCode", state[0], "statusMsg", state[1], "transporterName", s(r, "name"),
                    "transporterPhone", s(r, "phone"), "transporterLat", d(r, "lat"), "transporterLng", d(r, "lng"), "deliveryFee", s(o, "subtotal_freight_price"),
                    "tips", "0.00", "distance", metres(d(st, "lat"), d(st, "lng"), d(o, "address_lat"), d(o, "address_lng")), "createTime", s(o, "dada_time"),
                    "acceptTime", s(r, "accept_time"), "fetchTime", s(r, "fetch_time"), "finishTime", s(o, "receive_time"), "cancelTime", "",
                    "supplierLat", d(st, "lat"), "supplierLng", d(st, "lng"));
            return ok("", "result", obj("code", 0, "message", state[1], "data", data, "date_time", obj("create_time", s(o, "create_time"),
                    "pay_time", s(o, "pay_time"), "address_lat", d(o, "address_lat"), "address_lng", d(o, "address_lng"))));
        });
        s.on("order/orderUnderLineDetails", MEMBER, q -> {
            JsonObject o = order(q);
            check("4".equals(s(o, "distribution_type")), "订单不存在");
            return ok("", "result", obj("store_list", card(q.db, o).get("store_list"), "total_coupon_price", money(d(o, "subtotal_coupon_price")),
                    "total_packet_price", money(d(o, "total_packet_price")), "subtotal_back_integral", i(o, "subtotal_back_integral"),
                    "total_price", s(o, "subtotal_price"), "order_attach_number", s(o, "order_attach_number"), "create_time", s(o, "create_time")));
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
            check(refund(og[1]) == null || Arrays.asList("5.1", "5.2", "5.5", "5.6", "5.7").contains(s(refund(og[1]), "status")), "该商品已申请售后");
            check(Arrays.asList("1", "2", "3").contains(s(og[0], "status")), "该订单不能申请售后");
            q.need("reason", "请输入退款原因");
            double amount;
            try { amount = Double.parseDouble(q.s("refund_amount")); } catch (NumberFormatException e) { throw fail("请输入退款金额"); }
            check(amount > 0 && amount <= max(og) + 0.001, "最多可退款金额为" + money(max(og)) + "元");
            String id = q.db.id();
            og[1].add("refund", obj("order_goods_refund_id", id, "order_goods_refund_number", "RF" + System.currentTimeMillis() + id,
                    "order_goods_id", s(og[1], "order_goods_id"), "status", "2".equals(q.s("type")) ? "5.3" : "5.1", "type", q.s("type"),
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
            d.addProperty("remaining_time", Arrays.asList("5.1", "5.2", "5.4").contains(s(r, "status")) ? left(s(r, "update_time"), ANSWER_WINDOW) : 0);
            d.addProperty("order_attach_id", s(og[0], "order_attach_id"));
            d.addProperty("order_attach_status", s(og[0], "status"));
            d.addProperty("distribution_type", s(og[0], "distribution_type"));
            d.addProperty("store_name", s(st, "store_name"));
            d.addProperty("phone", s(st, "phone"));
            d.addProperty("address", s(st, "address"));
            d.addProperty("pay_channel", s(og[0], "pay_channel"));
            for (String k : new String[]{"return_type", "express_number", "refuse_reason"}) d.addProperty(k, s(r, k));
            d.addProperty("express_value", s(r, "express_name"));
            JsonObject take = q.db.find("takes", "take_id", s(r, "take_id"));
            if (take != null) d.add("take_details", pick(take, "address", "take_name", "contacts_phone"));
            return ok("", "result", d);
        });
        s.on("order/returnConfirmed", MEMBER, q -> {
            JsonObject r = null;
            for (JsonObject o : q.db.where("orders", o -> s(o, "member_id").equals(q.memberId())))
                for (JsonElement e : arr(o, "goods"))
                    if (refund(e.getAsJsonObject()) != null && s(refund(e.getAsJsonObject()), "order_goods_refund_id").equals(q.s("order_goods_refund_id"))) r = refund(e.getAsJsonObject());
            check(r != null, "售后记录不存在");
            check("5.3".equals(s(r, "status")), "该申请不能寄回商品");
            if ("2".equals(q.s("return_type"))) check(q.db.find("takes", "take_id", q.s("take_id")) != null, "请选择自提点");
            else check(!q.s("express_value").isEmpty() && !q.s("express_number").isEmpty(), "请填写物流公司和单号");
            q.need("phone", "请输入联系电话");
            for (String k : new String[]{"return_type", "take_id", "express_name", "express_value", "express_number", "return_reason", "phone", "return_multiple_file"})
                r.addProperty(k, q.s(k));
            r.addProperty("status", "5.4");
            r.addProperty("update_time", Favourites.now());
            return ok("提交成功");
        });
        s.on("order/revokeApply", MEMBER, q -> {
            JsonObject[] og = goods(q);
            JsonObject r = refund(og[1]);
            check(r != null && Arrays.asList("5.1", "5.2", "5.3").contains(s(r, "status")), "该申请不能撤销");
            og[1].remove("refund");
            return ok("撤销成功");
        });
    }

    /** A goods line's share of the order's coupons and red packet (written by Coupons.use) and of its freight. */
    static final String[] SHARES = {"sub_freight_price", "sub_fullSub_price", "sub_share_platform_coupon_price", "sub_share_shop_coupon_price",
            "subtotal_share_platform_packet_price"};

    /** Seconds an unpaid order can be paid in, and the store has to answer a pending refund (5.1, 5.2) or a returned parcel (5.4) in. */
    private static final long PAY_WINDOW = 30 * 60, ANSWER_WINDOW = 7 * 24 * 3600;

    /** Seconds left of a window opened at time ("yyyy-MM-dd HH:mm:ss"), 0 once past. */
    private static long left(String time, long window) {
        return Math.max(0, window - Duration.between(LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), LocalDateTime.now()).getSeconds());
    }

    private static JsonObject order(Req q) { return order(q, q.s("order_attach_id")); }

    /** Whether one of the order's goods has the keyword in its name. */
    private static boolean named(Store db, JsonObject o, String kw) {
        for (JsonElement e : arr(o, "goods")) if (s(db.find("goods", "goods_id", s(e.getAsJsonObject(), "goods_id")), "goods_name").contains(kw)) return true;
        return false;
    }

    /** Straight-line distance in metres between two points given in degrees. */
    static long metres(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2)), y = Math.toRadians(lat2 - lat1);
        return Math.round(Math.sqrt(x * x + y * y) * 6371000);
    }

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
        c.add("store_list", pick(db.find("stores", "store_id", s(o, "store_id")), "store_id", "store_name", "logo", "phone", "lat", "lng"));
        c.add("order_goods_list", goods);
        return c;
    }
}
