package heartlian.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the app's two backends (shop form posts and the Retrofit health/login API) under /v2.0/. */
public final class Server {
    static final int PUBLIC = 0, OPTIONAL = 1, MEMBER = 2;

    interface Handler { Object handle(Req q) throws Exception; }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "heartlian-server"); t.setDaemon(true); return t; });
    private final Map<String, Object[]> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    final Store db;

    private Server(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        db = new Store(url());
        Start.routes(this);
        Pages.routes(this);
        Account.routes(this);
        Security.routes(this);
        Home.routes(this);
        Goods.routes(this);
        Health.routes(this);
        Settings.routes(this);
        Messages.routes(this);
        Address.routes(this);
        Orders.routes(this);
        EcgData.routes(this);
        Reports.routes(this);
        Sleep.routes(this);
        Cart.routes(this); Order.routes(this);
        Member.routes(this); Merchant.routes(this); Distribution.routes(this);
        Wallet.routes(this); Points.routes(this); Lottery.routes(this);
        Rankings.routes(this); Brands.routes(this); Recommend.routes(this); Headlines.routes(this);
        History.routes(this); Help.routes(this);
        Coupons.routes(this); Collage.routes(this); Bargain.routes(this); FlashSale.routes(this);
        Reviews.routes(this); Invoices.routes(this); Favourites.routes(this); Shops.routes(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static Server start(int port) {
        try { return new Server(port); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The last code sent to this phone by sms/send, or null. */
    public String smsCode(String phone) { synchronized (db) { return db.sms.get(phone); } }

    /** One part of the seeded state, for tests to change (e.g. "version"). */
    public com.google.gson.JsonObject part(String name) { synchronized (db) { return db.part(name); } }

    /** Copies of the records of one table, for tests to check (e.g. "ecg_tasks"). */
    public java.util.List<com.google.gson.JsonObject> records(String table) { synchronized (db) { return new java.util.ArrayList<>(db.table(table)); } }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        System.out.println("heartlian server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8321).url());
    }

    /** Registers a path under /v2.0/ (one starting with "/" stands outside it); auth is PUBLIC, OPTIONAL (a token given must be valid) or MEMBER. */
    void on(String path, int auth, Handler h) { routes.put(path, new Object[]{auth, h}); }

    private void serve(HttpExchange x) {
        try (x) {
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/img/")) { send(x, 200, "image/png", png(path.substring(5))); return; }
            if (path.startsWith("/upload/")) {
                byte[] b;
                synchronized (db) { b = db.uploads.get(path.substring(8)); }
                if (b == null) send(x, 404, "text/plain", "not found".getBytes());
                else send(x, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "image/jpeg", b);
                return;
            }
            String key = path.startsWith("/v2.0/") ? path.substring(6).replaceAll("/+$", "") : path.equals("/") ? "" : path;
            Object[] route = key == null ? null : routes.get(key);
            if (route == null) { send(x, 404, "application/json;charset=utf-8", J.obj("code", 404, "message", "no such path: " + path).toString().getBytes(StandardCharsets.UTF_8)); return; }
            Object out;
            Req q = null;
            synchronized (db) {
                try {
                    q = new Req(this, x, key);
                    q.member = db.member(q.token);
                    int auth = (Integer) route[0];
                    if (auth == MEMBER && q.member == null || auth == OPTIONAL && q.member == null && !q.token.isEmpty())
                        throw new J.Fail(-200, q.token.isEmpty() ? "请先登录" : "登录凭证已过期");
                    out = ((Handler) route[1]).handle(q);
                } catch (J.Fail f) {
                    out = J.obj("code", f.code, "message", f.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    out = J.obj("code", 500, "message", String.valueOf(e));
                }
            }
            if (q != null) q.outHeaders.forEach((k, v) -> x.getResponseHeaders().set(k, v));
            if (out instanceof byte[]) send(x, 200, "application/vnd.android.package-archive", (byte[]) out);
            else if (out instanceof JsonElement) send(x, 200, "application/json;charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            else send(x, 200, "text/html;charset=utf-8", String.valueOf(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws Exception {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    /** A small placeholder picture, coloured from its name. */
    private synchronized byte[] png(String name) throws Exception {
        byte[] b = images.get(name);
        if (b != null) return b;
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // A background (*_bg) is one darker fill, as the app writes white text on it; a picture is a light fill with a disc.
        boolean background = name.endsWith("_bg.png");
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, background ? 0.55f : 0.9f));
        g.fillRect(0, 0, 160, 160);
        g.setColor(Color.WHITE);
        if (!background) g.fillOval(40, 40, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, b = out.toByteArray());
        return b;
    }
}
