package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Flash sale: the sessions of the time-limited goods (one a day, from today on) and each session's goods. */
final class FlashSale {
    static void routes(Server s) {
        s.on("time_limit/classify", PUBLIC, q -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : q.db.table("limit_intervals")) list.add(pick(t, "limit_interval_id", "interval_name"));
            return ok("", "result", list);
        });
        s.on("time_limit/index", PUBLIC, q -> {
            JsonObject t = q.db.get("limit_intervals", "limit_interval_id", q.s("interval_id"), "场次不存在");
            LocalDateTime start = LocalDate.now().plusDays(i(t, "day")).atStartOfDay(), now = LocalDateTime.now();
            boolean on = !now.isBefore(start);
            return ok("", "when", obj("state", on ? "1" : "0", "time", Duration.between(now, on ? start.plusDays(1) : start).getSeconds()),
                    "result", Goods.page(goods(q.db, t), Goods.pageNo(q), g -> card(q.db, g)));
        });
    }

    static List<JsonObject> goods(Store db, JsonObject interval) {
        return db.where("limit_goods", g -> s(g, "limit_interval_id").equals(s(interval, "limit_interval_id")));
    }

    static JsonObject card(Store db, JsonObject g) {
        JsonObject o = pick(db.find("goods", "goods_id", s(g, "goods_id")), "goods_id", "goods_name", "file", "shop_price");
        o.add("time_limit_price", g.get("time_limit_price"));
        o.add("available_sale", g.get("available_sale"));
        o.add("exchange_num", g.get("exchange_num"));
        return o;
    }

    /** The goods' row in today's running session, or null. */
    static JsonObject running(Store db, String goodsId) {
        JsonObject t = db.find("limit_intervals", "day", "0");
        return t == null ? null : goods(db, t).stream().filter(g -> s(g, "goods_id").equals(goodsId)).findFirst().orElse(null);
    }

    /** The unit price of a flash-sale order (order_type 4) of n of goods id_set: its running session's price while that many are left. */
    static String price(Req q, int n) {
        JsonObject l = running(q.db, q.s("id_set"));
        check(l != null, "该商品不在抢购中");
        check(n <= i(l, "exchange_num"), "该商品已抢光");
        return s(l, "time_limit_price");
    }

    /** A paid flash-sale order: what it bought is gone from its session's allotment (the list's 已售, the goods page's 已抢). */
    static void sold(Store db, JsonObject o) {
        JsonObject line = arr(o, "goods").get(0).getAsJsonObject(), l = running(db, s(line, "goods_id"));
        if (l != null) l.addProperty("exchange_num", String.valueOf(i(l, "exchange_num") - i(line, "quantity")));
    }

    /** Seconds until the running session ends (at midnight). */
    static long left() { return Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds(); }

    /** The home's strip: today's running session with its end and the seconds left, and its goods; an empty list when none runs. */
    static JsonObject running(Store db) {
        JsonArray list = new JsonArray();
        JsonObject t = db.find("limit_intervals", "day", "0");
        if (t == null) return obj("list", list);
        for (JsonObject g : goods(db, t)) list.add(card(db, g));
        return obj("time", obj("limit_interval_id", s(t, "limit_interval_id"), "interval_name", s(t, "interval_name"),
                "end_time", LocalDate.now().plusDays(1).atStartOfDay().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "count_down", left()), "list", list);
    }
}
