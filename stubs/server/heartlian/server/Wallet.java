package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** The wallet: balance, coupons, red packets and points; recharge options and trade numbers; bank cards. */
final class Wallet {
    static void routes(Server s) {
        s.on("my/myWallet", MEMBER, q -> ok("", "data", obj("usable_money", money(d(q.member, "balance")),
                "red_packet", String.valueOf(packets(q, "0").size()),
                "coupon", String.valueOf(q.db.where("member_coupons", c -> s(c, "member_id").equals(q.memberId()) && !"1".equals(s(c, "status"))).size()),
                "pay_points", String.valueOf(i(q.member, "pay_points")))));
        s.on("recharge/index", OPTIONAL, q -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : q.db.table("recharges")) list.add(r);
            return ok("", "result", list);
        });
        s.on("common_order/number", MEMBER, q -> {
            String number = "HLR" + System.currentTimeMillis() + q.db.id();
            q.db.table("trade_numbers").add(obj("number", number, "member_id", q.memberId(), "status", "0"));
            return ok("", "result", number);
        });
        s.on("card/index", MEMBER, q -> ok("", "result", Address.page(q, q.db.where("bank_cards", c -> s(c, "member_id").equals(q.memberId())), 10)));
        s.on("card/create", MEMBER, q -> {
            String owner = q.need("card_bank_owner", "请输入持卡人"), name = q.need("card_bank_name", "请输入开户行"), number = q.s("card_number").replace(" ", "");
            check(number.matches("\\d{12,19}"), "请输入正确的银行卡号");
            check(q.db.where("bank_cards", c -> s(c, "member_id").equals(q.memberId()) && s(c, "card_number").equals(number)).isEmpty(), "该银行卡已添加");
            q.db.table("bank_cards").add(obj("card_id", q.db.id(), "member_id", q.memberId(), "card_bank_owner", owner, "card_bank_name", name,
                    "card_number", number, "card_number_enc", number.substring(number.length() - 4), "card_remark", ""));
            return ok("添加成功");
        });
        s.on("card/destroy", MEMBER, q -> {
            JsonObject c = q.db.get("bank_cards", "card_id", q.s("id"), "银行卡不存在");
            check(s(c, "member_id").equals(q.memberId()), "银行卡不存在");
            q.db.table("bank_cards").remove(c);
            return ok("解绑成功");
        });
        s.on("member_packet/index", MEMBER, q -> ok("", "result", Address.page(q, packets(q, q.s("status").isEmpty() ? "0" : q.s("status")), 10),
                "statistics", obj("unused", packets(q, "0").size(), "been_used", packets(q, "1").size(), "have_expired", packets(q, "2").size())));
    }

    /** The member's red packets in one state: 0 unused, 1 used, 2 expired (unused past its end date). */
    static List<JsonObject> packets(Req q, String status) {
        String today = LocalDate.now().toString();
        return q.db.where("member_packets", p -> s(p, "member_id").equals(q.memberId())
                && status.equals("1".equals(s(p, "status")) ? "1" : s(p, "end_time").compareTo(today) < 0 ? "2" : "0"));
    }
}
