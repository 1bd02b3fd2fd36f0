package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Recommended goods: the selection (best sellers and best discounts) and the goods of one category. */
final class Recommend {
    static void routes(Server s) {
        s.on("goods/choiceness_list", OPTIONAL, q -> {
            List<JsonObject> goods = q.db.where("goods", g -> !"0".equals(s(g, "is_putaway")));
            JsonArray popularity = new JsonArray(), preference = new JsonArray();
            goods.stream().sorted(Comparator.comparingInt(g -> -i(g, "sales_volume"))).limit(4).forEach(g -> popularity.add(q.db.goodsCard(g)));
            goods.stream().filter(g -> d(g, "market_price") > d(g, "shop_price"))
                    .sorted(Comparator.comparingDouble(g -> d(g, "shop_price") / d(g, "market_price"))).limit(4).forEach(g -> preference.add(q.db.goodsCard(g)));
            return ok("", "result", obj("popularity", popularity, "preference", preference));
        });
        s.on("goods/good_recommend_list", OPTIONAL, q -> {
            String classify = q.need("goods_classify_id", "请选择分类");
            List<JsonObject> found = q.db.where("goods", g -> !"0".equals(s(g, "is_putaway")) && Goods.under(q.db, g, classify));
            found.sort(Comparator.comparingInt(g -> -i(g, "sales_volume")));
            return ok("", "discount", 100, "result", Goods.page(found, Goods.pageNo(q), q.db::goodsCard));
        });
    }
}
