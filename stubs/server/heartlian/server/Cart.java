package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Goods specs (attr_find) and the cart: rows {cart_id, owner, goods_id, products_id, number}; login_cart/* is the guest twin. */
final class Cart {
    static void routes(Server s) {
        s.on("goods/attr_find", PUBLIC, q -> {
            JsonObject g = goods(q.db, q.s("goods_id")), p = productByValues(g, q.s("goods_attr"));
            check(p != null, "该规格商品不存在");
            JsonObject r = pick(p, "products_id", "attr_shop_price", "attr_goods_number", "attr_file");
            r.addProperty("attr_file_img", s(p, "attr_file"));
            JsonObject promo = q.db.promo(pick(g, "goods_id", "group_price", "cut_price", "time_limit_price"));
            r.addProperty("attr_group_price", s(promo, "group_price"));
            r.addProperty("attr_cut_price", s(promo, "cut_price"));
            r.addProperty("attr_time_limit_price", s(promo, "time_limit_price"));
            r.addProperty("is_vip", s(g, "is_vip"));
            return ok("", "result", r, "discount", 100);
        });
        for (String t : new String[]{"cart", "login_cart"}) {
            int auth = t.equals("cart") ? MEMBER : PUBLIC;
            s.on(t + "/index", auth, Cart::index);
            s.on(t + "/create", auth, q -> {
                String owner = owner(q), pid = q.s("products_id");
                JsonObject g = goods(q.db, q.s("goods_id"));
                check(arr(g, "products").size() == 0 || product(g, pid) != null, "请选择属性");
                int n = Integer.parseInt(q.need("number", "请选择商品数量"));
                JsonObject c = q.db.where("cart", o -> s(o, "owner").equals(owner) && s(o, "goods_id").equals(s(g, "goods_id"))
                        && s(o, "products_id").equals(pid)).stream().findFirst().orElse(null);
                check(n > 0 && n + (c == null ? 0 : i(c, "number")) <= stock(g, pid), "该商品数量不足");
                if (c == null) q.db.table("cart").add(obj("cart_id", q.db.id(), "owner", owner, "goods_id", s(g, "goods_id"), "products_id", pid, "number", n));
                else c.addProperty("number", i(c, "number") + n);
                return ok("加入购物车成功");
            });
            s.on(t + "/update", auth, q -> {
                JsonObject c = row(q), g = goods(q.db, s(c, "goods_id"));
                // Opened from the cart, the spec dialog sends the chosen values as goods_attr and no products_id.
                JsonObject chosen = q.s("goods_attr").isEmpty() ? null : productByValues(g, q.s("goods_attr"));
                check(q.s("goods_attr").isEmpty() || chosen != null, "该规格商品不存在");
                String pid = !q.s("products_id").isEmpty() ? q.s("products_id") : chosen != null ? s(chosen, "products_id") : s(c, "products_id");
                int n = Integer.parseInt(q.need("number", "请选择商品数量"));
                check(n > 0 && n <= stock(g, pid), "该属性商品数量不足");
                c.addProperty("products_id", pid);
                c.addProperty("number", n);
                return ok("修改成功");
            });
            s.on(t + "/add_number", auth, q -> number(q, 1));
            s.on(t + "/reduce_number", auth, q -> number(q, -1));
            s.on(t + "/delete", auth, q -> {
                String owner = owner(q);
                List<String> ids = Arrays.asList(q.need(key(q), "请选择商品").split(","));
                q.db.table("cart").removeIf(c -> s(c, "owner").equals(owner) && ids.contains(s(c, "cart_id")));
                return ok("删除成功");
            });
            s.on(t + "/attr", auth, q -> ok("", "result", obj("attr", Store.attrs(goods(q.db, q.s("goods_id"))))));
        }
        s.on("cart/collect", MEMBER, q -> {
            String me = q.memberId();
            for (String id : q.need("goods_id", "请选择商品").split(","))
                if (Goods.collected(q.db, me, id) == null)
                    q.db.table("collect_goods").add(obj("collect_goods_id", q.db.id(), "member_id", me, "goods_id", id,
                            "store_id", s(goods(q.db, id), "store_id"), "create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
            List<String> ids = Arrays.asList(q.s("cart_id").split(","));
            q.db.table("cart").removeIf(c -> s(c, "owner").equals(me) && ids.contains(s(c, "cart_id")));
            return ok("移入收藏成功");
        });
    }

    static String key(Req q) { return q.path.startsWith("login_cart") ? "login_cart_id" : "cart_id"; }

    static String owner(Req q) {
        return q.path.startsWith("login_cart") ? "g:" + q.need("identification", "缺少设备标识") : q.memberId();
    }

    static JsonObject row(Req q) {
        String owner = owner(q), id = q.need(key(q), "缺少购物车编号");
        return q.db.where("cart", c -> s(c, "owner").equals(owner) && s(c, "cart_id").equals(id)).stream().findFirst()
                .orElseThrow(() -> fail("购物车商品不存在"));
    }

    static JsonObject number(Req q, int sign) {
        JsonObject c = row(q), g = goods(q.db, s(c, "goods_id"));
        int n = i(c, "number") + sign * Integer.parseInt(q.need("number", "请选择商品数量"));
        check(n >= 1, "商品数量不能少于1件");
        check(n <= stock(g, s(c, "products_id")), "该商品数量不足");
        c.addProperty("number", n);
        return ok("修改成功");
    }

    static JsonObject goods(Store db, String id) { return db.get("goods", "goods_id", id, "商品不存在"); }

    static JsonObject product(JsonObject g, String pid) {
        for (JsonElement e : arr(g, "products")) if (s(e.getAsJsonObject(), "products_id").equals(pid) && !pid.isEmpty()) return e.getAsJsonObject();
        return null;
    }

    /** The product whose spec ids name exactly the chosen values (comma-joined attr_value). */
    static JsonObject productByValues(JsonObject g, String values) {
        Set<String> want = new HashSet<>(Arrays.asList(values.split(","))), ids = new HashSet<>();
        for (JsonElement a : arr(g, "attr"))
            for (JsonElement v : arr(a.getAsJsonObject(), "goods_attr"))
                if (want.contains(s(v.getAsJsonObject(), "attr_value"))) ids.add(s(v.getAsJsonObject(), "goods_attr_id"));
        for (JsonElement e : arr(g, "products"))
            if (new HashSet<>(Arrays.asList(s(e.getAsJsonObject(), "goods_attr").split(","))).equals(ids)) return e.getAsJsonObject();
        return null;
    }

    static int stock(JsonObject g, String pid) { JsonObject p = product(g, pid); return p == null ? i(g, "goods_number") : i(p, "attr_goods_number"); }

    static double price(JsonObject g, String pid) { JsonObject p = product(g, pid); return p == null ? d(g, "shop_price") : d(p, "attr_shop_price"); }

    /** One cart row in the shape the cart and checkout parsers read. */
    static JsonObject line(Store db, JsonObject c) {
        JsonObject g = goods(db, s(c, "goods_id")), p = product(g, s(c, "products_id"));
        StringBuilder values = new StringBuilder(), names = new StringBuilder();
        if (p != null) {
            List<String> ids = Arrays.asList(s(p, "goods_attr").split(","));
            for (JsonElement a : arr(g, "attr"))
                for (JsonElement v : arr(a.getAsJsonObject(), "goods_attr"))
                    if (ids.contains(s(v.getAsJsonObject(), "goods_attr_id"))) {
                        values.append(values.length() > 0 ? "," : "").append(s(v.getAsJsonObject(), "attr_value"));
                        names.append(names.length() > 0 ? "," : "").append(s(a.getAsJsonObject(), "attr_name")).append(':').append(s(v.getAsJsonObject(), "attr_value"));
                    }
        }
        JsonObject st = db.find("stores", "store_id", s(g, "store_id"));
        JsonObject o = pick(g, "goods_id", "goods_name", "store_id", "goods_classify_id", "is_putaway");
        o.addProperty("cart_id", s(c, "cart_id"));
        o.addProperty("login_cart_id", s(c, "cart_id"));
        o.addProperty("products_id", s(c, "products_id"));
        o.addProperty("number", i(c, "number"));
        o.addProperty("file", p == null ? s(g, "file") : s(p, "attr_file"));
        o.addProperty("cart_file", s(g, "file"));
        o.addProperty("price", money(price(g, s(c, "products_id"))));
        o.addProperty("discount_price", "0");
        o.addProperty("inventory", stock(g, s(c, "products_id")));
        o.addProperty("goods_attr", values.toString());
        o.addProperty("attr", names.toString());
        o.addProperty("store_name", s(st, "store_name"));
        o.addProperty("store_status", "1");
        return o;
    }

    /** The owner's rows grouped by store: [{store_id, store_name, logo, list}], only those named in ids when ids is given. */
    static JsonArray byStore(Store db, String owner, List<String> ids, JsonArray lost) {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject c : db.where("cart", c -> s(c, "owner").equals(owner) && (ids == null || ids.contains(s(c, "cart_id"))))) {
            JsonObject l = line(db, c);
            if ("0".equals(s(l, "is_putaway"))) { if (lost != null) lost.add(l); continue; }
            JsonObject st = stores.computeIfAbsent(s(l, "store_id"), id -> {
                JsonObject o = pick(db.find("stores", "store_id", id), "store_id", "store_name", "logo");
                o.add("list", new JsonArray());
                return o;
            });
            st.getAsJsonArray("list").add(l);
        }
        JsonArray out = new JsonArray();
        stores.values().forEach(out::add);
        return out;
    }

    static JsonObject index(Req q) {
        JsonArray lost = new JsonArray(), recommend = new JsonArray();
        JsonArray result = byStore(q.db, owner(q), null, lost);
        for (JsonElement e : result) e.getAsJsonObject().addProperty("coupon_status", Coupons.receivable(q, s(e.getAsJsonObject(), "store_id")).isEmpty() ? "0" : "1");
        for (JsonObject g : q.db.where("goods", g -> !"0".equals(s(g, "is_putaway")))) recommend.add(q.db.goodsCard(g));
        return ok("", "result", result, "lost_count", lost.size(), "lost", lost, "recommend_list", recommend, "discount", 100);
    }
}
