package heartlian.server;

import com.google.gson.JsonObject;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Account security: status, bound phone, login password and payment password. */
final class Security {
    static void routes(Server s) {
        s.on("setting/safety", MEMBER, q -> okResult("", obj("password_state", state(q.member, "password"),
                "phone_state", state(q.member, "phone"), "pay_state", state(q.member, "pay_password"))));
        s.on("setting/update_phone", MEMBER, q -> {
            String phone = Account.phone(q), old = s(q.member, "phone");
            check(q.db.find("members", "phone", phone) == null, "该手机号已注册");
            check(old.isEmpty() || q.db.verified.remove(old), "请先验证原手机号");
            Account.useCode(q, phone);
            q.member.addProperty("phone", phone);
            return ok("手机号绑定成功");
        });
        s.on("setting/set_password", MEMBER, q -> {
            check(s(q.member, "password").isEmpty(), "已设置登录密码");
            q.member.addProperty("password", Account.password(q));
            return ok("设置成功");
        });
        s.on("setting/update_password", MEMBER, q -> {
            check(s(q.member, "password").equals(q.need("old_password", "请输入原密码")), "原密码错误");
            q.member.addProperty("password", Account.password(q));
            return ok("修改成功");
        });
        s.on("setting/set_pay_password", MEMBER, q -> {
            check(s(q.member, "pay_password").isEmpty(), "已设置支付密码");
            q.member.addProperty("pay_password", payPassword(q));
            return ok("设置成功");
        });
        s.on("setting/update_pay_password", MEMBER, q -> {
            check(s(q.member, "pay_password").equals(q.need("old_password", "请输入原支付密码")), "原支付密码错误");
            q.member.addProperty("pay_password", payPassword(q));
            return ok("修改成功");
        });
        s.on("setting/forget_pay_password", MEMBER, q -> {
            String phone = Account.phone(q);
            check(phone.equals(s(q.member, "phone")), "手机号与账号不符");
            String pay = payPassword(q);
            check(q.db.verified.remove(phone), "请先验证手机号");
            q.member.addProperty("pay_password", pay);
            return ok("支付密码修改成功");
        });
    }

    private static String state(JsonObject m, String field) { return s(m, field).isEmpty() ? "0" : "1"; }

    private static String payPassword(Req q) {
        String p = q.need("pay_password", "请输入支付密码");
        check(p.matches("\\d{6}"), "支付密码为6位数字");
        return p;
    }
}
