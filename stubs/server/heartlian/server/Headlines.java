package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Headlines: the hot articles, one article with its goods (counted as a view), and collecting articles. */
final class Headlines {
    static void routes(Server s) {
        s.on("home/hot_list", PUBLIC, q -> ok("", "result", Goods.page(q.db.where("articles", a -> "hot".equals(s(a, "kind"))), Goods.pageNo(q), a -> {
            JsonObject o = pick(a, "article_id", "title", "hits", "file");
            o.addProperty("goods_number", String.valueOf(arr(a, "goods").size()));
            return o;
        })));
        s.on("home/hot_view", OPTIONAL, q -> {
            JsonObject a = article(q);
            a.addProperty("hits", String.valueOf(i(a, "hits") + 1));
            JsonObject o = pick(a, "article_id", "title", "file");
            o.addProperty("web_content", s(a, "content"));
            JsonObject c = q.member == null ? null : collected(q.db, q.memberId(), s(a, "article_id"));
            o.addProperty("attention_state", s(c, "collect_article_id"));
            JsonArray goods = new JsonArray();
            for (JsonElement id : arr(a, "goods")) {
                JsonObject g = q.db.find("goods", "goods_id", id.getAsString());
                if (g != null) goods.add(q.db.promo(pick(g, "goods_id", "goods_name", "is_limit", "is_vip", "is_group", "is_bargain",
                        "time_limit_price", "cut_price", "group_price", "file", "market_price", "shop_price")));
            }
            o.add("goods", goods);
            return ok("", "result", o);
        });
        s.on("home/collect_article", MEMBER, q -> {
            JsonObject a = article(q);
            check(collected(q.db, q.memberId(), s(a, "article_id")) == null, "已收藏");
            q.db.table("collect_articles").add(obj("collect_article_id", q.db.id(), "member_id", q.memberId(), "article_id", s(a, "article_id"),
                    "create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
            return ok("收藏成功");
        });
        s.on("home/view_collect_article_delete", MEMBER, q -> {
            JsonObject c = collected(q.db, q.memberId(), q.need("article_id", "文章不存在"));
            check(c != null, "未收藏");
            q.db.table("collect_articles").remove(c);
            return ok("取消收藏成功");
        });
    }

    static JsonObject article(Req q) { return q.db.get("articles", "article_id", q.s("article_id"), "文章不存在"); }

    static JsonObject collected(Store db, String member, String article) {
        return db.where("collect_articles", c -> s(c, "member_id").equals(member) && s(c, "article_id").equals(article)).stream().findFirst().orElse(null);
    }
}
