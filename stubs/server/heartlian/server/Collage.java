package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/**
 * Group buy: the group classes and goods, the member's groups and one group's details. A group (table groups, both ids the
 * same) is opened by the first paid group order of its goods and joined by the next ones; status 1 open, 2 full (succeeded).
 */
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
        s.on("order/groupMsgList", PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : q.db.where("groups", g -> s(g, "goods_id").equals(q.s("goods_id"))))
                for (JsonElement m : arr(g, "participants"))
                    out.add(obj("group_activity_id", s(g, "group_activity_id"), "status", s(g, "status"), "cTime", "",
                            "user", s(q.db.find("members", "member_id", m.getAsString()), "nickname"),
                            "state", m.getAsString().equals(s(g, "member_id")) ? "发起了拼团" : "参与了拼团"));
            return ok("", "result", out);
        });
    }

    /** The goods' groups still open to join, as the goods page lists them. */
    static JsonArray open(Store db, String goodsId) {
        JsonArray out = new JsonArray();
        JsonObject gg = db.find("group_goods", "goods_id", goodsId);
        for (JsonObject g : db.where("groups", g -> s(g, "goods_id").equals(goodsId) && "1".equals(s(g, "status")) && Bargain.seconds(g) > 0)) {
            JsonObject o = pick(db.find("members", "member_id", s(g, "member_id")), "nickname", "avatar");
            o.addProperty("owner", s(g, "member_id"));
            o.addProperty("group_activity_attach_id", s(g, "group_activity_attach_id"));
            o.addProperty("surplus_num", i(gg, "group_num") - arr(g, "participants").size());
            o.addProperty("continue_time", Bargain.seconds(g));
            out.add(o);
        }
        return out;
    }

    /** The unit price of a group order (order_type 2) for goods id_set, joining group_activity_id if one is named. */
    static String price(Req q) {
        JsonObject gg = q.db.on("is_group") ? q.db.find("group_goods", "goods_id", q.s("id_set")) : null;
        check(gg != null, "该商品没有拼团活动");
        JsonObject g = q.db.find("groups", "group_activity_id", q.s("group_activity_id"));
        check(q.s("group_activity_id").isEmpty() || g != null && s(g, "goods_id").equals(s(gg, "goods_id"))
                && "1".equals(s(g, "status")) && Bargain.seconds(g) > 0, "该拼团已结束");
        check(g == null || !joined(g, q.memberId()), "您已参加该拼团");
        return s(gg, "group_price");
    }

    /** A paid group order: its member joins the group it names (or, that one closed, a new one they open); a full group succeeds. */
    static void join(Store db, JsonObject o) {
        JsonObject line = arr(o, "goods").get(0).getAsJsonObject(), gg = db.find("group_goods", "goods_id", s(line, "goods_id"));
        JsonObject g = db.find("groups", "group_activity_id", s(o, "group_activity_id"));
        if (g == null || !"1".equals(s(g, "status")) || Bargain.seconds(g) == 0 || joined(g, s(o, "member_id"))) {
            String id = db.id();
            g = obj("group_activity_attach_id", id, "group_activity_id", id, "goods_id", s(line, "goods_id"), "member_id", s(o, "member_id"),
                    "status", "1", "attr", s(line, "attr"), "order_attach_id", s(o, "order_attach_id"), "participants", new JsonArray(),
                    "end_time", LocalDateTime.now().plusHours(Math.max(1, i(gg, "hours"))).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            db.table("groups").add(g);
        }
        arr(g, "participants").add(s(o, "member_id"));
        if (arr(g, "participants").size() >= i(gg, "group_num")) g.addProperty("status", "2");
        o.addProperty("group_activity_attach_id", s(g, "group_activity_attach_id"));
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
