package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Brand selection: brand categories and the brand shops of one category with their goods. */
final class Brands {
    static void routes(Server s) {
        s.on("home/brand_class_list", PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : q.db.table("brand_classes")) out.add(pick(c, "brand_classify_id", "brand_classify_name"));
            return ok("", "result", out);
        });
        s.on("home/brand_list", PUBLIC, q -> {
            String classify = q.need("brand_classify_id", "请选择品牌分类");
            return ok("", "result", Goods.page(q.db.where("stores", st -> classify.equals(s(st, "brand_classify_id"))), Goods.pageNo(q), st -> Rankings.shop(q.db, st)));
        });
    }
}
