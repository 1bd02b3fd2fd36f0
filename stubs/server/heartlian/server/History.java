package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Browse history ("record_goods", seeded and written by goods/view): a member's goods views, newest first, one page grouped by day; deleted by ids or all. */
final class History {
    static void routes(Server s) {
        s.on("record_goods/index", MEMBER, q -> {
            JsonObject r = Goods.page(Reports.mine(q, "record_goods"), Goods.pageNo(q), h -> {
                JsonObject g = q.db.find("goods", "goods_id", s(h, "goods_id")), o = q.db.goodsCard(g);
                o.addProperty("record_goods_id", s(h, "record_goods_id"));
                o.addProperty("is_invalid", g == null || "0".equals(s(g, "is_putaway")) ? "1" : "0");
                o.addProperty("date", s(h, "create_time").substring(0, 10));
                return o;
            });
            JsonArray days = new JsonArray();
            JsonObject day = null;
            for (JsonElement e : arr(r, "data")) {
                String date = s(e.getAsJsonObject(), "date");
                if (day == null || !s(day, "date").equals(date)) days.add(day = obj("date", date, "list", new JsonArray()));
                day.getAsJsonArray("list").add(e);
            }
            r.add("data", days);
            return ok("", "date", LocalDate.now().toString(), "discount", 100, "result", r);
        });
        s.on("record_goods/delete", MEMBER, q -> {
            String ids = q.s("record_goods_id");
            List<String> picked = Arrays.asList(ids.split(","));
            check(q.db.table("record_goods").removeIf(h -> s(h, "member_id").equals(q.memberId()) && (ids.isEmpty() || picked.contains(s(h, "record_goods_id")))),
                    ids.isEmpty() ? "暂无浏览记录" : "记录不存在");
            return ok("删除成功");
        });
    }
}
