package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Sleep monitoring: sleepSubmit adds the device's entries (hex heart rate, breath, state) to a task; reports by day and month. */
final class Sleep {
    static void routes(Server s) {
        s.on("sleep/sleepSubmit", MEMBER, q -> {
            JsonArray data = JsonParser.parseString(q.need("sleepdata", "没有睡眠数据")).getAsJsonArray();
            JsonObject r = q.s("task_id").isEmpty() ? null : q.db.get("sleep", "task_id", q.s("task_id"), "任务不存在");
            if (r == null) {
                r = obj("task_id", q.db.id(), "member_id", q.memberId(), "sn", q.s("sn"),
                        "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "count", 0, "heart_sum", 0, "breath_sum", 0);
                q.db.table("sleep").add(r);
            }
            check(s(r, "member_id").equals(q.memberId()), "任务不存在");
            int n = i(r, "count"), heart = i(r, "heart_sum"), breath = i(r, "breath_sum");
            for (JsonElement e : data) {
                String v = e.getAsString();
                check(v.length() == 6, "数据格式错误");
                heart += Integer.parseInt(v.substring(0, 2), 16);
                breath += Integer.parseInt(v.substring(2, 4), 16);
                n++;
            }
            r.addProperty("count", n);
            r.addProperty("heart_sum", heart);
            r.addProperty("breath_sum", breath);
            r.addProperty("bpm", n == 0 ? 0 : heart / n);
            r.addProperty("breath", n == 0 ? 0 : breath / n);
            r.addProperty("normal", n == 0 || heart / n >= 50 && heart / n <= 100);
            return ok("", "data", obj("task_id", s(r, "task_id")));
        });
        s.on("sleep/sleepDetect", MEMBER, q -> Reports.list(q, Reports.mine(q, "sleep")));
        s.on("sleep/sleepMonthBj", MEMBER, q -> Reports.month(q, Reports.mine(q, "sleep")));
    }
}
