package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Membership: rank by growth value, growth tasks, member card and the rotating payment code. */
final class Member {
    static void routes(Server s) {
        s.on("rank/index", MEMBER, q -> {
            int growth = i(q.member, "growth_value");
            JsonObject now = rank(q.db, growth), next = null;
            JsonArray list = new JsonArray();
            for (JsonObject r : q.db.table("ranks")) {
                list.add(pick(r, "member_rank_id", "rank_name", "mark", "min_points", "max_points", "file2"));
                if (next == null && i(r, "min_points") > growth) next = r;
            }
            JsonObject n = next == null ? new JsonObject() : pick(next, "rank_name", "mark", "min_points");
            if (next != null) n.addProperty("next_iv", s(next, "file2"));
            return ok("", "result", obj("avatar", s(q.member, "avatar"), "nickname", s(q.member, "nickname"), "growth_value", growth,
                    "now", pick(now, "member_rank_id", "rank_name", "mark", "min_points", "max_points"), "next", n, "rank_list", list));
        });
        s.on("my/task", MEMBER, q -> {
            JsonObject t = q.db.part("growth_tasks"), r = new JsonObject();
            boolean info = !s(q.member, "name").isEmpty() && !s(q.member, "birth").isEmpty(), phone = !s(q.member, "phone").isEmpty(),
                    third = !s(q.member, "union_id").isEmpty();
            for (String k : t.keySet()) {
                JsonObject o = t.getAsJsonObject(k).deepCopy();
                if (k.equals("info") && info || k.equals("phone") && phone || k.equals("third_party") && third) o.addProperty("state", "1");
                r.add(k, o);
            }
            LocalDate d = LocalDate.now();
            return ok("", "result", r, "growth_value", s(q.member, "growth_value"),
                    "date", obj("start", d.withDayOfYear(1).toString(), "end", d.withDayOfYear(d.lengthOfYear()).toString()));
        });
        s.on("rank/card", MEMBER, q -> {
            JsonObject c = pick(q.member, "nickname", "card_number", "growth_value");
            c.addProperty("usable_money", s(q.member, "balance"));
            c.addProperty("pay_state", !s(q.member, "pay_password").isEmpty() ? "1" : "0");
            c.add("now", pick(rank(q.db, i(q.member, "growth_value")), "mark", "rank_name"));
            return ok("", "result", c);
        });
        s.on("my/payment_code", MEMBER, q -> {
            long slot = System.currentTimeMillis() / 60_000;
            if (!String.valueOf(slot).equals(s(q.member, "pay_code_slot"))) {
                q.member.addProperty("pay_code_slot", String.valueOf(slot));
                q.member.addProperty("pay_code", "28" + q.db.code() + q.db.code());
            }
            return ok("", "number", s(q.member, "pay_code"), "usable_money", s(q.member, "balance"));
        });
    }

    /** The highest rank whose min_points the growth value reaches. */
    static JsonObject rank(Store db, int growth) {
        JsonObject now = null;
        for (JsonObject r : db.table("ranks")) if (now == null || i(r, "min_points") <= growth) now = r;
        return now;
    }
}
