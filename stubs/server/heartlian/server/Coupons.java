package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Coupons: the member's coupons, the coupon centre (receive, exchange for points) and the new-user gift pack. */
final class Coupons {
    static void routes(Server s) {
        s.on("member_coupon/index", MEMBER, q -> {
            String status = q.s("status").isEmpty() ? "0" : q.s("status");
            int[] n = new int[3];
            List<JsonObject> mine = q.db.where("member_coupons", m -> s(m, "member_id").equals(q.memberId()));
            mine.forEach(m -> n[status(q.db, m)]++);
            mine.removeIf(m -> !String.valueOf(status(q.db, m)).equals(status));
            return ok("", "result", Goods.page(mine, Goods.pageNo(q), m -> pick(coupon(q.db, s(m, "coupon_id")), "coupon_id", "title",
                    "actual_price", "full_subtraction_price", "start_time", "end_time", "type", "goods_classify_id", "store_id")),
                    "statistics", obj("unused", n[0], "been_used", n[1], "have_expired", n[2]));
        });
        s.on("coupon/get", OPTIONAL, q -> ok("", "result", Goods.page(q.db.where("coupons", c -> kind(c).equals("get")
                && (q.s("category").isEmpty() || q.s("category").equals(s(c, "goods_classify_id"))
                || q.s("category").equals(s(q.db.find("categories", "goods_classify_id", s(c, "goods_classify_id")), "parent_id")))), Goods.pageNo(q), c -> card(q, c))));
        s.on("coupon/exchange", OPTIONAL, q -> ok("", "result", Goods.page(q.db.where("coupons", c -> kind(c).equals("exchange")), Goods.pageNo(q),
                c -> pick(c, "coupon_id", "file", "title", "actual_price", "full_subtraction_price", "exchange_num", "integral"))));
        s.on("coupon/exchange_view", MEMBER, q -> {
            JsonObject c = card(q, q.db.get("coupons", "coupon_id", q.s("coupon_id"), "优惠券不存在"));
            c.addProperty("status", s(c, "type"));
            c.addProperty("integral", s(coupon(q.db, q.s("coupon_id")), "integral"));
            c.addProperty("member_integral", i(q.member, "pay_points"));
            return ok("", "result", c);
        });
        s.on("member_coupon/get", MEMBER, q -> { give(q, q.db.get("coupons", "coupon_id", q.s("coupon_id"), "优惠券不存在")); return ok("领取成功"); });
        s.on("member_coupon/exchange", MEMBER, q -> {
            JsonObject c = q.db.get("coupons", "coupon_id", q.s("coupon_id"), "优惠券不存在");
            check(i(q.member, "pay_points") >= i(c, "integral"), "积分不足");
            give(q, c);
            Points.add(q, -i(c, "integral"), "兑换" + s(c, "title"));
            return ok("兑换成功");
        });
        s.on("index/coupon_list", OPTIONAL, q -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : q.db.where("coupons", c -> kind(c).equals("newcomer"))) list.add(pick(c, "coupon_id", "actual_price", "full_subtraction_price"));
            return ok("", "result", list, "content", "新人专享优惠券，领取后可在我的优惠券中查看");
        });
        s.on("index/get_coupon", MEMBER, q -> {
            check(!"1".equals(s(q.member, "new_bag")), "您已领取过新人礼包");
            for (JsonObject c : q.db.where("coupons", c -> kind(c).equals("newcomer"))) add(q, c);
            q.member.addProperty("new_bag", "1");
            return ok("领取成功");
        });
    }

    static String kind(JsonObject c) { return s(c, "kind").isEmpty() ? "get" : s(c, "kind"); }

    static JsonObject coupon(Store db, String id) { return db.find("coupons", "coupon_id", id); }

    /** 0 unused, 1 used, 2 expired. */
    static int status(Store db, JsonObject m) {
        if ("1".equals(s(m, "status"))) return 1;
        return s(coupon(db, s(m, "coupon_id")), "end_time").compareTo(LocalDate.now().toString()) < 0 ? 2 : 0;
    }

    static int held(Req q, JsonObject c) {
        return q.member == null ? 0 : q.db.where("member_coupons", m -> s(m, "member_id").equals(q.memberId()) && s(m, "coupon_id").equals(s(c, "coupon_id"))).size();
    }

    static JsonObject card(Req q, JsonObject c) {
        JsonObject o = pick(c, "coupon_id", "type", "file", "title", "actual_price", "full_subtraction_price", "total_num", "exchange_num");
        o.addProperty("classify_str", "0".equals(s(c, "type")) ? s(c, "store_id") : s(c, "goods_classify_id"));
        o.addProperty("member_state", held(q, c) > 0 ? "1" : "0");
        o.addProperty("distance_start_time", Math.max(0, LocalDate.parse(s(c, "start_time")).toEpochDay() - LocalDate.now().toEpochDay()) * 86400);
        JsonArray goods = new JsonArray();
        for (JsonObject g : q.db.where("goods", g -> s(c, "goods_classify_id").isEmpty() || s(c, "goods_classify_id").equals(s(g, "goods_classify_id"))))
            if (goods.size() < 3) goods.add(pick(g, "file"));
        o.add("goods_list", goods);
        return o;
    }

    static void give(Req q, JsonObject c) {
        check(i(c, "exchange_num") > 0, "优惠券已领完");
        check(held(q, c) < Math.max(1, i(c, "limit_num")), "已达到领取上限");
        c.addProperty("exchange_num", String.valueOf(i(c, "exchange_num") - 1));
        add(q, c);
    }

    static void add(Req q, JsonObject c) {
        q.db.table("member_coupons").add(obj("member_coupon_id", q.db.id(), "member_id", q.memberId(), "coupon_id", s(c, "coupon_id"), "status", "0"));
    }
}
