package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Rankings: goods by sales in a category, shops by the sales of their goods in a shop category. */
final class Rankings {
    static void routes(Server s) {
        s.on("store/platform_classify", PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : q.db.table("store_classes")) out.add(pick(c, "store_classify_id", "title"));
            return ok("", "result", out);
        });
        s.on("home/goods_ranking", OPTIONAL, q -> {
            String classify = q.s("goods_classify_id");
            List<JsonObject> found = q.db.where("goods", g -> !"0".equals(s(g, "is_putaway")) && (classify.isEmpty() || Goods.under(q.db, g, classify)));
            found.sort(Comparator.comparingInt(g -> -i(g, "sales_volume")));
            return ok("", "discount", 100, "result", Goods.page(found, Goods.pageNo(q), q.db::goodsCard));
        });
        s.on("home/store_ranking", OPTIONAL, q -> {
            String classify = q.s("goods_classify_id");
            List<JsonObject> found = q.db.where("stores", st -> classify.isEmpty() || classify.equals(s(st, "store_classify_id")));
            found.sort(Comparator.comparingInt(st -> -sales(q.db, s(st, "store_id"))));
            return ok("", "result", Goods.page(found, Goods.pageNo(q), st -> shop(q.db, st)));
        });
    }

    static List<JsonObject> goodsOf(Store db, String store) {
        List<JsonObject> list = db.where("goods", g -> !"0".equals(s(g, "is_putaway")) && s(g, "store_id").equals(store));
        list.sort(Comparator.comparingInt(g -> -i(g, "sales_volume")));
        return list;
    }

    static int sales(Store db, String store) {
        return goodsOf(db, store).stream().mapToInt(g -> i(g, "sales_volume")).sum();
    }

    /** A shop in the list-cell shape (ShopListItem): its follower count and its three best-selling goods. */
    static JsonObject shop(Store db, JsonObject st) {
        JsonObject o = pick(st, "store_id", "store_name", "logo", "brand_image", "type", "address");
        o.addProperty("collect", String.valueOf(db.where("collect_stores", c -> s(c, "store_id").equals(s(st, "store_id"))).size()));
        o.addProperty("distance", "0");
        o.addProperty("lat", d(st, "lat"));
        o.addProperty("lng", d(st, "lng"));
        JsonArray goods = new JsonArray();
        goodsOf(db, s(st, "store_id")).stream().limit(3).forEach(g -> goods.add(db.promo(pick(g, "goods_id", "goods_name", "file", "shop_price", "is_limit",
                "is_bargain", "is_group", "group_price", "time_limit_price", "cut_price", "store_id"))));
        o.add("shop_goods", goods);
        return o;
    }
}
