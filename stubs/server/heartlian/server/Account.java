package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** SMS codes, login, register, password reset, profile, "mine" page, distribution binding, account cancel. */
final class Account {
    static void routes(Server s) {
        s.on("sms/send", PUBLIC, q -> {
            String phone = phone(q), type = q.s("type");
            boolean known = q.db.find("members", "phone", phone) != null;
            check(!"1".equals(type) || !known, "该手机号已注册");
            // Type 2 goes to a registered number (forgotten passwords, the old number of a change), or to the new number a
            // signed-in member without one binds (BingPhoneActivity); setting/update_phone then checks it is free.
            check(!"2".equals(type) || known || q.member != null && s(q.member, "phone").isEmpty(), "该手机号未注册");
            String code = q.db.code();
            q.db.sms.put(phone, code);
            q.db.verified.remove(phone);
            // No SMS is sent here: the code is only printed to standard output, whereas the real
            // service texts it to the phone.
            System.out.println("SMS to " + phone + ": " + code);
            return ok("验证码已发送");
        });
        s.on("sms/checkCodeInvalid", PUBLIC, q -> {
            String phone = phone(q);
            check(q.need("code", "请输入验证码").equals(q.db.sms.get(phone)), "验证码错误");
            q.db.verified.add(phone);
            return ok("验证成功");
        });
        s.on("login/index", PUBLIC, q -> {
            String account = q.need("phone", "请输入手机号");
            JsonObject m = q.db.find("members", "phone", account);
            if (m == null) m = q.db.find("members", "username", account);
            check(m != null && s(m, "password").equals(q.need("password", "请输入密码")), "账号或密码错误");
            return signIn(q, m, "登录成功");
        });
        s.on("login/sms", PUBLIC, q -> {
            String phone = phone(q);
            useCode(q, phone);
            JsonObject m = q.db.find("members", "phone", phone);
            if (m == null) bindSuperior(q, m = q.db.newMember(phone, ""));
            return signIn(q, m, "登录成功");
        });
        s.on("register/tel", PUBLIC, q -> {
            String phone = phone(q);
            check(q.db.find("members", "phone", phone) == null, "该手机号已注册");
            String password = password(q);
            useCode(q, phone);
            JsonObject m = q.db.newMember(phone, password);
            bindSuperior(q, m);
            return signIn(q, m, "注册成功");
        });
        s.on("setting/forget_password", PUBLIC, q -> {
            String phone = phone(q);
            JsonObject m = q.db.get("members", "phone", phone, "该手机号未注册");
            String password = password(q);
            check(q.db.verified.remove(phone), "请先验证手机号");
            m.addProperty("password", password);
            return ok("密码修改成功");
        });
        s.on("applet_my/info", PUBLIC, q -> {
            String phone = phone(q);
            useCode(q, phone);
            JsonObject m = q.db.find("members", "phone", phone);
            if (m == null) m = q.db.newMember(phone, "");
            if (!q.s("unionId").isEmpty()) m.addProperty("union_id", q.s("unionId"));
            JsonObject r = signIn(q, m, "绑定成功");
            r.addProperty("member_id", s(m, "member_id"));
            r.addProperty("unionId", s(m, "union_id"));
            r.addProperty("openid", "");
            return r;
        });
        s.on("applet_my/judge_binding_wechat", MEMBER, q -> ok("", "result", s(q.member, "union_id").isEmpty() ? "0" : "1"));
        s.on("applet_my/relieve_binding_wechat", MEMBER, q -> {
            check(!s(q.member, "union_id").isEmpty(), "未绑定微信");
            q.member.addProperty("union_id", "");
            return ok("解除绑定成功");
        });
        s.on("merge_cart/combine", MEMBER, q -> {
            String guest = "g:" + q.s("identification"), me = q.memberId();
            if (!q.s("identification").isEmpty())
                for (JsonObject c : q.db.where("cart", c -> s(c, "owner").equals(guest))) {
                    JsonObject same = q.db.where("cart", o -> s(o, "owner").equals(me) && s(o, "goods_id").equals(s(c, "goods_id"))
                            && s(o, "products_id").equals(s(c, "products_id"))).stream().findFirst().orElse(null);
                    if (same == null) c.addProperty("owner", me);
                    else { same.addProperty("number", i(same, "number") + i(c, "number")); q.db.table("cart").remove(c); }
                }
            return ok("合并成功");
        });
        s.on("my/info", MEMBER, q -> okResult("", view(q.member)));
        s.on("my/other", MEMBER, q -> {
            check(!q.p.containsKey("nickname") || !q.s("nickname").isEmpty(), "昵称不能为空");
            for (String k : new String[]{"sex", "nickname", "name", "birth", "contact_a", "phone_a", "relation_a"})
                if (q.p.containsKey(k)) q.member.addProperty(k, q.s(k));
            return ok("修改成功");
        });
        s.on("my/avatar", MEMBER, q -> {
            String url = q.upload("image");
            q.member.addProperty("avatar", url);
            return ok("上传成功", "avatar", url);
        });
        s.on("my/index", OPTIONAL, Account::mine);
        s.on("distribution_share/get_info", OPTIONAL, q -> {
            JsonObject cur = q.member == null ? null : q.db.find("distribution", "member_id", q.memberId());
            JsonObject dist = q.db.find("distribution", "distribution_id", q.s("distribution_id"));
            JsonObject dm = dist == null ? null : q.db.find("members", "member_id", s(dist, "member_id"));
            return ok("", "data", obj("cur", cur == null ? null : pick(cur, "distribution_id", "audit_status"),
                    "dist", dist == null ? null : obj("distribution_id", s(dist, "distribution_id"), "avatar", s(dm, "avatar"), "nickname", s(dm, "nickname")),
                    "click", "", "is_open", s(q.db.part("config"), "distribution_open")));
        });
        s.on("distribution_share/bindDistribution", MEMBER, q -> {
            JsonObject d = q.db.get("distribution", "distribution_id", q.need("superior", "缺少邀请人"), "邀请人不存在");
            check(!s(d, "member_id").equals(q.memberId()), "不能绑定自己");
            check(s(q.member, "superior").isEmpty(), "已绑定上级");
            q.member.addProperty("superior", s(d, "distribution_id"));
            return ok("绑定成功");
        });
        s.on("share/jumpSign", OPTIONAL, q -> {
            JsonObject cur = q.member == null ? null : q.db.find("distribution", "member_id", q.memberId());
            String click = cur == null ? "form" : "1".equals(s(cur, "audit_status")) ? "speaker" : "UnderReview";
            return ok("", "data", obj("is_open", s(q.db.part("config"), "distribution_open"), "app_click", click, "wap_click", click, "path", ""));
        });
        s.on("register/memberLogout", MEMBER, q -> {
            String id = q.memberId();
            q.db.table("members").remove(q.member);
            q.db.tokens.values().removeIf(id::equals);
            q.db.table("cart").removeIf(c -> s(c, "owner").equals(id));
            return ok("注销成功");
        });
    }

