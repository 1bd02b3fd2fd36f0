package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/**
 * Bargain (cut price): the bargain goods, starting a bargain (from the price of the chosen spec), the member's bargains, details
 * and helping a friend cut; status 1 running, 2 bought at its present price by a paid order of type 3.
 */
final class Bargain {
    static void routes(Server s) {
        s.on("bargain/index", PUBLIC, q -> ok("", "result", Goods.page(q.db.table("bargains"), Goods.pageNo(q), b -> {
            JsonObject o = pick(b, "goods_id", "up_shelf_time", "down_shelf_time");
            o.add("goods", pick(goods(q.db, b), "goods_name", "shop_price", "file"));
            o.getAsJsonObject("goods").addProperty("cut_price", s(b, "cut_price"));
            return o;
        }), "adv_info", q.db.part("bargain_adv")));
        s.on("bargain/immediately", MEMBER, q -> {
            JsonObject b = q.db.get("bargains", "goods_id", q.s("goods_id"), "该商品没有砍价活动"), p = Cart.product(goods(q.db, b), q.s("products_id"));
            JsonObject c = obj("cut_activity_id", q.db.id(), "member_id", q.memberId(), "goods_id", s(b, "goods_id"), "attr", q.s("attr"),
                    "goods_attr", q.s("goods_attr"), "products_id", q.s("products_id"), "status", "1", "order_attach_id", "",
                    "present_price", p != null ? s(p, "attr_shop_price") : s(goods(q.db, b), "shop_price"),
                    "end_time", LocalDateTime.now().plusHours(Math.max(1, i(b, "hours"))).toString().substring(0, 19).replace('T', ' '), "helpers", new JsonArray());
            c.addProperty("original_price", s(c, "present_price"));
            q.db.table("cuts").add(c);
            return ok("砍价已发起", "cut_activity_id", s(c, "cut_activity_id"));
        });
        s.on("bargain/my_cut", MEMBER, q -> ok("", "result", Goods.page(q.db.where("cuts", c -> s(c, "member_id").equals(q.memberId())
                && ("0".equals(q.s("status")) || q.s("status").isEmpty() || q.s("status").equals(s(c, "status")))), Goods.pageNo(q), c -> view(q.db, c))));
        s.on("bargain/my_cut_view", OPTIONAL, q -> {
            JsonObject c = q.db.get("cuts", "cut_activity_id", q.s("cut_activity_id"), "砍价不存在"), r = view(q.db, c);
            r.addProperty("owner", s(c, "member_id"));
            r.addProperty("state", s(c, "member_id").equals(q.memberId()) ? "1" : helped(c, q.memberId()) ? "2" : "3");
            r.add("member", pick(q.db.find("members", "member_id", s(c, "member_id")), "avatar", "nickname"));
            r.add("goods", obj("goods_name", s(r, "goods_name"), "cut_success_num", bought(q.db, s(c, "goods_id"))));
            JsonArray list = new JsonArray();
            for (var h : arr(c, "helpers")) {
                JsonObject o = h.getAsJsonObject();
                list.add(obj("helper", s(o, "helper"), "cut_price", s(o, "cut_price"), "member", pick(q.db.find("members", "member_id", s(o, "helper")), "avatar", "nickname")));
            }
            r.add("attach_list", list);
            return ok("", "result", r, "encrypt", obj("cut_activity_id", s(c, "cut_activity_id"), "member_id", s(c, "member_id")));
        });
        s.on("bargain/my_cut_help", MEMBER, q -> {
            JsonObject c = q.db.get("cuts", "cut_activity_id", q.s("cut_activity_id"), "砍价不存在");
            check("1".equals(s(c, "status")) && seconds(c) > 0, "砍价已结束");
            check(!s(c, "member_id").equals(q.memberId()), "不能给自己砍价");
            check(!helped(c, q.memberId()), "您已经帮TA砍过了");
            double floor = d(q.db.find("bargains", "goods_id", s(c, "goods_id")), "cut_price"), now = d(c, "present_price");
            double cut = Math.min(now - floor, Math.max(0.01, Math.round((now - floor) * (0.1 + 0.3 * q.db.random.nextDouble()) * 100) / 100.0));
            c.addProperty("present_price", money(now - cut));
            arr(c, "helpers").add(obj("helper", q.memberId(), "cut_price", money(cut)));
            return ok("帮砍成功", "random_price", money(cut), "member", pick(q.member, "avatar", "nickname"));
        });
    }

    static JsonObject goods(Store db, JsonObject b) { return db.find("goods", "goods_id", s(b, "goods_id")); }

    /** How many bargains of these goods were bought (status 2). */
    static int bought(Store db, String goodsId) { return db.where("cuts", x -> s(x, "goods_id").equals(goodsId) && "2".equals(s(x, "status"))).size(); }

    /** The unit price of a bargain order (order_type 3): the present price of the member's running bargain cut_activity_id on goods id_set. */
    static String price(Req q) {
        JsonObject c = q.db.get("cuts", "cut_activity_id", q.s("cut_activity_id"), "砍价不存在");
        check(s(c, "member_id").equals(q.memberId()) && s(c, "goods_id").equals(q.s("id_set")), "砍价不存在");
        check("1".equals(s(c, "status")) && seconds(c) > 0, "砍价已结束");
        return s(c, "present_price");
    }

    /** A paid bargain order: its bargain is bought. */
    static void paid(Store db, JsonObject o) {
        JsonObject c = db.find("cuts", "cut_activity_id", s(o, "cut_activity_id"));
        c.addProperty("status", "2");
        c.addProperty("order_attach_id", s(o, "order_attach_id"));
    }

    static boolean helped(JsonObject c, String member) {
        for (var h : arr(c, "helpers")) if (s(h.getAsJsonObject(), "helper").equals(member)) return true;
        return false;
    }

    static long seconds(JsonObject c) { return until(s(c, "end_time")); }

    /** Seconds from now to a "yyyy-MM-dd HH:mm:ss" time, 0 once it has passed. */
    static long until(String time) { return Math.max(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse(time.replace(' ', 'T'))).getSeconds()); }

    /** One bargain in the shape the lists and the details read. */
    static JsonObject view(Store db, JsonObject c) {
        JsonObject b = db.find("bargains", "goods_id", s(c, "goods_id")), g = goods(db, b);
        JsonObject o = pick(c, "cut_activity_id", "goods_id", "attr", "goods_attr", "products_id", "original_price", "present_price", "status", "order_attach_id", "end_time");
        o.addProperty("cut_price", s(b, "cut_price"));
        o.addProperty("store_id", s(g, "store_id"));
        o.addProperty("goods_name", s(g, "goods_name"));
        o.addProperty("file", s(g, "file"));
        o.addProperty("expiration_time", seconds(c));
        return o;
    }
}
