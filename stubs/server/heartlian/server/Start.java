package heartlian.server;

import com.google.gson.JsonObject;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** What the splash asks for: the app version and the shop style (theme colours, feature switches). */
final class Start {
    static void routes(Server s) {
        s.on("share/version_number", PUBLIC, q -> okResult("", q.db.part("version").deepCopy()));
        s.on("shop_style/get", PUBLIC, q -> {
            JsonObject c = q.db.part("config").deepCopy();
            int rgb = Integer.parseInt(s(c, "primary_hex").substring(1), 16);
            c.addProperty("primary_r", rgb >> 16 & 255);
            c.addProperty("primary_g", rgb >> 8 & 255);
            c.addProperty("primary_b", rgb & 255);
            return okResult("", c);
        });
    }
}
