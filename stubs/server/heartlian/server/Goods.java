package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Goods browsing: hot words and search (goods/index), the category tree, goods details (a member's view goes into the browse history), reviews, coupons, favourites, tag clicks. */
final class Goods {
    static final int PER_PAGE = 10;

    static void routes(Server s) {
        s.on("search/hot", PUBLIC, q -> {
            JsonArray out = new JsonArray();
            q.db.table("search_words").stream().sorted(Comparator.comparingInt(w -> -i(w, "count"))).limit(10).forEach(w -> out.add(s(w, "word")));
            return ok("", "result", out);
        });
        s.on("goods/index", OPTIONAL, Goods::search);
        s.on("goods_classify/parent", PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : children(q.db, "0")) out.add(classify(c));
            return ok("", "level", String.valueOf(depth(q.db, "0") - 1), "result", out);
        });
        s.on("goods_classify/subordinate", PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : children(q.db, q.need("parent_id", "请选择分类"))) {
                JsonObject o = classify(c);
                if (!"1".equals(q.s("type"))) {
                    JsonArray sub = new JsonArray();
                    for (JsonObject c2 : children(q.db, s(c, "goods_classify_id"))) sub.add(classify(c2));
                    o.add("subset", sub);
                }
                out.add(o);
            }
            return ok("", "result", out);
        });
        s.on("goods/view", OPTIONAL, Goods::view);
        s.on("goods/evaluate_list", PUBLIC, Goods::evaluations);
        s.on("goods/coupon_list", OPTIONAL, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : coupons(q.db, q.s("store_id"), q.s("goods_classify_id"))) {
                JsonObject o = pick(c, "coupon_id", "actual_price", "full_subtraction_price", "start_time", "end_time", "exchange_num", "limit_num");
                int got = q.member == null ? 0 : q.db.where("member_coupons", m -> s(m, "member_id").equals(q.memberId()) && s(m, "coupon_id").equals(s(c, "coupon_id"))).size();
                o.addProperty("member_coupon_count", got);
                o.addProperty("member_state", got == 0 ? "1" : "0");
                out.add(o);
            }
            return ok("", "result", out);
        });
        s.on("goods/collect_goods", MEMBER, q -> {
            JsonObject g = goods(q);
            check(collected(q.db, q.memberId(), s(g, "goods_id")) == null, "已收藏");
            q.db.table("collect_goods").add(obj("collect_goods_id", q.db.id(), "member_id", q.memberId(), "goods_id", s(g, "goods_id"),
                    "store_id", s(g, "store_id"), "create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
            return ok("收藏成功");
        });
        s.on("goods/view_collect_goods_delete", MEMBER, q -> {
            JsonObject c = collected(q.db, q.memberId(), q.need("goods_id", "商品不存在"));
            check(c != null, "未收藏");
            q.db.table("collect_goods").remove(c);
            return ok("取消收藏成功");
        });
        s.on("goods/shipping_instructions", OPTIONAL, q -> {
            JsonObject g = goods(q), f = Order.freight(q.db, s(g, "store_id")), a = q.member == null ? null : Order.address(q);
            f.add("take_freight_list", takes(q));
            for (String k : new String[]{"goods_id", "store_id"}) f.addProperty(k, s(g, k));
            f.addProperty("quantity", q.s("goods_number"));
            f.addProperty("single_price", q.s("goods_price").isEmpty() ? s(g, "shop_price") : q.s("goods_price"));
            JsonObject r = obj("is_shop", "1".equals(s(g, "is_shop")) ? "1" : "0", "is_delivery", "1", "is_city", "1".equals(s(g, "is_city")) ? "1" : "0", "city_explain", "");
            JsonObject at = a != null ? pick(a, "province", "city", "area", "street", "lng", "lat") : obj("province", q.s("province"), "city", q.s("city"), "area", q.s("area"), "street", "", "lng", q.s("lng"), "lat", q.s("lat"));
            at.addProperty("street_id", s(a, "member_address_id"));
            return ok("", "result", r, "freightService", J.el(java.util.List.of(f)), "address", at);
        });
        s.on("goods/take_list", PUBLIC, q -> {
            JsonObject first = q.db.find("takes", "store_id", q.s("store_id"));
            JsonObject city = first == null ? null : q.db.where("areas", a -> s(a, "area_name").equals(s(first, "city")) && !"0".equals(s(a, "parent_id"))).stream().findFirst().orElse(null);
            return ok("", "result", takes(q), "province", obj("city_id", s(city, "area_id")));
        });
        s.on("goods/tagClickLog", OPTIONAL, q -> {
            String id = q.need("tag_bind_goods_id", "标签不存在");
            for (JsonObject g : q.db.table("goods"))
                for (JsonElement t : arr(g, "tags"))
                    if (s(t.getAsJsonObject(), "tag_bind_goods_id").equals(id)) {
                        t.getAsJsonObject().addProperty("clicks", i(t.getAsJsonObject(), "clicks") + 1);
                        return ok("");
                    }
            throw fail("标签不存在");
        });
    }

    /** The store's self-pickup points, filtered by keyword and area, with their distance in km from lat/lng when given. */
    static JsonArray takes(Req q) {
        JsonArray out = new JsonArray();
        double lat = d(obj("v", q.s("lat")), "v"), lng = d(obj("v", q.s("lng")), "v");
        for (JsonObject p : q.db.where("takes", p -> s(p, "store_id").equals(q.s("store_id")) && s(p, "take_name").contains(q.s("keyword"))
                && (q.s("area").isEmpty() || q.s("area").equals(s(p, "area"))))) {
            JsonObject t = p.deepCopy();
            t.addProperty("distance", money(lat == 0 || Double.isNaN(lat + lng) ? 0 : Orders.metres(lat, lng, d(p, "lat"), d(p, "lng")) / 1000.0));
            out.add(t);
        }
        return out;
    }

    static List<JsonObject> children(Store db, String parent) { return db.where("categories", c -> s(c, "parent_id").equals(parent)); }

    static int depth(Store db, String id) {
        int d = 0;
        for (JsonObject c : children(db, id)) d = Math.max(d, depth(db, s(c, "goods_classify_id")));
        return d + 1;
    }

    static JsonObject classify(JsonObject c) {
        return obj("goods_classify_id", s(c, "goods_classify_id"), "title", s(c, "name"), "web_file", s(c, "file"), "classify_adv_id", "");
    }

    /** Whether the goods sit in the category or below it. */
    static boolean under(Store db, JsonObject g, String classify) {
        for (JsonObject c = db.find("categories", "goods_classify_id", s(g, "goods_classify_id")); c != null; c = db.find("categories", "goods_classify_id", s(c, "parent_id")))
            if (s(c, "goods_classify_id").equals(classify)) return true;
        return false;
    }

    static JsonObject goods(Req q) {
        return q.db.get("goods", "goods_id", q.s("goods_id"), "商品不存在");
    }

    static JsonObject collected(Store db, String member, String goods) {
        return db.where("collect_goods", c -> s(c, "member_id").equals(member) && s(c, "goods_id").equals(goods)).stream().findFirst().orElse(null);
    }

    static List<JsonObject> coupons(Store db, String store, String classify) {
        return db.where("coupons", c -> (s(c, "store_id").isEmpty() || s(c, "store_id").equals(store))
                && (s(c, "goods_classify_id").isEmpty() || classify.isEmpty() || ("," + classify + ",").contains("," + s(c, "goods_classify_id") + ",")));
    }

    static List<JsonObject> reviews(Store db, String goods) { return db.where("evaluations", e -> s(e, "goods_id").equals(goods)); }

    static int pageNo(Req q) { return Math.max(i(obj("p", q.s("page")), "p"), 1); }

    static JsonObject page(List<JsonObject> rows, int page, java.util.function.Function<JsonObject, JsonObject> shape) {
        JsonArray data = new JsonArray();
        rows.stream().skip((long) (page - 1) * PER_PAGE).limit(PER_PAGE).forEach(r -> data.add(shape.apply(r)));
        return obj("total", rows.size(), "per_page", PER_PAGE, "current_page", page, "data", data);
    }

    static JsonObject search(Req q) {
        Store db = q.db;
        String key = q.s("keyword");
        if (!key.isEmpty()) {
            JsonObject w = db.find("search_words", "word", key);
            if (w == null) db.table("search_words").add(w = obj("word", key, "count", 0));
            w.addProperty("count", i(w, "count") + 1);
        }
        String classify = q.s("goods_classify_id"), shops = "," + q.s("shop") + ",", ways = q.s("freight_status");
        Predicate<JsonObject> p = g -> !"0".equals(s(g, "is_putaway")) && s(g, "goods_name").toLowerCase().contains(key.toLowerCase())
                && (classify.isEmpty() || under(db, g, classify))
                && (q.s("brand_id").isEmpty() || q.s("brand_id").equals(s(g, "brand_id")))
                && (shops.equals(",,") || shops.contains("," + s(g, "store_id") + ","))
                && (!ways.contains("3") || "1".equals(s(g, "is_city"))) && (!ways.contains("2") || "1".equals(s(g, "is_shop")))
                && (q.s("goods_number").isEmpty() || i(g, "goods_number") > 0)
                && (q.s("minimum_price").isEmpty() || d(g, "shop_price") >= Double.parseDouble(q.s("minimum_price")))
                && (q.s("top_price").isEmpty() || d(g, "shop_price") <= Double.parseDouble(q.s("top_price")));
        List<JsonObject> found = db.where("goods", p);
        Comparator<JsonObject> by;
        switch (q.s("parameter")) {
            case "sales_volume": by = Comparator.comparingInt(g -> i(g, "sales_volume")); break;
            case "shop_price": by = Comparator.comparingDouble(g -> d(g, "shop_price")); break;
            case "create_time": by = Comparator.comparingInt(g -> i(g, "goods_id")); break;
            case "comments_number": by = Comparator.comparingInt(g -> reviews(db, s(g, "goods_id")).size()); break;
            default: by = null;
        }
        if (by != null) found.sort("desc".equals(q.s("rank")) ? by.reversed() : by);
        return ok("", "discount", 100, "result", page(found, pageNo(q), db::goodsCard));
    }

    static JsonObject view(Req q) {
        Store db = q.db;
        JsonObject g = goods(q), st = db.find("stores", "store_id", s(g, "store_id"));
        if (q.member != null) {
            db.table("record_goods").removeIf(h -> s(h, "member_id").equals(q.memberId()) && s(h, "goods_id").equals(s(g, "goods_id")));
            db.table("record_goods").add(obj("record_goods_id", db.id(), "member_id", q.memberId(), "goods_id", s(g, "goods_id"), "create_time", Favourites.now()));
        }
        JsonObject r = pick(g, "goods_id", "goods_name", "goods_classify_id", "store_id", "shop_price", "market_price", "goods_number",
                "sales_volume", "file", "is_vip", "is_group", "is_bargain", "is_limit", "group_price", "cut_price", "time_limit_price",
                "group_num", "is_putaway", "video", "is_city", "is_shop");
        db.promo(r);
        JsonObject l = FlashSale.running(db, s(g, "goods_id"));
        if (l != null) {
            // What is left of the session's allotment caps a purchase (none left: sold out); the rest went.
            r.addProperty("limit_number", i(l, "exchange_num"));
            r.addProperty("limit_purchase", i(l, "exchange_num"));
            r.addProperty("limit_sales_volume", i(l, "available_sale") - i(l, "exchange_num"));
        }
        // The seconds the bargain page or the flash-sale page counts down to the end of the bargain or of the session.
        r.addProperty("continue_time", "1".equals(s(r, "is_bargain")) ? Bargain.until(s(db.find("bargains", "goods_id", s(g, "goods_id")), "down_shelf_time"))
                : l != null ? FlashSale.left() : 0);
        r.add("group_list", Collage.open(db, s(g, "goods_id")));
        r.addProperty("cut_success_num", Bargain.bought(db, s(g, "goods_id")));
        r.addProperty("cart_file", s(g, "file"));
        r.addProperty("is_own_shop", "0");
        r.addProperty("group_success_num", db.where("groups", x -> s(x, "goods_id").equals(s(g, "goods_id"))).stream().mapToInt(x -> arr(x, "participants").size()).sum());
        r.addProperty("is_delivery", "1");
        r.addProperty("is_distribution", "1".equals(s(g, "is_distribution")) ? "1" : "0");
        if ("1".equals(s(g, "is_distribution"))) {
            JsonObject mine = q.member == null ? null : db.find("distribution", "member_id", q.memberId()), max = obj("distribution_id", "1".equals(s(mine, "audit_status")) ? s(mine, "distribution_id") : "");
            for (String k : new String[]{"shop", "group", "cut", "limit"}) max.addProperty(k + "_max_brokerage", s(g, "max_brokerage"));
            r.add("distribution", max);
        }
        r.addProperty("distribution_is_open", s(db.part("config"), "distribution_open"));
        r.addProperty("store_name", s(st, "store_name"));
        r.addProperty("logo", s(st, "logo"));
        r.addProperty("goods_num", db.where("goods", o -> s(o, "store_id").equals(s(g, "store_id")) && !"0".equals(s(o, "is_putaway"))).size());
        r.addProperty("collect", q.member != null && collected(db, q.memberId(), s(g, "goods_id")) != null ? "1" : "");
        r.add("multiple_file", arr(g, "multiple_file"));
        r.add("parameter", arr(g, "parameter"));
        r.add("relevaTagList", arr(g, "tags"));
        r.add("attr", Store.attrs(g));
        JsonArray coupon = new JsonArray();
        for (JsonObject c : coupons(db, s(g, "store_id"), s(g, "goods_classify_id"))) coupon.add(pick(c, "full_subtraction_price", "actual_price"));
        r.add("coupon", coupon);
        List<JsonObject> reviews = reviews(db, s(g, "goods_id"));
        r.addProperty("comments_number", reviews.size());
        r.add("evaluate", reviews.isEmpty() ? new JsonObject() : review(reviews.get(reviews.size() - 1)));
        JsonObject top = db.find("categories", "goods_classify_id", s(g, "goods_classify_id"));
        while (top != null && !"0".equals(s(top, "parent_id"))) top = db.find("categories", "goods_classify_id", s(top, "parent_id"));
        r.addProperty("first_goods_classify_id", s(top, "goods_classify_id"));
        JsonArray recommend = new JsonArray(), ranking = new JsonArray();
        List<JsonObject> others = db.where("goods", o -> s(o, "store_id").equals(s(g, "store_id")) && !s(o, "goods_id").equals(s(g, "goods_id")) && !"0".equals(s(o, "is_putaway")));
        others.stream().limit(6).forEach(o -> recommend.add(db.goodsCard(o)));
        others.stream().sorted(Comparator.comparingInt(o -> -i(o, "sales_volume"))).limit(6).forEach(o -> ranking.add(db.goodsCard(o)));
        r.add("recommend", recommend);
        r.add("ranking", ranking);
        return ok("", "discount", 100, "result", r, "app_goods_code_file", "", "app_distribution_code_file", "");
    }

    static JsonObject review(JsonObject e) {
        JsonObject o = pick(e, "star_num", "content", "reply", "is_anonymous", "create_time", "attr", "nickname", "avatar", "video", "video_snapshot");
        o.add("multiple_file", arr(e, "multiple_file"));
        return o;
    }

    static JsonObject evaluations(Req q) {
        List<JsonObject> all = reviews(q.db, q.need("goods_id", "商品不存在"));
        Predicate<JsonObject> good = e -> i(e, "star_num") >= 4, medium = e -> i(e, "star_num") == 3, negative = e -> i(e, "star_num") <= 2,
                file = e -> arr(e, "multiple_file").size() > 0, video = e -> !s(e, "video").isEmpty();
        JsonObject stats = obj("all", all.size(), "good", all.stream().filter(good).count(), "medium", all.stream().filter(medium).count(),
                "negative", all.stream().filter(negative).count(), "file", all.stream().filter(file).count(), "video", all.stream().filter(video).count());
        Predicate<JsonObject> p = e -> true;
        switch (q.s("star_level")) {
            case "good": p = good; break;
            case "medium": p = medium; break;
            case "negative": p = negative; break;
        }
        if ("1".equals(q.s("file"))) p = p.and(file);
        if ("1".equals(q.s("video"))) p = p.and(video);
        List<JsonObject> rows = all.stream().filter(p).collect(Collectors.toList());
        if ("1".equals(q.s("newest"))) rows.sort(Comparator.comparing((JsonObject e) -> s(e, "create_time")).reversed());
        return ok("", "statistics", stats, "result", page(rows, pageNo(q), Goods::review));
    }
}
