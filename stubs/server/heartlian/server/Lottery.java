package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** The points lottery: the prize grid, drawing (kind 1 goods, 2 coupon, 3 points, 4 nothing), prize orders. */
final class Lottery {
    static void routes(Server s) {
        s.on("lottery_activity/activity_goods_list", OPTIONAL, q -> {
            JsonObject a = q.db.part("lottery"), d = pick(a, "activity_id", "title", "update_time", "is_open", "integral", "is_compensation", "compensation_integral", "copy_writer");
            JsonArray prizes = new JsonArray();
            for (JsonElement p : arr(a, "prizes")) prizes.add(pick(p.getAsJsonObject(), "prize_id", "prize_title", "file", "is_open"));
            d.add("lottery_prize", prizes);
            d.addProperty("pay_points", q.member == null ? "0" : String.valueOf(i(q.member, "pay_points")));
            JsonArray records = new JsonArray();
            for (JsonObject r : q.db.table("lottery_records")) {
                JsonObject m = q.db.find("members", "member_id", s(r, "member_id")), o = pick(r, "member_id", "prize_title", "lottery_time");
                String phone = s(m, "phone");
                o.add("member", obj("nickname", s(m, "nickname"), "phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone));
                records.add(o);
            }
            return ok("", "draw_type", "2", "data", d, "lottery_record", records);
        });
        s.on("lottery_activity/draw", MEMBER, q -> {
            JsonObject a = q.db.part("lottery");
            check(s(a, "activity_id").equals(q.s("activity_id")), "活动已结束");
            check(i(q.member, "pay_points") >= i(a, "integral"), "积分不足");
            Points.add(q, -i(a, "integral"), "积分抽奖");
            JsonObject p = pickPrize(q.db, arr(a, "prizes"));
            String kind = s(p, "kind"), orderId = "";
            if (!"4".equals(kind)) q.db.table("lottery_records").add(obj("member_id", q.memberId(), "prize_title", s(p, "prize_title"), "lottery_time", now()));
            if ("1".equals(kind)) {
                orderId = q.db.id();
                q.db.table("lottery_orders").add(obj("order_id", orderId, "member_id", q.memberId(), "order_number", "HLC" + System.currentTimeMillis() + orderId, "goods_type", "1",
                        "prize_id", s(p, "prize_id"), "prize_title", s(p, "prize_title"), "file", s(p, "file"), "attr", "", "quantity", "1", "status", "0", "create_time", now(),
                        "express_number", "", "express_value", ""));
            } else if ("2".equals(kind)) {
                Coupons.add(q, q.db.get("coupons", "coupon_id", s(p, "value"), "优惠券不存在"));
            } else if ("3".equals(kind)) {
                Points.add(q, i(p, "value"), "抽奖获得");
            } else if ("1".equals(s(a, "is_compensation"))) {
                Points.add(q, i(a, "compensation_integral"), "未中奖补偿");
            }
            return ok("4".equals(kind) ? "很遗憾，未中奖" : "恭喜您抽中" + s(p, "prize_title"), "order_id", orderId,
                    "data", obj("lottery_record", "4".equals(kind) ? "1" : "0", "draw_type", kind, "prize_type", kind, "prize_id", s(p, "prize_id"), "address", Order.address(q)));
        });
        s.on("lottery_activity/set_addres", MEMBER, q -> {
            JsonObject o = mine(q, q.s("activity_order_id")), a = q.db.get("addresses", "member_address_id", q.s("member_address_id"), "请选择收货地址");
            check(s(a, "member_id").equals(q.memberId()), "请选择收货地址");
            check("0".equals(s(o, "status")), "已领取");
            for (String f : new String[]{"name", "phone", "province", "city", "area", "street", "address"}) o.addProperty(f, s(a, f));
            o.addProperty("status", "1");
            return ok("领取成功");
        });
        s.on("lottery_activity/order_list", MEMBER, q -> {
            String st = q.s("status");
            List<JsonObject> rows = q.db.where("lottery_orders", o -> s(o, "member_id").equals(q.memberId()) && (st.isEmpty() || st.equals("all") || st.equals(s(o, "status"))));
            Collections.reverse(rows);
            return ok("", "data", Address.page(q, rows, 10));
        });
        s.on("lottery_activity/order_info", MEMBER, q -> {
            JsonObject o = mine(q, q.s("order_id")).deepCopy();
            o.add("member", obj("member_id", i(q.member, "member_id"), "nickname", s(q.member, "nickname")));
            return ok("", "data", o);
        });
        s.on("lottery_activity/confirm_take", MEMBER, q -> {
            JsonObject o = mine(q, q.s("order_id"));
            check("2".equals(s(o, "status")), "奖品未发货");
            o.addProperty("status", "3");
            return ok("确认收货成功");
        });
    }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    private static JsonObject mine(Req q, String id) {
        JsonObject o = q.db.get("lottery_orders", "order_id", id, "订单不存在");
        check(s(o, "member_id").equals(q.memberId()), "订单不存在");
        return o;
    }

    /** One prize, drawn at random by its weight. */
    private static JsonObject pickPrize(Store db, JsonArray prizes) {
        int total = 0;
        for (JsonElement p : prizes) total += i(p.getAsJsonObject(), "weight");
        int r = db.random.nextInt(Math.max(1, total));
        for (JsonElement p : prizes) if ((r -= i(p.getAsJsonObject(), "weight")) < 0) return p.getAsJsonObject();
        return prizes.get(prizes.size() - 1).getAsJsonObject();
    }
}