    static String phone(Req q) {
        String phone = q.need("phone", "请输入手机号");
        check(phone.matches("1\\d{10}"), "请输入正确的手机号");
        return phone;
    }

    static String password(Req q) {
        String password = q.need("password", "请输入密码");
        check(password.length() >= 6, "密码不能少于6位");
        return password;
    }

    static void useCode(Req q, String phone) {
        String code = q.need("code", "请输入验证码"), sent = q.db.sms.get(phone);
        check(sent != null, "请先获取验证码");
        check(sent.equals(code), "验证码错误");
        q.db.sms.remove(phone);
        q.db.verified.remove(phone);
    }

    static JsonObject view(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("password");
        v.remove("pay_password");
        return v;
    }

    /** Issues a token (response header "token", also data.token) and answers the member's profile. */
    static JsonObject signIn(Req q, JsonObject m, String message) {
        String token = q.db.login(m);
        q.outHeaders.put("token", token);
        JsonObject d = view(m);
        d.addProperty("token", token);
        return ok(message, "data", d);
    }

    static void bindSuperior(Req q, JsonObject m) {
        JsonObject d = q.db.find("distribution", "distribution_id", q.s("superior"));
        if (d != null && !s(d, "member_id").equals(s(m, "member_id"))) m.addProperty("superior", s(d, "distribution_id"));
    }

    static JsonObject mine(Req q) {
        JsonObject m = q.member, page = q.db.part("mine");
        JsonObject user = pick(m, "nickname", "phone", "in_state", "avatar", "growth_value", "card_number");
        user.addProperty("information", String.valueOf(q.db.where("messages", x -> m != null && s(x, "member_id").equals(s(m, "member_id")) && !"1".equals(s(x, "is_read"))).size()));
        user.addProperty("distribution_superior", s(m, "superior"));
        user.addProperty("rank_img", m == null ? "" : s(Member.rank(q.db, i(m, "growth_value")), "file2"));
        if (m == null) user.addProperty("in_state", "0");
        JsonObject dist = m == null ? null : q.db.find("distribution", "member_id", s(m, "member_id"));
        JsonObject distribution = pick(dist, "level_title", "mark_alias", "level_pos", "distribution_level_id");
        distribution.addProperty("distribution_status", s(q.db.part("config"), "distribution_open"));
        distribution.addProperty("distribution_id", dist != null && "1".equals(s(dist, "audit_status")) ? s(dist, "distribution_id") : "0");
        JsonArray stat = new JsonArray();
        for (JsonElement e : arr(page, "orderStat")) {
            JsonObject t = e.getAsJsonObject(), o = pick(t, "key", "img", "title");
            o.addProperty("count", String.valueOf(m == null ? 0 : q.db.where(s(t, "table"), x -> s(x, "member_id").equals(s(m, "member_id"))
                    && in(t, "status", x) && in(t, "distribution_type", x)).size()));
            stat.add(o);
        }
        return ok("", "data", obj("userInfo", user, "distribution", distribution, "encrypt", obj("parameter", s(m, "card_number")),
                "orderStat", stat, "assistant", q.db.switched(arr(page, "assistant"))));
    }

    /** True when the tile names no values for this field, or the record's value is one of them. */
    private static boolean in(JsonObject tile, String field, JsonObject record) {
        return s(tile, field).isEmpty() || Arrays.asList(s(tile, field).split(",")).contains(s(record, field));
    }
}
