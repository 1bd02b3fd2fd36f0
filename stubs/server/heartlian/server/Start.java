package heartlian.server;

import com.google.gson.JsonObject;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** What the splash asks for: the app version, its update package and the shop style (theme colours, feature switches). */
final class Start {
    static void routes(Server s) {
        JsonObject version = s.db.part("version");
        s.on(java.net.URI.create(s(version, "download_url")).getPath(), PUBLIC, q -> {
            // No build of the app is to be had here: the package is an archive that names its version and holds no signed app.
            version.addProperty("downloads", i(version, "downloads") + 1);
            java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(b)) {
                z.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                z.write(s(version, "show_version_number").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return b.toByteArray();
        });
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
