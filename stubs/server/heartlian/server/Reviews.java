package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Reviews of received orders (status 3; all goods reviewed → 4) into "evaluations"; the orders still to review; my reviews. */
final class Reviews {
    static void routes(Server s) {
        s.on("order/orderEvaluateList", MEMBER, q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : q.db.where("orders", o -> s(o, "member_id").equals(q.memberId()) && "3".equals(s(o, "status")))) {
                JsonObject r = pick(o, "order_attach_id", "store_id");
                JsonObject st = pick(q.db.find("stores", "store_id", s(o, "store_id")), "store_id", "store_name", "logo", "phone");
                st.addProperty("order_attach_id", s(o, "order_attach_id"));
                st.addProperty("order_attach_number", s(o, "order_attach_number"));
                JsonArray goods = new JsonArray();
                for (JsonElement e : arr(o, "goods")) {
                    JsonObject l = e.getAsJsonObject(), g = q.db.find("goods", "goods_id", s(l, "goods_id"));
                    if ("1".equals(s(l, "evaluated"))) continue;
                    JsonObject x = pick(l, "order_goods_id", "goods_id", "quantity", "attr", "original_price");
                    x.addProperty("order_attach_id", s(o, "order_attach_id"));
                    x.addProperty("store_id", s(o, "store_id"));
                    x.addProperty("goods_name", s(g, "goods_name"));
                    x.addProperty("file", s(g, "file"));
                    x.addProperty("single_price", s(l, "original_price"));
                    x.addProperty("status", "3.1");
                    goods.add(x);
                }
                r.add("store_list", st);
                r.add("order_goods_evaluate", goods);
                r.addProperty("has_refund", "0");
                if (goods.size() > 0) rows.add(r);
            }
            return ok("", "result", Address.page(q, rows, 10));
        });
        s.on("evaluate/report", MEMBER, q -> {
            JsonArray set = JsonParser.parseString(q.need("goods_set", "请评价商品")).getAsJsonArray();
            for (JsonElement e : set) {
                JsonObject in = e.getAsJsonObject(), o = null, l = null;
                for (JsonObject c : q.db.where("orders", c -> s(c, "member_id").equals(q.memberId())))
                    for (JsonElement x : arr(c, "goods"))
                        if (s(x.getAsJsonObject(), "order_goods_id").equals(s(in, "order_goods_id"))) { o = c; l = x.getAsJsonObject(); }
                check(l != null, "商品不存在");
                check("3".equals(s(o, "status")) && !"1".equals(s(l, "evaluated")), "该商品不能评价");
                JsonArray files = new JsonArray();
                for (String f : s(in, "multiple_file").split(",")) if (!f.isEmpty()) files.add(f);
                q.db.table("evaluations").add(obj("evaluate_id", q.db.id(), "goods_id", s(l, "goods_id"), "member_id", q.memberId(),
                        "order_goods_id", s(l, "order_goods_id"), "nickname", s(q.member, "nickname"), "avatar", s(q.member, "avatar"),
                        "star_num", s(in, "star_num"), "content", s(in, "content"), "attr", s(in, "attr"), "create_time", Favourites.now(),
                        "reply", "", "is_anonymous", s(in, "is_anonymous"), "multiple_file", files, "video", s(in, "video"),
                        "store_star_num", q.s("store_star_num"), "express_star_num", q.s("express_star_num"), "express_content", q.s("express_content")));
                l.addProperty("evaluated", "1");
                boolean all = true;
                for (JsonElement x : arr(o, "goods")) all &= "1".equals(s(x.getAsJsonObject(), "evaluated"));
                if (all) o.addProperty("status", "4");
            }
            return ok("评价成功");
        });
        s.on("evaluate/myEvaluateList", MEMBER, q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : q.db.where("evaluations", e -> s(e, "member_id").equals(q.memberId())
                    && (!"1".equals(q.s("type")) || arr(e, "multiple_file").size() > 0))) {
                JsonObject r = Goods.review(e), g = q.db.find("goods", "goods_id", s(e, "goods_id"));
                r.addProperty("goods_id", s(e, "goods_id"));
                r.addProperty("format_create_time", s(e, "create_time"));
                JsonObject og = obj("attr", s(e, "attr"), "file", s(g, "file"), "goods_name", s(g, "goods_name"), "subtotal_price", s(g, "shop_price"));
                for (JsonObject o : q.db.table("orders"))
                    for (JsonElement x : arr(o, "goods"))
                        if (s(x.getAsJsonObject(), "order_goods_id").equals(s(e, "order_goods_id")) && !s(e, "order_goods_id").isEmpty())
                            og.addProperty("subtotal_price", s(x.getAsJsonObject(), "subtotal_price"));
                r.add("order_goods_my_evaluate", og);
                rows.add(r);
            }
            rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
            return ok("", "result", Address.page(q, rows, 10));
        });
    }
}
