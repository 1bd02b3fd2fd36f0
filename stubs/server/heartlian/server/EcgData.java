package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** ECG monitoring sessions: batched samples (one task per session) and the symptom/diet/sport notes on them. */
final class EcgData {
    static void routes(Server s) {
        s.on("ecg/appeal", MEMBER, q -> {
            JsonObject data = new JsonObject();
            for (String kind : new String[]{"symp", "diet", "sport"}) {
                JsonArray list = new JsonArray();
                for (JsonObject a : q.db.where("appeal_types", r -> s(r, "kind").equals(kind)))
                    list.add(pick(a, "appeal_type_id", "title"));
                data.add(kind, list);
            }
            return ok("", "data", data);
        });
        s.on("ecg/ecgSubmit", MEMBER, q -> {
            JsonElement batch = JsonParser.parseString(q.need("ecgdata", "缺少心电数据"));
            check(batch.isJsonArray() && batch.getAsJsonArray().size() > 0, "心电数据格式错误");
            JsonObject task = task(q, q.s("task_id"));
            check(task != null || q.s("task_id").isEmpty(), "监测任务不存在");
            if (task == null) {
                task = obj("task_id", q.db.id(), "member_id", q.memberId(), "sn", q.s("sn"),
                        "start_time", System.currentTimeMillis() / 1000, "ecgdata", new JsonArray(), "symp", "", "diet", "", "sport", "");
                q.db.table("ecg_tasks").add(task);
            }
            task.getAsJsonArray("ecgdata").addAll(batch.getAsJsonArray());
            task.addProperty("end_time", System.currentTimeMillis() / 1000);
            return ok("", "data", obj("task_id", s(task, "task_id")));
        });
        s.on("ecg/appealSubmit", MEMBER, q -> {
            JsonObject task = task(q, q.need("task_id", "心电监测信息还未生成"));
            check(task != null, "监测任务不存在");
            for (String kind : new String[]{"symp", "diet", "sport"}) {
                for (String id : q.s(kind).split(","))
                    check(id.isEmpty() || q.db.find("appeal_types", "appeal_type_id", id) != null, "选项不存在");
                task.addProperty(kind, q.s(kind));
            }
            return ok("提交成功");
        });
    }

    static JsonObject task(Req q, String id) {
        JsonObject t = q.db.find("ecg_tasks", "task_id", id);
        return t != null && s(t, "member_id").equals(q.memberId()) ? t : null;
    }
}
