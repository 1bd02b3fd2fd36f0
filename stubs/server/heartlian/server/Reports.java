package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** ECG reports: the tasks ecg/ecgSubmit stores ("ecg_tasks") and the seeded ones ("ecg_reports"), by day and marked by month. */
final class Reports {
    static void routes(Server s) {
        s.on("ecg/ecgDetect", MEMBER, q -> list(q, ecg(q)));
        s.on("ecg/ecgMonthBj", MEMBER, q -> month(q, ecg(q)));
    }

    /** The member's seeded reports and monitoring tasks; a task's heart rate counts the R peaks in its 250 Hz samples. */
    static List<JsonObject> ecg(Req q) {
        List<JsonObject> out = mine(q, "ecg_reports");
        for (JsonObject t : mine(q, "ecg_tasks")) {
            int peaks = 0, n = 0, prev = 0;
            for (JsonElement e : arr(t, "ecgdata"))
                for (int k = 2; k + 2 <= e.getAsString().length(); k += 2, n++) {
                    int v = (byte) Integer.parseInt(e.getAsString().substring(k, k + 2), 16);
                    if (v > 20 && prev <= 20) peaks++;
                    prev = v;
                }
            int bpm = n == 0 ? 0 : peaks * 60 * 250 / n;
            out.add(obj("task_id", s(t, "task_id"), "member_id", s(t, "member_id"), "bpm", bpm, "normal", bpm >= 50 && bpm <= 100,
                    "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1000L * i(t, "start_time")))));
        }
        out.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        return out;
    }

    /** The member's records of the given table, newest first. */
    static List<JsonObject> mine(Req q, String table) {
        List<JsonObject> out = q.db.where(table, r -> s(r, "member_id").equals(q.memberId()));
        out.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        return out;
    }

    /** "2026-3-5" or "2026-03-05" as "2026-03-05". */
    static String day(String date) {
        String[] p = date.split("-");
        check(p.length == 3, "日期格式错误");
        return String.format("%04d-%02d-%02d", Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
    }

    /** One page (page, pagenum) of the records of the given date: {list, count, pageCount}. */
    static JsonObject list(Req q, List<JsonObject> records) {
        String date = day(q.need("date", "请选择日期"));
        List<JsonObject> day = new ArrayList<>();
        for (JsonObject r : records) if (s(r, "create_time").startsWith(date)) day.add(r);
        int page = Math.max(1, i(q.json, "page")), size = Math.max(1, i(q.json, "pagenum"));
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(day.size(), page * size); k++) {
            JsonObject r = day.get(k), o = pick(r, "task_id", "member_id", "create_time");
            o.addProperty("bpm", i(r, "bpm"));
            o.addProperty("normal", !"false".equals(s(r, "normal")));
            o.addProperty("create", s(r, "create_time").substring(0, Math.min(16, s(r, "create_time").length())));
            o.addProperty("heart", s(r, "bpm"));
            list.add(o);
        }
        return ok("", "data", obj("list", list, "count", day.size(), "pageCount", (day.size() + size - 1) / size));
    }

    /** The days of month ym ("2026-03") that have records: [{id, day, state}], red where one is abnormal. */
    static JsonObject month(Req q, List<JsonObject> records) {
        String ym = q.need("ym", "请选择月份");
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject r : records) {
            String t = s(r, "create_time");
            if (!t.startsWith(ym + "-") || t.length() < 10) continue;
            JsonObject d = days.computeIfAbsent(t.substring(8, 10), k -> obj("id", s(r, "task_id"), "day", String.valueOf(Integer.parseInt(k)), "state", "#52C41A"));
            if ("false".equals(s(r, "normal"))) d.addProperty("state", "#FF4D4F");
        }
        return ok("", "data", new ArrayList<>(days.values()));
    }
}
