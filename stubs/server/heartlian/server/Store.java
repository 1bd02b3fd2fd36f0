package heartlian.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import static heartlian.server.J.*;

/** In-memory state: tables of JSON records (seeded from seed.json), sessions, SMS codes and uploads. */
final class Store {
    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, String> tokens = new java.util.LinkedHashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Set<String> verified = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(String base) throws Exception {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of(System.getProperty("heartlian.seed", "stubs/server/seed.json")));
        }
        seed = JsonParser.parseString(text.replace("@/", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray())
                for (JsonElement r : e.getValue().getAsJsonArray()) table(e.getKey()).add(r.getAsJsonObject());
    }

    JsonObject part(String name) { return seed.getAsJsonObject(name); }

    List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    String id() { return String.valueOf(++nextId); }

    JsonObject find(String table, String key, String value) {
        for (JsonObject r : table(table)) if (s(r, key).equals(value) && !value.isEmpty()) return r;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (p.test(r)) out.add(r);
        return out;
    }

    JsonObject get(String table, String key, String value, String missing) {
        JsonObject r = find(table, key, value);
        if (r == null) throw fail(missing);
        return r;
    }

    String code() { return String.valueOf(100000 + random.nextInt(900000)); }

    String login(JsonObject member) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, s(member, "member_id"));
        return t;
    }

    JsonObject member(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("members", "member_id", id);
    }

    JsonObject newMember(String phone, String password) {
        String id = id();
        JsonObject m = obj("member_id", id, "phone", phone, "password", password, "username", phone,
                "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "avatar", "", "name", "",
                "sex", "0", "birth", "", "contact_a", "", "phone_a", "", "relation_a", "", "in_state", "0",
                "card_number", "HL" + (80000000 + Integer.parseInt(id)), "superior", "", "hospital_id", "", "union_id", "",
                "growth_value", "0");
        table("members").add(m);
        return m;
    }

    /** Sum of the quantities in one owner's cart (a member id, or "g:" + guest identification). */
    int cartCount(String owner) {
        int n = 0;
        for (JsonObject c : table("cart")) if (s(c, "owner").equals(owner)) n += i(c, "number");
        return n;
    }

    /** A goods record in the list-cell shape the goods lists read. */
    JsonObject goodsCard(JsonObject g) {
        JsonObject c = pick(g, "goods_id", "goods_name", "goods_classify_id", "store_id", "shop_price", "market_price",
                "goods_number", "sales_volume", "file", "freight_status", "is_vip", "is_group", "is_bargain", "is_limit",
                "group_price", "cut_price", "time_limit_price", "group_num");
        JsonObject st = find("stores", "store_id", s(g, "store_id"));
        c.addProperty("store_name", s(st, "store_name"));
        c.addProperty("shop", s(st, "is_own_shop"));
        c.addProperty("limit_state", s(g, "is_limit"));
        c.addProperty("cart_file", s(g, "file"));
        c.add("store", pick(st, "store_id", "store_name", "logo"));
        c.add("relevaTagList", arr(g, "tags"));
        c.add("attribute_list", attrs(g));
        return promo(c);
    }

    /** Whether the shop has this feature on (config show_switch, for example "is_group"). */
    boolean on(String feature) { return "1".equals(s(part("config").getAsJsonObject("show_switch"), feature)); }

    /** The entries of a menu (the mine assistant) but those whose "switch" is off. */
    JsonArray switched(JsonArray menu) {
        JsonArray out = new JsonArray();
        for (JsonElement e : menu) if (s(e.getAsJsonObject(), "switch").isEmpty() || on(s(e.getAsJsonObject(), "switch"))) out.add(e);
        return out;
    }

    /**
     * Sets the group, bargain and flash-sale state of the goods on a card (goods_id): from group_goods and bargains, while their
     * switches are on, and from limit_goods while the goods' session runs.
     */
    JsonObject promo(JsonObject c) {
        JsonObject gg = on("is_group") ? find("group_goods", "goods_id", s(c, "goods_id")) : null, b = on("is_cut") ? find("bargains", "goods_id", s(c, "goods_id")) : null;
        JsonObject l = FlashSale.running(this, s(c, "goods_id"));
        c.addProperty("is_group", gg != null ? "1" : "0");
        c.addProperty("is_bargain", b != null ? "1" : "0");
        c.addProperty("is_limit", l != null ? "1" : "0");
        if (gg != null) for (String k : new String[]{"group_price", "group_num"}) c.addProperty(k, s(gg, k));
        if (b != null) c.addProperty("cut_price", s(b, "cut_price"));
        if (l != null) c.addProperty("time_limit_price", s(l, "time_limit_price"));
        return c;
    }

    /** The goods' specs: [{attr_id, attr_name, goods_attr:[{goods_attr_id, attr_value, attr_id}]}]. */
    static JsonArray attrs(JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(g, "attr")) {
            JsonObject a = e.getAsJsonObject(), o = pick(a, "attr_id", "attr_name");
            JsonArray vs = new JsonArray();
            for (JsonElement v : arr(a, "goods_attr")) {
                JsonObject vo = pick(v.getAsJsonObject(), "goods_attr_id", "attr_value");
                vo.addProperty("attr_id", s(a, "attr_id"));
                vs.add(vo);
            }
            o.add("goods_attr", vs);
            out.add(o);
        }
        return out;
    }
}
