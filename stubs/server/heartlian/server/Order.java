package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Checkout (from the cart or buy-now), the orders it makes (table orders, in the shape Orders reads) and the cashier. */
final class Order {
    static void routes(Server s) {
        s.on("cart/confirm_order", MEMBER, q -> {
            List<String> ids = Arrays.asList(q.need("cart_id", "请选择要结算的商品").split(","));
            JsonArray result = Cart.byStore(q.db, q.memberId(), ids, null);
            check(result.size() > 0, "购物车商品不存在");
            List<JsonObject> lines = new java.util.ArrayList<>();
            for (JsonElement e : result) {
                JsonObject st = e.getAsJsonObject();
                int n = 0;
                for (JsonElement l : arr(st, "list")) n += i(l.getAsJsonObject(), "number");
                for (JsonElement l : arr(st, "list")) lines.add(obj("goods_id", s(l.getAsJsonObject(), "goods_id"), "subtotal_price", d(l.getAsJsonObject(), "price") * i(l.getAsJsonObject(), "number")));
                st.addProperty("total_number", n);
                st.add("freight", freight(q.db, s(st, "store_id")));
            }
            JsonObject answer = ok("", "address", address(q), "result", result);
            Coupons.offer(q, lines, answer);
            return answer;
        });
        s.on("cart/common_confirm_order", MEMBER, q -> {
            JsonObject g = Cart.goods(q.db, q.s("goods_id")), st = q.db.find("stores", "store_id", s(g, "store_id"));
            JsonObject r = pick(st, "store_id", "store_name", "logo");
            r.addProperty("products_id", q.s("products_id"));
            r.addProperty("is_added_value_tax", s(st, "is_added_value_tax"));
            r.addProperty("is_pay_delivery", "1");
            JsonArray f = new JsonArray();
            f.add(freight(q.db, s(g, "store_id")));
            JsonObject answer = ok("", "address", address(q), "result", r, "freight", f, "discount_price", "0");
            Coupons.offer(q, List.of(obj("goods_id", s(g, "goods_id"), "subtotal_price", Cart.price(g, q.s("products_id")) * i(obj("n", q.s("number")), "n"))), answer);
            return answer;
        });
        s.on("order/confirm", MEMBER, q -> {
            JsonObject a = q.db.find("addresses", "member_address_id", q.s("member_address_id"));
            check(a != null && s(a, "member_id").equals(q.memberId()), "会员地址不可为空");
            JsonArray set = JsonParser.parseString(q.need("store_set", "缺少店铺信息")).getAsJsonArray();
            JsonObject first = set.get(0).getAsJsonObject();
            JsonArray goods = new JsonArray();
            List<JsonObject> rows;
            if (!s(first, "quantity").isEmpty()) {
                JsonObject g = Cart.goods(q.db, q.s("id_set"));
                String pid = s(first, "products_id");
                check(arr(g, "products").size() == 0 || Cart.product(g, pid) != null, "请选择属性");
                int n = i(first, "quantity");
                check(n > 0 && n <= Cart.stock(g, pid), "该商品数量不足");
                rows = List.of(obj("cart_id", "", "goods_id", s(g, "goods_id"), "products_id", pid, "number", n));
            } else {
                List<String> ids = Arrays.asList(q.s("id_set").split(","));
                String me = q.memberId();
                rows = q.db.where("cart", c -> s(c, "owner").equals(me) && ids.contains(s(c, "cart_id")));
                check(!rows.isEmpty(), "购物车商品不存在");
            }
            String type = q.s("order_type").matches("[234]") ? q.s("order_type") : "1", price = "2".equals(type) ? Collage.price(q) : "3".equals(type) ? Bargain.price(q)
                    : "4".equals(type) ? FlashSale.price(q, rows.stream().mapToInt(c -> i(c, "number")).sum()) : null;
            double total = 0;
            for (JsonObject c : rows) {
                JsonObject l = Cart.line(q.db, c);
                if (price != null) l.addProperty("price", price);
                check(i(l, "number") <= i(l, "inventory"), s(l, "goods_name") + "库存不足");
                total += d(l, "price") * i(l, "number");
                goods.add(obj("order_goods_id", q.db.id(), "goods_id", s(l, "goods_id"), "products_id", s(l, "products_id"),
                        "quantity", s(l, "number"), "original_price", s(l, "price"), "subtotal_price", money(d(l, "price") * i(l, "number")), "attr", s(l, "attr")));
            }
            // Delivery: "3" express and "1" same-city at the store's freight, "2" pick-up at one of its points for nothing.
            JsonObject cut = Coupons.use(q, set, goods, total), f = freight(q.db, s(first, "store_id")), point = q.db.find("takes", "take_id", s(first, "take_id"));
            String way = s(first, "distribution_type");
            boolean take = "2".equals(way) && point != null && s(point, "store_id").equals(s(first, "store_id")) && "1".equals(s(f, "take_freight_sup"));
            check(take || way.matches("[13]") && "1".equals(s(f, way.equals("1") ? "city_freight_sup" : "express_freight_sup")), "请选择配送方式");
            double fee = take ? 0 : d(f, way.equals("1") ? "city_freight_price" : "express_freight_price");
            String id = q.db.id(), number = "HL" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id;
            JsonObject o = obj("order_attach_id", id, "order_attach_number", number, "member_id", q.memberId(), "store_id", s(first, "store_id"),
                    "status", "0", "distribution_type", s(first, "distribution_type"), "order_type", "1", "dada", "0", "is_invoice", "0",
                    "pay_type", "", "message", s(first, "message"), "create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    "consignee_name", s(a, "name"), "consignee_phone", s(a, "phone"), "address_province", s(a, "province"), "address_city", s(a, "city"),
                    "address_area", s(a, "area"), "address_street", s(a, "street"), "address_details", s(a, "address"),
                    "subtotal_original_price", money(total), "subtotal_freight_price", money(fee), "subtotal_price", money(total), "goods", goods);
            o.addProperty("order_type", type);
            o.addProperty("group_activity_id", "2".equals(type) ? q.s("group_activity_id") : "");
            o.addProperty("cut_activity_id", "3".equals(type) ? q.s("cut_activity_id") : "");
            cut.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            o.addProperty("subtotal_price", money(d(o, "subtotal_price") + fee));
            o.addProperty("take_id", take ? s(first, "take_id") : "");
            o.addProperty("pay_type", s(first, "pay_type").isEmpty() ? "1" : s(first, "pay_type"));
            o.addProperty("is_invoice", Invoices.attach(q, first, o));
            Coupons.spend(q.db, o, "1");
            q.db.table("cart").removeAll(rows);
            q.db.table("orders").add(o);
            return ok("下单成功", "result", obj("order_id", id, "order_number", number, "total_price", s(o, "subtotal_price")));
        });
        s.on("order/getOrderState", OPTIONAL, q -> {
            if ("2".equals(q.s("type"))) return Points.orderState(q);
            JsonObject o = q.db.find("orders", "order_attach_number", q.s("number"));
            if (o == null) return obj("code", -1, "message", "订单不存在");
            if (!"0".equals(s(o, "status"))) return obj("code", -1, "message", "订单已支付");
            if (!q.s("price").isEmpty() && Math.abs(Double.parseDouble(q.s("price")) - d(o, "subtotal_price")) > 0.001)
                return obj("code", -1, "message", "订单金额已变更");
            return ok("");
        });
        s.on("pay/recharge", MEMBER, q -> {
            JsonArray list = new JsonArray();
            if ("0".equals(q.s("type"))) list.add(obj("name", "余额支付", "status", "3", "file", q.server.url() + "img/pay_balance.png"));
            list.add(obj("name", "微信支付", "status", "1", "file", q.server.url() + "img/pay_wx.png"));
            list.add(obj("name", "支付宝支付", "status", "2", "file", q.server.url() + "img/pay_ali.png"));
            return ok("", "result", obj("pay_list", list, "has_pay_password", s(q.member, "pay_password").isEmpty() ? "0" : "1"));
        });
        s.on("balance/exec", MEMBER, q -> {
            JsonObject o = q.db.get("orders", "order_attach_number", q.s("out_trade_no"), "订单不存在");
            check(s(o, "member_id").equals(q.memberId()), "订单不存在");
            check("0".equals(s(o, "status")), "订单已支付");
            check(!s(q.member, "pay_password").isEmpty(), "请先设置支付密码");
            if (!s(q.member, "pay_password").equals(q.s("pay_password"))) throw new Fail(-3, "支付密码错误");
            double balance = d(q.member, "balance"), total = d(o, "subtotal_price");
            check(balance + 0.001 >= total, "余额不足");
            Wallet.change(q, 2, total, "订单" + s(o, "order_attach_number"));
            pay(q.db, o, "余额支付");
            return ok("支付成功", "group_activity_attach_id", s(o, "group_activity_attach_id"), "cut_activity_id", s(o, "cut_activity_id"));
        });
        s.on("payInfo/getPayInfo", OPTIONAL, q -> {
            JsonObject o = q.db.get("orders", "order_attach_number", q.s("out_trade_no"), "订单不存在");
            return ok("", "data", pick(o, "cut_activity_id", "group_activity_attach_id"));
        });
        s.on("distribution_goods/goods_list", OPTIONAL, q -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject g : q.db.where("goods", g -> !"0".equals(s(g, "is_putaway")) && ("1".equals(s(g, "is_distribution")) == "1".equals(q.s("is_distribution"))))) {
                JsonObject c = q.db.goodsCard(g);
                c.addProperty("is_distribution", s(g, "is_distribution").isEmpty() ? "0" : s(g, "is_distribution"));
                c.addProperty("is_distributor", q.s("is_distributor"));
                rows.add(c);
            }
            return ok("", "result", Address.page(q, rows, 10), "discount", 100);
        });
        s.on("distribution_become/query_point", OPTIONAL, q -> {
            JsonObject d = q.member == null ? null : q.db.find("distribution", "member_id", q.memberId());
            boolean on = d != null && "1".equals(s(d, "audit_status"));
            return ok("", "data", obj("has_distribution", on ? "1" : "0", "distribution_id", on ? s(d, "distribution_id") : "",
                    "is_first_tobe", "0", "has_distributor", on ? "1" : "0"));
        });
    }

    /** Marks an order paid and takes its goods from stock; a group order joins its group, a bargain order buys its bargain, a flash-sale order takes from its session. */
    static void pay(Store db, JsonObject o, String how) {
        o.addProperty("status", "1");
        o.addProperty("pay_channel", how);
        o.addProperty("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
        for (JsonElement e : arr(o, "goods")) {
            JsonObject l = e.getAsJsonObject(), g = db.find("goods", "goods_id", s(l, "goods_id")), p = Cart.product(g, s(l, "products_id"));
            if (p != null) p.addProperty("attr_goods_number", String.valueOf(i(p, "attr_goods_number") - i(l, "quantity")));
            g.addProperty("goods_number", String.valueOf(i(g, "goods_number") - i(l, "quantity")));
            g.addProperty("sales_volume", String.valueOf(i(g, "sales_volume") + i(l, "quantity")));
        }
        if ("2".equals(s(o, "order_type"))) Collage.join(db, o);
        if ("3".equals(s(o, "order_type"))) Bargain.paid(db, o);
        if ("4".equals(s(o, "order_type"))) FlashSale.sold(db, o);
    }

    /** The store's delivery ways and freight (its seed settings), with its pick-up points when it offers pick-up (their address without the province, city and area, which the confirm page's pick-up rows put in front of it). */
    static JsonObject freight(Store db, String storeId) {
        JsonObject st = db.find("stores", "store_id", storeId), f = pick(st, "city_freight_sup", "take_freight_sup", "express_freight_sup",
                "default_express_type", "express_freight_price", "city_freight_price");
        f.addProperty("is_pay_delivery", "1");
        f.addProperty("goods_weight", "0");
        f.addProperty("city_freight_msg", "");
        JsonArray takes = new JsonArray();
        if ("1".equals(s(st, "take_freight_sup"))) for (JsonObject p : db.where("takes", t -> s(t, "store_id").equals(storeId))) {
            JsonObject t = p.deepCopy();
            for (String k : new String[]{"province", "city", "area"}) if (s(t, "address").startsWith(s(t, k))) t.addProperty("address", s(t, "address").substring(s(t, k).length()));
            takes.add(t);
        }
        f.add("take_freight_list", takes);
        return f;
    }

    /** The address asked for, else the member's default (or first) address; null when none. */
    static JsonObject address(Req q) {
        String me = q.memberId(), id = q.s("member_address_id");
        List<JsonObject> mine = q.db.where("addresses", a -> s(a, "member_id").equals(me));
        for (JsonObject a : mine) if (s(a, "member_address_id").equals(id)) return a;
        for (JsonObject a : mine) if ("1".equals(s(a, "is_default"))) return a;
        return mine.isEmpty() ? null : mine.get(0);
    }
}
