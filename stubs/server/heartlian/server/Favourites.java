package heartlian.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** A member's favourites: goods (collect_goods), shops (collect_stores), articles (collect_articles); price-drop alerts. */
final class Favourites {
    static void routes(Server s) {
        s.on("goods/collect_goods_list", MEMBER, q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(q, "collect_goods")) {
                JsonObject g = q.db.find("goods", "goods_id", s(c, "goods_id")), o = q.db.goodsCard(g);
                o.addProperty("collect_goods_id", s(c, "collect_goods_id"));
                JsonObject alert = q.db.where("depreciate", r -> s(r, "member_id").equals(q.memberId()) && s(r, "goods_id").equals(s(g, "goods_id"))).stream().findFirst().orElse(null);
                o.addProperty("price", alert == null ? "0" : s(alert, "price"));
                o.addProperty("is_putaway", "0".equals(s(g, "is_putaway")) ? "0" : "1");
                o.addProperty("is_invalid", "0".equals(s(g, "is_putaway")) ? "1" : "0");
                rows.add(o);
            }
            return ok("", "discount", 100, "result", Address.page(q, rows, 10));
        });
        s.on("goods/collect_goods_delete", MEMBER, q -> remove(q, "collect_goods", "collect_goods_id"));
        s.on("store/collect_store_list", MEMBER, q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(q, "collect_stores")) {
                JsonObject o = pick(q.db.find("stores", "store_id", s(c, "store_id")), "store_id", "store_name", "logo");
                o.addProperty("collect_store_id", s(c, "collect_store_id"));
                o.addProperty("collect", String.valueOf(Shops.followers(q.db, c).size()));
                o.addProperty("is_invalid", "0");
                rows.add(o);
            }
            return ok("", "result", Address.page(q, rows, 10));
        });
        s.on("store/collect_store_delete", MEMBER, q -> remove(q, "collect_stores", "collect_store_id"));
        s.on("goods/depreciate_goods", MEMBER, q -> {
            JsonObject g = q.db.get("goods", "goods_id", q.s("goods_id"), "商品不存在");
            check(!q.s("price").isEmpty() && Double.parseDouble(q.s("price")) < d(g, "shop_price"), "期望价格有误");
            q.db.table("depreciate").removeIf(r -> s(r, "member_id").equals(q.memberId()) && s(r, "goods_id").equals(s(g, "goods_id")));
            q.db.table("depreciate").add(obj("member_id", q.memberId(), "goods_id", s(g, "goods_id"), "store_id", s(g, "store_id"), "price", q.s("price")));
            return ok("订阅成功");
        });
        s.on("home/article_list", MEMBER, q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(q, "collect_articles")) {
                JsonObject a = q.db.find("articles", "article_id", s(c, "article_id")), o = pick(a, "article_id", "title", "file");
                o.addProperty("collect_article_id", s(c, "collect_article_id"));
                o.addProperty("collect", String.valueOf(q.db.where("collect_articles", r -> s(r, "article_id").equals(s(c, "article_id"))).size()));
                o.addProperty("date_time", s(c, "create_time"));
                o.addProperty("is_invalid", a == null ? "1" : "0");
                rows.add(o);
            }
            return ok("", "result", Address.page(q, rows, 10));
        });
        s.on("home/collect_article_delete", MEMBER, q -> remove(q, "collect_articles", "collect_article_id"));
    }

    static List<JsonObject> mine(Req q, String table) {
        List<JsonObject> rows = q.db.where(table, c -> s(c, "member_id").equals(q.memberId()));
        rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        return rows;
    }

    static JsonObject remove(Req q, String table, String key) {
        List<String> ids = Arrays.asList(q.need(key, "请选择要取消的收藏").split(","));
        check(q.db.table(table).removeIf(c -> s(c, "member_id").equals(q.memberId()) && ids.contains(s(c, key))), "收藏不存在");
        return ok("取消收藏成功");
    }

    static String now() { return LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
}
