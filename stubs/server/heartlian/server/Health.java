package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Hospitals the ECG reports go to: list, bind/unbind, the bound one. */
final class Health {
    static void routes(Server s) {
        s.on("ecg/getHospitalList", MEMBER, q -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : q.db.table("hospitals")) list.add(hospital(h, q.member));
            return ok("", "data", list);
        });
        s.on("ecg/getBindHospital", MEMBER, Health::bound);
        s.on("ecg/bindHospital", MEMBER, q -> {
            if (q.s("hospital_id").isEmpty()) return bound(q);
            JsonObject h = q.db.get("hospitals", "hospital_id", q.s("hospital_id"), "医院不存在");
            if ("2".equals(q.s("type"))) {
                check(s(h, "hospital_id").equals(s(q.member, "hospital_id")), "未绑定该医院");
                q.member.addProperty("hospital_id", "");
                return ok("解绑成功");
            }
            check("1".equals(q.s("type")), "参数错误");
            q.member.addProperty("hospital_id", s(h, "hospital_id"));
            return ok("绑定成功", "data", hospital(h, q.member));
        });
    }

    static JsonObject bound(Req q) {
        JsonObject h = q.db.find("hospitals", "hospital_id", s(q.member, "hospital_id"));
        return ok("", "data", h == null ? null : hospital(h, q.member));
    }

    static JsonObject hospital(JsonObject h, JsonObject m) {
        JsonObject o = pick(h, "hospital_id", "hospital_name", "intro", "file");
        o.addProperty("isbind", s(h, "hospital_id").equals(s(m, "hospital_id")) ? 1 : 0);
        return o;
    }
}
