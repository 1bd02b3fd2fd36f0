package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Customer service hotline (the app's contact number) and the help centre: the "help" articles by class. */
final class Help {
    static void routes(Server s) {
        s.on("setting/hotline", PUBLIC, q -> ok("", "result", s(q.db.part("config").getAsJsonObject("app_info"), "contact")));
        s.on("setting/help_center", PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : q.db.table("help_classes")) {
                JsonArray list = new JsonArray();
                for (JsonObject a : q.db.where("articles", a -> "help".equals(s(a, "kind")) && s(a, "article_classify_id").equals(s(c, "article_classify_id"))))
                    list.add(pick(a, "article_id", "article_classify_id", "title"));
                JsonObject o = pick(c, "article_classify_id", "title");
                o.add("article", list);
                out.add(o);
            }
            return ok("", "result", out);
        });
    }
}
