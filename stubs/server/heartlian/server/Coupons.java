package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/**
 * Coupons: the member's coupons, the coupon centre (receive, exchange for points) and the new-user gift pack; at checkout the
 * member's coupons and red packets that apply to the goods, and their use by an order.
 */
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
        s.on("cart/coupon_list", OPTIONAL, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : storeCoupons(q.db, q.s("store_id"))) {
                JsonObject o = pick(c, "coupon_id", "title", "actual_price", "full_subtraction_price", "start_time", "end_time", "exchange_num", "limit_num", "store_id");
                o.addProperty("get_count", held(q, c));
                out.add(o);
            }
            return ok("", "result", out);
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

    /** A store's coupons to receive that have not ended. */
    static List<JsonObject> storeCoupons(Store db, String store) {
        return db.where("coupons", c -> kind(c).equals("get") && s(c, "store_id").equals(store) && s(c, "end_time").compareTo(LocalDate.now().toString()) >= 0);
    }

    /** Those the member can still receive: some are left and the member holds fewer than the limit (as give checks). */
    static List<JsonObject> receivable(Req q, String store) {
        List<JsonObject> left = storeCoupons(q.db, store);
        left.removeIf(c -> i(c, "exchange_num") <= 0 || held(q, c) >= Math.max(1, i(c, "limit_num")));
        return left;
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

    /** Adds coupon, packet and coupon_price (what the coupons on offer take off) to a checkout answer for these goods lines. */
    static void offer(Req q, List<JsonObject> lines, JsonObject answer) {
        JsonArray coupons = usable(q, lines);
        double sum = 0, total = 0;
        for (JsonElement e : coupons) sum += d(e.getAsJsonObject(), "actual_price");
        for (JsonObject l : lines) total += d(l, "subtotal_price");
        answer.addProperty("coupon_price", money(sum));
        answer.add("coupon", coupons);
        answer.add("packet", packets(q, total));
    }

    /**
     * The member's unused coupons that have started and whose goods among the lines ({goods_id, subtotal_price}) reach their
     * threshold: the largest of each store's coupons (state "store") and of the others (state "platform").
     */
    static JsonArray usable(Req q, List<JsonObject> lines) {
        Map<String, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject m : q.db.where("member_coupons", m -> s(m, "member_id").equals(q.memberId()) && status(q.db, m) == 0)) {
            JsonObject c = coupon(q.db, s(m, "coupon_id"));
            double reach = 0;
            for (JsonObject l : lines) {
                JsonObject g = q.db.find("goods", "goods_id", s(l, "goods_id"));
                if ((s(c, "store_id").matches("0?") || s(c, "store_id").equals(s(g, "store_id")))
                        && (s(c, "goods_classify_id").isEmpty() || Goods.under(q.db, g, s(c, "goods_classify_id")))) reach += d(l, "subtotal_price");
            }
            if (s(c, "start_time").compareTo(LocalDate.now().toString()) > 0 || reach == 0 || reach + 0.001 < d(c, "full_subtraction_price")) continue;
            JsonObject o = pick(c, "title", "actual_price", "full_subtraction_price", "start_time", "end_time", "store_id");
            o.addProperty("member_coupon_id", s(m, "member_coupon_id"));
            o.addProperty("state", "0".equals(s(c, "type")) ? "store" : "platform");
            String scope = "0".equals(s(c, "type")) ? s(c, "store_id") : "";
            if (!best.containsKey(scope) || d(best.get(scope), "actual_price") < d(c, "actual_price")) best.put(scope, o);
        }
        JsonArray out = new JsonArray();
        best.values().forEach(out::add);
        return out;
    }

    /** The member's red packets usable on an order of this goods total, the largest first, as member_packet_id rows. */
    static JsonArray packets(Req q, double total) {
        List<JsonObject> mine = Wallet.packets(q, "0");
        mine.removeIf(p -> s(p, "start_time").compareTo(Favourites.now()) > 0 || total + 0.001 < d(p, "full_subtraction_price"));
        mine.sort((a, b) -> Double.compare(d(b, "actual_price"), d(a, "actual_price")));
        JsonArray out = new JsonArray();
        for (JsonObject p : mine) {
            JsonObject o = pick(p, "title", "actual_price", "full_subtraction_price", "start_time", "end_time");
            o.addProperty("member_packet_id", s(p, "red_packet_id"));
            out.add(o);
        }
        return out;
    }

    /**
     * The coupons (member_platform_coupon_id and each store's member_shop_coupon_id) and the red packet (member_packet_id) chosen
     * for an order of type 1, checked against those on offer; shares them over the goods lines (whose subtotal_price becomes what
     * each costs) and answers the order's fields: subtotal_coupon_price, total_packet_price, subtotal_price, coupons, member_packet_id.
     */
    static JsonObject use(Req q, JsonArray stores, JsonArray goods, double total) {
        List<String> ids = new ArrayList<>(Arrays.asList(q.s("member_platform_coupon_id").split(",")));
        for (JsonElement e : stores) ids.addAll(Arrays.asList(s(e.getAsJsonObject(), "member_shop_coupon_id").split(",")));
        ids.removeIf(String::isEmpty);
        String packet = q.s("member_packet_id");
        if (!q.s("order_type").matches("1?")) { ids.clear(); packet = ""; }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : goods) lines.add(e.getAsJsonObject());
        double[] cut = new double[3];
        JsonArray used = new JsonArray();
        for (JsonElement e : usable(q, lines))
            if (ids.remove(s(e.getAsJsonObject(), "member_coupon_id"))) {
                cut["store".equals(s(e.getAsJsonObject(), "state")) ? 0 : 1] += d(e.getAsJsonObject(), "actual_price");
                used.add(s(e.getAsJsonObject(), "member_coupon_id"));
            }
        check(ids.isEmpty(), "优惠券不可用");
        for (JsonElement e : packets(q, total)) if (s(e.getAsJsonObject(), "member_packet_id").equals(packet)) cut[2] = d(e.getAsJsonObject(), "actual_price");
        check(packet.isEmpty() || cut[2] > 0, "红包不可用");
        String[] keys = {"sub_share_shop_coupon_price", "sub_share_platform_coupon_price", "subtotal_share_platform_packet_price"};
        double[] left = cut.clone();
        for (int n = 0; n < lines.size(); n++) {
            JsonObject l = lines.get(n);
            double paid = d(l, "subtotal_price");
            for (int k = 0; k < 3; k++) {
                double share = n == lines.size() - 1 ? left[k] : Math.round(cut[k] * d(l, "subtotal_price") / total * 100) / 100.0;
                left[k] -= share;
                paid -= share;
                l.addProperty(keys[k], money(share));
            }
            l.addProperty("subtotal_price", money(paid));
        }
        return obj("subtotal_coupon_price", money(cut[0] + cut[1]), "total_packet_price", money(cut[2]),
                "subtotal_price", money(Math.max(total - cut[0] - cut[1] - cut[2], 0.1)), "coupons", used, "member_packet_id", packet);
    }

    /** Marks an order's coupons and red packet used ("1"), or unused again ("0") when the order is cancelled. */
    static void spend(Store db, JsonObject order, String status) {
        for (JsonElement id : arr(order, "coupons")) {
            JsonObject m = db.find("member_coupons", "member_coupon_id", id.getAsString());
            if (m != null) m.addProperty("status", status);
        }
        JsonObject p = db.find("member_packets", "red_packet_id", s(order, "member_packet_id"));
        if (p != null) p.addProperty("status", status);
    }
}
