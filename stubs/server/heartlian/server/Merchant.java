package heartlian.server;

import com.google.gson.JsonObject;

import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Merchant admission (store applications and their review state) and the platform's licences. */
final class Merchant {
    static final String[] STATE_MSG = {"您的入驻申请正在审核中", "您已成功入驻", "审核未通过,请重新提交申请"};

    static void routes(Server s) {
        s.on("share/license", PUBLIC, q -> ok("", "data", q.db.part("license")));
        s.on("my/getInState", MEMBER, q -> {
            JsonObject a = application(q);
            String state = a == null ? "-1" : s(a, "status");
            return ok("", "result", obj("in_state", state, "state_msg", a == null ? "" : STATE_MSG[Integer.parseInt(state)]));
        });
        s.on("my/create_store", MEMBER, q -> {
            JsonObject a = application(q);
            check(a == null || "2".equals(s(a, "status")), a == null ? "" : STATE_MSG[i(a, "status")]);
            String name = q.need("store_name", "请输入店铺名称");
            check(q.db.find("stores", "store_name", name) == null, "店铺名称已存在");
            check(q.db.find("store_classes", "store_classify_id", q.s("category")) != null, "请选择主营项目");
            q.need("province", "请选择所在地区");
            q.need("address", "请输入详细地址");
            if (s(q.member, "password").isEmpty()) q.member.addProperty("password", q.need("password", "请设置登录密码"));
            if (a != null) q.db.table("store_applications").remove(a);
            q.db.table("store_applications").add(obj("member_id", q.memberId(), "store_name", name, "store_classify_id", q.s("category"),
                    "phone", q.s("phone"), "province", q.s("province"), "city", q.s("city"), "area", q.s("area"), "address", q.s("address"),
                    "shop", q.s("shop"), "status", "0"));
            q.member.addProperty("in_state", "0");
            return ok("提交成功,请等待审核");
        });
    }

    static JsonObject application(Req q) {
        List<JsonObject> mine = q.db.where("store_applications", a -> s(a, "member_id").equals(q.memberId()));
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }
}
