package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Becoming a distributor (form settings, application for review) and the invite-friends page. */
final class Distribution {
    static final String[] FORM = {"real_name", "phone", "sex", "address", "id_card", "wechat_no"};

    static void routes(Server s) {
        s.on("distribution_become/distribution_form_set", MEMBER, q -> ok("", "data", q.db.part("distribution_form")));
        s.on("distribution_become/apply", MEMBER, q -> {
            check(q.db.find("distribution", "member_id", q.memberId()) == null, "您已提交过申请");
            JsonObject form = q.db.part("distribution_form"), d = obj("distribution_id", q.db.id(), "member_id", q.memberId(), "audit_status", "0");
            for (String f : FORM) {
                check(i(form.getAsJsonObject(f), "require") == 0 || !q.s(f).isEmpty(), "请填写完整的申请信息");
                d.addProperty(f, q.s(f));
            }
            check(q.s("phone").isEmpty() || q.s("phone").matches("1\\d{10}"), "请输入正确的手机号");
            q.db.table("distribution").add(d);
            return ok("申请已提交,请等待审核");
        });
        s.on("packet/index", MEMBER, q -> {
            List<JsonObject> mine = q.db.where("invite_rewards", r -> s(r, "member_id").equals(q.memberId()));
            Set<String> people = new HashSet<>();
            int orders = 0;
            double packets = 0;
            JsonArray list = new JsonArray();
            for (JsonObject r : mine) {
                people.add(s(r, "invitee_id"));
                orders += "1".equals(s(r, "order")) ? 1 : 0;
                packets += d(r, "price");
                list.add(pick(r, "nickname", "title", "price", "date_time"));
            }
            return ok("", "invite_code", q.server.url() + "img/invite_" + q.memberId() + ".png", "face_bg_img", "", "index_bg_img", "",
                    "statistics", obj("inviter", String.valueOf(people.size()), "order", String.valueOf(orders), "packet", money(packets)), "result", list);
        });
        s.on("distribution_my/earnings_view", MEMBER, q -> {
            JsonObject d = mine(q);
            String today = LocalDate.now().toString();
            JsonArray seven = new JsonArray();
            for (int i = 6; i >= 0; i--) {
                String day = LocalDate.now().minusDays(i).toString();
                seven.add(obj("brokerage", money(sum(q, d, "1", day))));
            }
            return ok("", "data", obj("usable_money", s(q.member, "balance"), "close_pro", money(withdrawable(q, d)), "wait_pro", money(sum(q, d, "0", "")),
                    "total_close_brokerage", money(sum(q, d, "1", "")), "today_close_pro", money(sum(q, d, "1", today)),
                    "today_wait_pro", money(sum(q, d, "0", today)), "seven_data", seven));
        });
        s.on("distribution_withdrawal/index", MEMBER, q -> ok("", "data", obj("close_brokerage", money(withdrawable(q, mine(q))),
                "notify_explain", arr(q.db.part("withdrawal"), "notify_explain"), "rule", obj("type", arr(q.db.part("withdrawal"), "type")))));
        s.on("distribution_withdrawal/to_apply", MEMBER, q -> {
            JsonObject d = mine(q);
            double price;
            try { price = Double.parseDouble(q.s("price")); } catch (NumberFormatException e) { throw fail("请输入提现金额"); }
            check(price > 0, "提现金额不能为0");
            check(price <= withdrawable(q, d) + 1e-9, "可提现佣金不足");
            String type = q.s("distribution_type");
            check(arr(q.db.part("withdrawal"), "type").contains(new com.google.gson.JsonPrimitive(type)), "请选择提现方式");
            check(!"3".equals(type) || q.db.find("bank_cards", "card_id", q.s("card_id")) != null, "请选择银行卡");
            if ("1".equals(type)) q.member.addProperty("balance", money(d(q.member, "balance") + price));
            String id = q.db.id();
            q.db.table("withdrawals").add(obj("distribution_withdraw_id", id, "distribution_id", s(d, "distribution_id"), "withdraw_number", "TX" + id,
                    "apply_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '), "price", money(price),
                    "status", "1".equals(type) ? "1" : "0", "distribution_type", type, "card_id", q.s("card_id")));
            return ok("提现申请已提交");
        });
        s.on("distribution_withdrawal/record", MEMBER, q -> {
            String id = s(mine(q), "distribution_id");
            List<JsonObject> rows = q.db.where("withdrawals", w -> s(w, "distribution_id").equals(id));
            java.util.Collections.reverse(rows);
            return ok("", "data", Address.page(q, rows, 10));
        });
        s.on("distribution_my/fans", MEMBER, q -> {
            JsonObject d = mine(q);
            String id = s(d, "distribution_id"), type = q.s("type"), order = q.s("order");
            Set<String> direct = new HashSet<>();
            for (JsonObject m : q.db.where("members", m -> s(m, "superior").equals(id))) direct.add(s(m, "member_id"));
            Set<String> subs = new HashSet<>();
            for (JsonObject x : q.db.table("distribution")) if (direct.contains(s(x, "member_id"))) subs.add(s(x, "distribution_id"));
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject m : q.db.where("members", m -> "1".equals(type) ? direct.contains(s(m, "member_id")) : "2".equals(type) ? subs.contains(s(m, "superior"))
                    : direct.contains(s(m, "member_id")) || subs.contains(s(m, "superior")))) {
                JsonObject f = pick(m, "member_id", "nickname", "avatar");
                JsonObject md = q.db.find("distribution", "member_id", s(m, "member_id"));
                f.addProperty("distribution_id", s(md, "distribution_id"));
                f.addProperty("recommend_time", s(m, "bind_time"));
                List<JsonObject> b = q.db.where("brokerage", x -> s(x, "distribution_id").equals(id) && s(x, "member_id").equals(s(m, "member_id")));
                double total = 0;
                for (JsonObject x : b) total += d(x, "brokerage");
                f.addProperty("order_num", String.valueOf(b.size()));
                f.addProperty("total_brokerage", money(total));
                rows.add(f);
            }
            String key = "1".equals(order) ? "order_num" : "2".equals(order) ? "total_brokerage" : "recommend_time";
            rows.sort((a, b) -> key.equals("recommend_time") ? s(a, key).compareTo(s(b, key)) : Double.compare(d(a, key), d(b, key)));
            if (!"2".equals(q.s("sort"))) java.util.Collections.reverse(rows);
            return ok("", "data", Address.page(q, rows, 10));
        });
        s.on("share/brand_image", PUBLIC, q -> ok("", "data", obj("logo", q.server.url() + "img/logo.png")));
    }

    /** The member's approved distributor record. */
    static JsonObject mine(Req q) {
        JsonObject d = q.db.find("distribution", "member_id", q.memberId());
        check(d != null && "1".equals(s(d, "audit_status")), "您还不是代言人");
        return d;
    }

    /** Brokerage of that status ("1" settled, "0" pending), on that day ("" any day). */
    static double sum(Req q, JsonObject d, String status, String day) {
        double t = 0;
        for (JsonObject b : q.db.where("brokerage", b -> s(b, "distribution_id").equals(s(d, "distribution_id")) && s(b, "status").equals(status)
                && s(b, "date_time").startsWith(day))) t += d(b, "brokerage");
        return t;
    }

    static double withdrawable(Req q, JsonObject d) {
        double t = sum(q, d, "1", "");
        for (JsonObject w : q.db.where("withdrawals", w -> s(w, "distribution_id").equals(s(d, "distribution_id")) && !"2".equals(s(w, "status")))) t -= d(w, "price");
        return t;
    }
}
