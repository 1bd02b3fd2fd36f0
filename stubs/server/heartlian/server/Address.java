package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Shipping addresses of a member and the province/city/area/street tree. */
final class Address {
    static final String[] FIELDS = {"name", "phone", "province", "city", "area", "street", "address", "location_address", "lng", "lat", "is_default"};

    static void routes(Server s) {
        s.on("address/linkage", PUBLIC, q -> {
            JsonArray list = new JsonArray();
            String parent = q.s("parent_id").isEmpty() ? "0" : q.s("parent_id");
            for (JsonObject a : q.db.where("areas", a -> s(a, "parent_id").equals(parent))) list.add(pick(a, "area_id", "area_name"));
            return ok("", "result", list);
        });
        s.on("address/index", MEMBER, q -> {
            List<JsonObject> mine = q.db.where("addresses", a -> s(a, "member_id").equals(q.memberId()));
            mine.sort((a, b) -> s(b, "is_default").compareTo(s(a, "is_default")));
            return ok("", "result", page(q, mine, 10));
        });
        s.on("address/create", MEMBER, q -> {
            JsonObject a = obj("member_address_id", q.db.id(), "member_id", q.memberId());
            fill(q, a);
            q.db.table("addresses").add(a);
            return ok("添加成功");
        });
        s.on("address/update", MEMBER, q -> {
            fill(q, mine(q));
            return ok("修改成功");
        });
        s.on("address/destroy", MEMBER, q -> {
            q.db.table("addresses").remove(mine(q));
            return ok("删除成功");
        });
    }

    /** One page of rows in the shape {current_page, last_page, per_page, total, data}. */
    static JsonObject page(Req q, List<JsonObject> rows, int per) {
        int page = Math.max(1, q.s("page").isEmpty() ? 1 : Integer.parseInt(q.s("page")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(rows.size(), page * per); i++) data.add(rows.get(i));
        return obj("current_page", page, "last_page", Math.max(1, (rows.size() + per - 1) / per), "per_page", per, "total", rows.size(), "data", data);
    }

    private static JsonObject mine(Req q) {
        JsonObject a = q.db.get("addresses", "member_address_id", q.s("member_address_id"), "地址不存在");
        check(s(a, "member_id").equals(q.memberId()), "地址不存在");
        return a;
    }

    private static void fill(Req q, JsonObject a) {
        q.need("name", "请输入收货人");
        check(q.s("phone").matches("1\\d{10}"), "请输入正确的手机号");
        q.need("province", "请选择所在地区");
        for (String f : FIELDS) a.addProperty(f, f.equals("is_default") ? ("1".equals(q.s(f)) ? "1" : "0") : q.s(f));
        for (String f : new String[]{"lng", "lat"}) a.addProperty(f, d(a, f));
        if ("1".equals(s(a, "is_default")))
            for (JsonObject o : q.db.where("addresses", o -> o != a && s(o, "member_id").equals(q.memberId()))) o.addProperty("is_default", "0");
    }
}
