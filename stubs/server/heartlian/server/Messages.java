package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Message centre: a member's messages by type (0 notice, 1 logistics, 2 offers), paged; unread counts. */
final class Messages {
    static final int PER_PAGE = 10;

    static void routes(Server s) {
        s.on("message/index", MEMBER, q -> {
            String type = q.s("type");
            List<JsonObject> all = q.db.where("messages", m -> s(m, "member_id").equals(q.memberId()) && s(m, "type").equals(type));
            int page = Math.max(1, Integer.parseInt(q.s("page").isEmpty() ? "1" : q.s("page")));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
                JsonObject m = all.get(i);
                m.addProperty("is_read", "1");
                data.add(pick(m, "title", "describe", "date_time", "file", "jump_state", "attach_id", "express_number",
                        "express_value", "express_type", "end_time", "current_time"));
            }
            return okResult("", obj("total", all.size(), "per_page", PER_PAGE, "current_page", page, "data", data));
        });
        s.on("message/statistics", MEMBER, q -> okResult("", obj("common", unread(q, "0"), "express", unread(q, "1"), "activity", unread(q, "2"))));
    }

    static String unread(Req q, String type) {
        return String.valueOf(q.db.where("messages", m -> s(m, "member_id").equals(q.memberId()) && s(m, "type").equals(type) && !"1".equals(s(m, "is_read"))).size());
    }
}
