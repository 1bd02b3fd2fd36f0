package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** The mall home (index/index) and the cart badge counts. */
final class Home {
    static void routes(Server s) {
        s.on("index/index", OPTIONAL, Home::index);
        s.on("cart/number", MEMBER, q -> ok("", "result", q.db.cartCount(q.memberId())));
        s.on("index/setGiftClose", MEMBER, q -> { q.member.addProperty("gift_closed", "1"); return ok(""); });
        s.on("index/adBrowseInc", PUBLIC, q -> {
            for (String k : new String[]{"banner", "adv_list"})
                for (com.google.gson.JsonElement e : arr(q.db.part("home"), k))
                    if (s(e.getAsJsonObject(), "adv_id").equals(q.s("adv_id"))) { e.getAsJsonObject().addProperty("views", i(e.getAsJsonObject(), "views") + 1); return ok(""); }
            throw fail("广告不存在");
        });
        s.on("login_cart/number", PUBLIC, q -> ok("", "result", q.s("identification").isEmpty() ? 0 : q.db.cartCount("g:" + q.s("identification"))));
    }

    static JsonObject index(Req q) {
        Store db = q.db;
        JsonObject home = db.part("home"), m = q.member;
        List<JsonObject> goods = db.where("goods", g -> !"0".equals(s(g, "is_putaway")));
        JsonArray hot = new JsonArray(), popular = new JsonArray(), classes = new JsonArray(), recommend = new JsonArray();
        for (JsonObject a : db.where("articles", a -> "hot".equals(s(a, "kind")))) hot.add(pick(a, "article_id", "title"));
        goods.stream().sorted(Comparator.comparingInt(g -> -i(g, "sales_volume"))).limit(4).forEach(g -> popular.add(db.goodsCard(g)));
        goods.forEach(g -> recommend.add(db.goodsCard(g)));
        for (JsonObject c : db.where("categories", c -> "0".equals(s(c, "parent_id")))) {
            JsonArray list = new JsonArray();
            String id = s(c, "goods_classify_id");
            for (JsonObject g : goods) if (id.equals(s(g, "goods_classify_id")) || id.equals(s(db.find("categories", "goods_classify_id", s(g, "goods_classify_id")), "parent_id"))) list.add(db.goodsCard(g));
            if (list.size() == 0) continue;
            classes.add(obj("goods_classify_id", id, "adv_id", id, "title", s(c, "name"), "goods_list", list,
                    "adv", obj("file", s(c, "file"), "type", "1", "content", s(list.get(0).getAsJsonObject(), "goods_id"))));
        }
        JsonObject set = home.getAsJsonObject("set").deepCopy();
        if ("1".equals(s(m, "gift_closed"))) set.addProperty("popup_adv_status", "0");
        JsonObject data = obj("parameter", s(m, "card_number"),
                "info", obj("in_state", m == null ? "0" : s(m, "in_state"), "cart_number", db.cartCount(q.owner()), "discount", 100),
                "set", set, "banner", home.get("banner"), "nav", home.get("nav"), "adv_list", home.get("adv_list"),
                "hot_list", hot, "popularity", popular, "class_list", classes, "recommend_list", recommend,
                "limit", FlashSale.running(db));
        return ok("", "data", data);
    }
}
