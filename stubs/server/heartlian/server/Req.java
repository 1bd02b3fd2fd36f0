package heartlian.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** One request: parameters from the query and a form, multipart or JSON body; files; the member of the token (the header, else a web page's cookie). */
final class Req {
    final Server server;
    final Store db;
    final String path;
    final Map<String, String> p = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> outHeaders = new LinkedHashMap<>();
    JsonObject json = new JsonObject();
    final String token;
    JsonObject member;

    Req(Server server, HttpExchange x, String path) throws Exception {
        this.server = server;
        this.db = server.db;
        this.path = path;
        String t = x.getRequestHeaders().getFirst("token"), cookie = x.getRequestHeaders().getFirst("Cookie");
        if (t == null && cookie != null)
            for (String c : cookie.split(";")) if (c.trim().startsWith("token=")) t = c.trim().substring(6);
        token = t == null ? "" : t.trim();
        form(x.getRequestURI().getRawQuery());
        byte[] body = x.getRequestBody().readAllBytes();
        String raw = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")), type = raw.toLowerCase();
        if (body.length == 0) return;
        if (type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, UTF_8));
            if (e.isJsonObject()) json = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> f : json.entrySet())
                if (f.getValue().isJsonPrimitive()) p.put(f.getKey(), f.getValue().getAsString());
        } else if (type.contains("multipart")) {
            multipart(new String(body, ISO_8859_1), raw.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            form(new String(body, UTF_8));
        }
    }

    private void form(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private void multipart(String body, String boundary) {
        for (String part : body.split("--" + boundary)) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            if (file != null) files.put(name, content.getBytes(ISO_8859_1));
            else p.put(name, new String(content.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

    String need(String k, String message) { String v = s(k); J.check(!v.isEmpty(), message); return v; }

    /** Owner of a cart: the member id, or "g:" + the guest's identification. */
    String owner() { return member != null ? J.s(member, "member_id") : "g:" + s("identification"); }

    String memberId() { return J.s(member, "member_id"); }

    /** Saves an uploaded file and returns its URL on this server. */
    String upload(String field) {
        byte[] b = files.get(field);
        J.check(b != null && b.length > 0, "请选择文件");
        String name = db.id() + (b.length > 3 && b[1] == 'P' ? ".png" : ".jpg");
        db.uploads.put(name, b);
        return server.url() + "upload/" + name;
    }
}
