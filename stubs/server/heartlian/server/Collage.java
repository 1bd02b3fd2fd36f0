package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Group buy: the group classes and goods, the member's groups and one group's details. */
final class Collage {
    static void routes(Server s) {
        s.on("group/class_index", PUBLIC, q -> ok("", "result", q.db.table("group_classes")));
        s.on("group/index", PUBLIC, q -> ok("", "result", Goods.page(q.db.where("group_goods", g -> q.s("group_classify_id").isEmpty()
                ? !"1".equals(q.s("is_best")) || "1".equals(s(g, "is_best")) : q.s("group_classify_id").equals(s(g, "group_classify_id"))),
                Goods.pageNo(q), g -> card(q.db, g))));
        s.on("group/my_index", MEMBER, q -> {
            JsonObject r = Goods.page(q.db.where("groups", g -> joined(g, q.memberId()) && (q.s("status").isEmpty() || q.s("status").equals(s(g, "status")))),
                    Goods.pageNo(q), g -> {
                        JsonObject o = pick(g, "group_activity_id", "group_activity_attach_id", "goods_id", "status", "order_attach_id");
                        JsonObject c = card(q.db, q.db.find("group_goods", "goods_id", s(g, "goods_id")));
                        o.addProperty("goods_name", s(c, "goods_name"));
                        o.addProperty("file", s(c, "file"));
                        o.addProperty("group_num", s(c, "group_num"));
                        o.addProperty("single_price", s(c, "group_price"));
                        return o;
                    });
            return ok("", "result", r);
        });
        s.on("group/view", OPTIONAL, q -> {
            JsonObject g = q.db.get("groups", "group_activity_attach_id", q.s("group_activity_attach_id"), "拼团不存在");
            JsonObject c = card(q.db, q.db.find("group_goods", "goods_id", s(g, "goods_id")));
            JsonObject r = pick(g, "group_activity_attach_id", "group_activity_id", "member_id", "status", "attr", "goods_id", "order_attach_id");
            r.addProperty("goods_name", s(c, "goods_name"));
            r.addProperty("file", s(c, "file"));
            r.addProperty("original_price", s(c, "shop_price"));
            r.addProperty("single_price", s(c, "group_price"));
            r.addProperty("group_num", s(c, "group_num"));
            r.addProperty("continue_time", Math.max(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse(s(g, "end_time").replace(' ', 'T'))).getSeconds()));
            r.addProperty("state", joined(g, q.memberId()) ? "1" : "0");
            JsonArray people = new JsonArray();
            for (JsonElement m : arr(g, "participants")) people.add(pick(q.db.find("members", "member_id", m.getAsString()), "nickname", "member_id", "avatar"));
            r.add("participant", people);
            JsonArray others = new JsonArray();
            for (JsonObject o : q.db.table("group_goods")) {
                JsonObject v = card(q.db, o);
                v.addProperty("good_id", s(v, "goods_id"));
                v.addProperty("group_success_num", q.db.where("groups", x -> s(x, "goods_id").equals(s(o, "goods_id")) && "2".equals(s(x, "status"))).size());
                others.add(v);
            }
            return ok("", "result", r, "group_list", others, "encrypt", pick(g, "group_activity_attach_id", "member_id"));
        });
    }

    static boolean joined(JsonObject g, String member) {
        for (JsonElement m : arr(g, "participants")) if (m.getAsString().equals(member)) return true;
        return false;
    }

    /** The goods' card with its group price and size. */
    static JsonObject card(Store db, JsonObject gg) {
        JsonObject c = pick(db.find("goods", "goods_id", s(gg, "goods_id")), "goods_id", "goods_name", "shop_price", "file");
        c.addProperty("group_price", s(gg, "group_price"));
        c.addProperty("group_num", s(gg, "group_num"));
        return c;
    }
}
