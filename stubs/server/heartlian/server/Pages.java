package heartlian.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** The web pages the app opens in its WebViews (plain HTML). */
final class Pages {
    static void routes(Server s) {
        s.on("", PUBLIC, q -> page(s(q.db.part("config").getAsJsonObject("app_info"), "app_name"), q.db.part("pages").getAsJsonObject("vendor")));
        s.on("sleep/userPolicy", PUBLIC, q -> page("隐私政策", q.db.part("pages").getAsJsonObject("userPolicy")));
        s.on("sleep/userAgreement", PUBLIC, q -> page("用户协议", q.db.part("pages").getAsJsonObject("userAgreement")));
        s.on("sleep/getArticleInfo", PUBLIC, Pages::article);
        s.on("html/article_view", PUBLIC, Pages::article);
        s.on("store/web_article_view", PUBLIC, q -> {
            JsonObject a = q.db.find("store_articles", "article_id", q.s("article_id"));
            if (a == null) return html("动态", "<p>文章不存在</p>");
            StringBuilder b = new StringBuilder(s(a, "content"));
            for (JsonElement e : arr(a, "multiple_file")) b.append("<img src=\"").append(esc(e.getAsString())).append("\">");
            return html(s(a, "title"), b.toString());
        });
        s.on("ecg/heartArticle", PUBLIC, q -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject a : q.db.where("articles", a -> "heart".equals(s(a, "kind"))))
                b.append("<li><a href=\"../sleep/getArticleInfo?article_id=").append(s(a, "article_id")).append("\">").append(esc(s(a, "title"))).append("</a></li>");
            return html("心脏科普", b + "</ul>");
        });
        s.on("ecg/getHospital", PUBLIC, q -> {
            JsonObject h = q.db.find("hospitals", "hospital_id", q.s("hospital_id"));
            if (h == null) return html("医院详情", "<p>医院不存在</p>");
            JsonObject m = q.db.find("members", "member_id", q.s("member_id"));
            return html(s(h, "hospital_name"), "<img src=\"" + esc(s(h, "file")) + "\"><p>" + esc(s(h, "intro")) + "</p><p>"
                    + (m != null && s(h, "hospital_id").equals(s(m, "hospital_id")) ? "已绑定" : "未绑定") + "</p>");
        });
        s.on("sleep/getMemberSleepReport", PUBLIC, q -> {
            JsonObject r = q.db.find("sleep", "task_id", q.s("task_id"));
            if (r == null || !s(r, "member_id").equals(q.s("member_id"))) return html("睡眠报告", "<p>报告不存在</p>");
            StringBuilder b = new StringBuilder("<table>");
            for (Map.Entry<String, JsonElement> e : r.entrySet())
                if (e.getValue().isJsonPrimitive()) b.append("<tr><td>").append(esc(e.getKey())).append("</td><td>").append(esc(e.getValue().getAsString())).append("</td></tr>");
            return html("睡眠报告", b + "</table>");
        });
        s.on("/vip/", PUBLIC, q -> {
            JsonObject m = q.db.find("members", "phone", q.s("phone"));
            if (m != null && !q.s("password").isEmpty() && q.s("password").equals(s(m, "password"))) {
                q.member = m;
                q.outHeaders.put("Set-Cookie", "token=" + q.db.login(m) + "; Path=/vip/; HttpOnly");
            }
            if (q.member == null) return html("心电报告", (q.s("phone").isEmpty() ? "" : "<p>手机号或密码错误</p>")
                    + "<form method=\"post\"><p><input name=\"phone\" placeholder=\"手机号\"></p><p><input name=\"password\" type=\"password\" placeholder=\"密码\"></p><button>登录</button></form>");
            StringBuilder b = new StringBuilder("<table>");
            for (JsonObject r : Reports.ecg(q))
                b.append("<tr><td>").append(esc(s(r, "create_time"))).append("</td><td>").append(esc(s(r, "bpm"))).append("bpm</td><td>")
                        .append("false".equals(s(r, "normal")) ? "异常" : "正常").append("</td></tr>");
            return html("心电报告", b + "</table>");
        });
        s.on("my/index_web", PUBLIC, q -> {
            JsonObject m = q.db.find("members", "card_number", q.s("parameter"));
            if (m == null) return html("会员码", "<p>请先登录</p>");
            return html("会员码", "<p>" + esc(s(m, "nickname")) + "</p><p>会员卡号：" + esc(s(m, "card_number")) + "</p>");
        });
        s.on("html/goods_view", PUBLIC, q -> {
            JsonObject g = q.db.find("goods", "goods_id", q.s("goods_id"));
            if (g == null) return html("商品详情", "<p>商品不存在</p>");
            StringBuilder b = new StringBuilder("<p>￥" + esc(s(g, "shop_price")) + "</p>" + s(g, "content"));
            for (JsonElement e : arr(g, "multiple_file")) b.append("<img src=\"").append(esc(e.getAsString())).append("\">");
            return html(s(g, "goods_name"), b.toString());
        });
    }

    static String article(Req q) {
        JsonObject a = q.db.find("articles", "article_id", q.s("article_id"));
        return a == null ? html("文章", "<p>文章不存在</p>") : page(s(a, "title"), a);
    }

    /** A page whose body is the trusted HTML "content" of a seed record. */
    static String page(String title, JsonObject doc) { return html(title, s(doc, "content")); }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
                + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px;color:#333}img{max-width:100%}</style></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
    }

    static String esc(String v) { return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
}
