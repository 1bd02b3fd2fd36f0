package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** A shop: its head and info, home page, goods (all, new, by the platform categories it sells in), posts, following it. */
final class Shops {
    static void routes(Server s) {
        s.on("store/head", OPTIONAL, q -> {
            JsonObject st = store(q), r = pick(st, "store_id", "store_name", "logo", "back_image", "goods_style");
            r.addProperty("collect", followers(q.db, st).size());
            r.addProperty("state", following(q, st) != null ? "1" : "0");
            r.addProperty("shop", s(st, "is_own_shop"));
            r.addProperty("status", "1");
            r.addProperty("type", s(st, "type"));
            r.addProperty("store_phone", s(st, "phone"));
            return ok("", "result", r);
        });
        s.on("store/info", OPTIONAL, q -> {
            JsonObject st = store(q), r = pick(st, "store_id", "store_name", "logo", "address", "create_time", "describe", "phone",
                    "licence_file", "business_file");
            r.addProperty("qr_code", qr(q, "store_" + s(st, "store_id") + "_qr.png", obj("type", "store", "id", s(st, "store_id")).toString()));
            r.addProperty("collect", followers(q.db, st).size());
            r.addProperty("lat", d(st, "lat"));
            r.addProperty("lng", d(st, "lng"));
            return ok("", "result", r);
        });
        s.on("store/collect_store", MEMBER, q -> {
            JsonObject st = store(q);
            check(following(q, st) == null, "已关注");
            q.db.table("collect_stores").add(obj("collect_store_id", q.db.id(), "member_id", q.memberId(), "store_id", s(st, "store_id"), "create_time", Favourites.now()));
            return ok("关注成功");
        });
        s.on("store/view_collect_store_delete", MEMBER, q -> {
            JsonObject c = following(q, store(q));
            check(c != null, "未关注");
            q.db.table("collect_stores").remove(c);
            return ok("取消关注成功");
        });
        s.on("store/index", OPTIONAL, q -> {
            JsonObject st = store(q), r = new JsonObject();
            List<JsonObject> goods = goods(q.db, st);
            goods.sort(Comparator.comparingInt(g -> -i(g, "sales_volume")));
            if (!goods.isEmpty()) r.add("banner", obj("goods_id", s(goods.get(0), "goods_id"), "recomme_file", s(goods.get(0), "file")));
            JsonArray coupons = new JsonArray(), top = new JsonArray();
            for (JsonObject c : q.db.where("coupons", c -> s(c, "store_id").equals(s(st, "store_id"))))
                coupons.add(pick(c, "coupon_id", "actual_price", "full_subtraction_price"));
            goods.stream().limit(2).forEach(g -> top.add(obj("goods_id", s(g, "goods_id"), "recomme_file", s(g, "file"))));
            r.add("coupon", coupons);
            r.add("particularly_recommend", top);
            r.add("recommend", Address.page(q, cards(q.db, goods), 10));
            return ok("", "discount", 100, "result", r);
        });
        s.on("store/goods_list", OPTIONAL, q -> {
            JsonObject st = store(q);
            String key = q.s("keyword").toLowerCase(), classify = q.s("classify_id");
            List<JsonObject> goods = q.db.where("goods", g -> s(g, "store_id").equals(s(st, "store_id")) && !"0".equals(s(g, "is_putaway"))
                    && s(g, "goods_name").toLowerCase().contains(key) && (classify.isEmpty() || Goods.under(q.db, g, classify)));
            Comparator<JsonObject> by = null;
            switch (q.s("parameter")) {
                case "sales_volume": by = Comparator.comparingInt(g -> i(g, "sales_volume")); break;
                case "shop_price": by = Comparator.comparingDouble(g -> d(g, "shop_price")); break;
                case "create_time": by = Comparator.comparingInt(g -> i(g, "goods_id")); break;
            }
            if (by != null) goods.sort("asc".equals(q.s("rank")) ? by : by.reversed());
            return ok("", "discount", 100, "result", Address.page(q, cards(q.db, goods), 10));
        });
        s.on("store/new_product_list", OPTIONAL, q -> {
            Map<String, JsonArray> days = new LinkedHashMap<>();
            List<JsonObject> goods = goods(q.db, store(q));
            goods.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
            for (JsonObject g : goods) days.computeIfAbsent(s(g, "create_time").split(" ")[0], k -> new JsonArray()).add(q.db.goodsCard(g));
            List<JsonObject> rows = new ArrayList<>();
            days.forEach((day, list) -> rows.add(obj("date", day, "list", list)));
            return ok("", "discount", 100, "result", Address.page(q, rows, 10));
        });
        s.on("store/classify_list", PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : classifies(q.db, store(q))) {
                JsonObject o = classify(c);
                JsonArray sub = new JsonArray();
                for (JsonObject c2 : Goods.children(q.db, s(c, "goods_classify_id"))) sub.add(classify(c2));
                o.add("subset", sub);
                out.add(o);
            }
            return ok("", "result", out);
        });
        s.on("store/hot_classify_list", PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : classifies(q.db, store(q))) out.add(classify(c));
            return ok("", "result", out);
        });
        s.on("store/article_list", PUBLIC, q -> {
            JsonObject st = store(q);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : q.db.where("store_articles", a -> s(a, "store_id").equals(s(st, "store_id")))) {
                JsonObject o = pick(a, "article_id", "store_id", "title", "file", "date_time");
                o.add("multiple_file", arr(a, "multiple_file"));
                rows.add(o);
            }
            return ok("", "result", Address.page(q, rows, 10));
        });
        s.on("store/article_view", PUBLIC, q -> {
            JsonObject st = store(q), a = q.db.get("store_articles", "article_id", q.s("article_id"), "文章不存在");
            check(s(a, "store_id").equals(s(st, "store_id")), "文章不存在");
            a.addProperty("hits", i(a, "hits") + 1);
            JsonObject r = pick(a, "title", "hits"), shop = pick(st, "logo", "store_name");
            shop.addProperty("state", following(q, st) != null ? "1" : "0");
            r.add("shop", shop);
            JsonArray goods = new JsonArray();
            for (com.google.gson.JsonElement id : arr(a, "goods")) {
                JsonObject g = q.db.find("goods", "goods_id", id.getAsString());
                if (g != null) goods.add(q.db.promo(pick(g, "goods_id", "goods_name", "is_limit", "is_vip", "is_group", "is_bargain", "time_limit_price",
                        "cut_price", "group_price", "file", "market_price", "shop_price")));
            }
            r.add("goods", goods);
            return ok("", "goods_num", goods(q.db, st).size(), "result", r);
        });
    }

    /**
     * A QR code picture of the text encrypted with the app's public key (the app's src/main/assets/rsa_public_key.pem,
     * or the copy the property heartlian.publicKey names), as the app's scanner decrypts it; served under /upload/.
     */
    static String qr(Req q, String name, String text) throws Exception {
        if (!q.db.uploads.containsKey(name)) {
            String pem = Files.readString(Path.of(System.getProperty("heartlian.publicKey", "src/main/assets/rsa_public_key.pem")));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", "")))));
            String code = Base64.getEncoder().encodeToString(rsa.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            q.db.uploads.put(name, out.toByteArray());
        }
        return q.server.url() + "upload/" + name;
    }

    static JsonObject store(Req q) { return q.db.get("stores", "store_id", q.s("store_id"), "店铺不存在"); }

    static List<JsonObject> followers(Store db, JsonObject st) { return db.where("collect_stores", c -> s(c, "store_id").equals(s(st, "store_id"))); }

    static JsonObject following(Req q, JsonObject st) {
        return q.member == null ? null : followers(q.db, st).stream().filter(c -> s(c, "member_id").equals(q.memberId())).findFirst().orElse(null);
    }

    static List<JsonObject> goods(Store db, JsonObject st) {
        return db.where("goods", g -> s(g, "store_id").equals(s(st, "store_id")) && !"0".equals(s(g, "is_putaway")));
    }

    static List<JsonObject> cards(Store db, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) out.add(db.goodsCard(g));
        return out;
    }

    /** The top-level platform categories the shop sells in. */
    static List<JsonObject> classifies(Store db, JsonObject st) {
        List<JsonObject> goods = goods(db, st);
        return db.where("categories", c -> "0".equals(s(c, "parent_id")) && goods.stream().anyMatch(g -> Goods.under(db, g, s(c, "goods_classify_id"))));
    }

    static JsonObject classify(JsonObject c) {
        return obj("store_goods_classify_id", s(c, "goods_classify_id"), "title", s(c, "name"), "parent_id", s(c, "parent_id"));
    }
}
