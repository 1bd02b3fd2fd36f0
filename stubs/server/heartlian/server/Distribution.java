package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Becoming a distributor (rule, form, application for review, direct turn), levels and their change record, earnings, fans, withdrawals, invite pages. */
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
            return ok("", "data", obj("usable_money", money(d(q.member, "balance")), "close_pro", money(withdrawable(q, d)), "wait_pro", money(sum(q, d, "0", "")),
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
            if ("1".equals(type)) Wallet.change(q, 1, price, "佣金提现到余额");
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
                // The key the fan's earnings details are asked by: a fan need not be a distributor, so the member's id.
                f.addProperty("distribution_id", s(m, "member_id"));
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
        s.on("distribution_become/tobe_distributor_rule", MEMBER, q -> {
            JsonObject rule = q.db.part("distribution_rule").deepCopy(), d = q.db.find("distribution", "member_id", q.memberId());
            for (com.google.gson.JsonElement r : arr(rule, "rule"))
                if ("apply".equals(s(r.getAsJsonObject(), "keyword"))) r.getAsJsonObject().addProperty("audit_status", d == null ? "2" : s(d, "audit_status"));
            return ok("", "data", arr(rule, "rule").size() == 0 ? new JsonArray() : J.el(List.of(rule)));
        });
        s.on("distribution_become/vipTurnDist", MEMBER, q -> {
            JsonObject d = q.db.find("distribution", "member_id", q.memberId());
            check(d == null || "2".equals(s(d, "audit_status")), "1".equals(s(d, "audit_status")) ? "您已是代言人" : "您的申请正在审核中");
            double spent = 0;
            boolean picked = false;
            for (JsonObject o : q.db.where("orders", o -> s(o, "member_id").equals(q.memberId()) && !"0".equals(s(o, "status")))) {
                spent += d(o, "subtotal_price");
                for (com.google.gson.JsonElement l : arr(o, "goods"))
                    picked |= "1".equals(s(q.db.find("goods", "goods_id", s(l.getAsJsonObject(), "goods_id")), "is_distribution"));
            }
            for (com.google.gson.JsonElement e : arr(q.db.part("distribution_rule"), "rule")) {
                JsonObject r = e.getAsJsonObject();
                check(!"apply".equals(s(r, "keyword")), "请先提交代言人申请");
                check(!"full".equals(s(r, "keyword")) || spent + 0.001 >= d(r, "condition"), "累计消费满" + s(r, "condition") + "元才可成为代言人");
                check(!"special_area".equals(s(r, "keyword")) || picked, "购买代言专区商品后才可成为代言人");
            }
            if (d != null) q.db.table("distribution").remove(d);
            JsonObject level = q.db.table("distribution_levels").get(0);
            d = obj("distribution_id", q.db.id(), "member_id", q.memberId(), "audit_status", "1", "level_pos", "1");
            for (String f : new String[]{"distribution_level_id", "level_title", "mark_alias"}) d.addProperty(f, s(level, f));
            q.db.table("distribution").add(d);
            q.db.table("distribution_level_changes").add(obj("distribution_id", s(d, "distribution_id"), "change_time", Favourites.now(), "change_type", "1",
                    "record_content", "成为代言人，等级：" + s(level, "level_title")));
            return ok("恭喜您成为代言人");
        });
        s.on("distribution_level/my_level", MEMBER, q -> {
            JsonObject d = mine(q);
            String id = s(d, "distribution_id");
            Set<String> orders = new HashSet<>();
            double total = 0, sum = 0;
            for (JsonObject b : q.db.where("brokerage", b -> s(b, "distribution_id").equals(id))) {
                total += d(b, "brokerage");
                if (orders.add(s(b, "order_id"))) sum += d(b, "price");
            }
            Set<String> direct = new HashSet<>(), all = new HashSet<>();
            for (JsonObject x : q.db.table("distribution"))
                if ("1".equals(s(x, "audit_status")) && id.equals(s(q.db.find("members", "member_id", s(x, "member_id")), "superior"))) direct.add(s(x, "distribution_id"));
            for (Set<String> next = direct; !next.isEmpty(); ) {
                all.addAll(next);
                Set<String> below = new HashSet<>();
                for (JsonObject x : q.db.table("distribution"))
                    if ("1".equals(s(x, "audit_status")) && next.contains(s(q.db.find("members", "member_id", s(x, "member_id")), "superior")) && !all.contains(s(x, "distribution_id")))
                        below.add(s(x, "distribution_id"));
                next = below;
            }
            return ok("", "data", obj("avatar", s(q.member, "avatar"), "nickname", s(q.member, "nickname"), "distribution_level_id", s(d, "distribution_level_id"),
                    "level", J.el(q.db.table("distribution_levels")), "cycle_up_brokerage", money(total), "cycle_up_order_num", String.valueOf(orders.size()),
                    "cycle_up_order_sum", money(sum), "cycle_up_referrer_num", String.valueOf(direct.size()), "cycle_up_relation_num", String.valueOf(all.size())));
        });
        s.on("distribution_level/change_record", MEMBER, q -> {
            String id = s(mine(q), "distribution_id");
            List<JsonObject> rows = q.db.where("distribution_level_changes", c -> s(c, "distribution_id").equals(id));
            rows.sort((a, b) -> s(b, "change_time").compareTo(s(a, "change_time")));
            return ok("", "data", Address.page(q, rows, 10));
        });
        s.on("distribution_my/earnings_details", MEMBER, q -> {
            // come 0: one fan's details, by the key the fans list gave (the fan's member id); else the distributor's own.
            JsonObject d = mine(q), from = !"0".equals(q.s("come")) ? null : q.db.get("members", "member_id", q.s("distribution_id"), "粉丝不存在");
            String date = "today".equals(q.s("date")) ? LocalDate.now().toString() : q.s("date"), status = "2".equals(q.s("type")) ? "1" : "1".equals(q.s("type")) ? "0" : "";
            List<JsonObject> rows = q.db.where("brokerage", b -> s(b, "distribution_id").equals(s(d, "distribution_id")) && s(b, "date_time").startsWith(date)
                    && (status.isEmpty() || s(b, "status").equals(status)) && (from == null || s(b, "member_id").equals(s(from, "member_id"))));
            rows.sort((a, b) -> s(b, "date_time").compareTo(s(a, "date_time")));
            double total = 0;
            java.util.Map<String, Double> months = new java.util.HashMap<>();
            for (JsonObject b : rows) {
                total += d(b, "brokerage");
                months.merge(s(b, "date_time").substring(0, 7), d(b, "brokerage"), Double::sum);
            }
            JsonObject page = Address.page(q, rows, 10);
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (com.google.gson.JsonElement e : arr(page, "data")) {
                JsonObject b = e.getAsJsonObject(), g = q.db.find("goods", "goods_id", s(b, "goods_id")), m = q.db.find("members", "member_id", s(b, "member_id"));
                String month = s(b, "date_time").substring(0, 7);
                if (group == null || !s(group, "month").equals(month))
                    groups.add(group = obj("month", month, "date", String.valueOf(Integer.parseInt(month.substring(5))), "subtotal_price", money(months.get(month)), "list", new JsonArray()));
                group.getAsJsonArray("list").add(obj("status", s(b, "status"), "brokerage", s(b, "brokerage"), "price", s(b, "price"), "underOrder_time", s(b, "date_time"),
                        "goods_name", s(g, "goods_name"), "file", s(g, "file"), "nickname", s(m, "nickname"), "avatar", s(m, "avatar")));
            }
            page.add("data", groups);
            page.addProperty("total_price", money(total));
            return ok("", "data", page);
        });
        s.on("distribution_share/to_invite", OPTIONAL, q -> {
            JsonObject d = q.db.get("distribution", "distribution_id", q.s("distribution_id"), "代言人不存在");
            check("1".equals(s(d, "audit_status")), "代言人不存在");
            String id = s(d, "distribution_id");
            return ok("", "data", obj("combination", "img/invite_poster_" + id + ".png", "bg_img", "img/invite_bg.png", "qr_code", "img/invite_qr_" + id + ".png"));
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
