package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** The wallet: balance and its log, coupons, red packets and points; recharge options, trade numbers and their payment notices; bank cards. */
final class Wallet {
    /** What each kind of balance log line shows: 0 recharge, 1 brokerage moved in, 2 payment, 3 refund. */
    static final String[] KINDS = {"充值", "佣金转入", "余额支付", "退款"};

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
        s.on("wx/paidNotify", PUBLIC, q -> recharged(q, q.s("attach"), Double.parseDouble(q.need("total_fee", "缺少金额")) / 100));
        s.on("ali/notifyurl", PUBLIC, q -> recharged(q, q.s("body"), Double.parseDouble(q.need("total_amount", "缺少金额"))));
        s.on("recharge/balance_record", MEMBER, q -> {
            String month = String.format("%d-%02d", LocalDate.now().getYear(), Integer.parseInt(q.need("month", "请选择月份")));
            List<String> kinds = java.util.Arrays.asList(q.s("type").split(","));
            List<JsonObject> rows = q.db.where("balance_log", l -> s(l, "member_id").equals(q.memberId()) && s(l, "create_time").startsWith(month)
                    && (q.s("type").isEmpty() || kinds.contains(s(l, "kind"))));
            java.util.Collections.reverse(rows);
            return ok("", "result", Address.page(q, rows, 20));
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

    /** Adds to (or, for a payment, takes from) the member's balance and writes the line of the balance log. */
    static void change(Req q, int kind, double amount, String why) {
        q.member.addProperty("balance", money(d(q.member, "balance") + (kind == 2 ? -amount : amount)));
        q.db.table("balance_log").add(obj("member_id", q.memberId(), "kind", String.valueOf(kind), "type", KINDS[kind], "price", money(amount),
                "describe", why, "create_time", Favourites.now()));
    }

    /** A payment service's notice that a recharge trade number (attach "recharge|1|member|recharge_id") was paid: credits the option and its award once. */
    static JsonObject recharged(Req q, String attach, double paid) {
        String[] a = attach.split("\\|");
        check(a.length == 4 && "recharge".equals(a[0]), "未知的支付");
        JsonObject t = q.db.get("trade_numbers", "number", q.s("out_trade_no"), "订单不存在"), r = q.db.get("recharges", "recharge_id", a[3], "充值金额不存在");
        check("0".equals(s(t, "status")), "订单已支付");
        check(Math.abs(paid - d(r, "recharge_money")) < 0.001, "支付金额与充值金额不符");
        q.member = q.db.get("members", "member_id", s(t, "member_id"), "会员不存在");
        t.addProperty("status", "1");
        t.addProperty("recharge_id", a[3]);
        t.addProperty("price", money(paid));
        change(q, 0, d(r, "recharge_money") + d(r, "award_money"), "充值" + money(paid) + "元，赠送" + s(r, "award_money") + "元");
        return ok("SUCCESS");
    }

    /** The member's red packets in one state: 0 unused, 1 used, 2 expired (unused past its end date). */
    static List<JsonObject> packets(Req q, String status) {
        String today = LocalDate.now().toString();
        return q.db.where("member_packets", p -> s(p, "member_id").equals(q.memberId())
                && status.equals("1".equals(s(p, "status")) ? "1" : s(p, "end_time").compareTo(today) < 0 ? "2" : "0"));
    }
}
