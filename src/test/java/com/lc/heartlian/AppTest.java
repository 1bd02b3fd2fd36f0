package com.lc.heartlian;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import heartlian.server.Server;

import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh server replacement on 127.0.0.1, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        // SharedPrefsUtils keeps its preferences object and the token in statics, which would live on from one
        // test to the next in this JVM; a new process starts without them.
        setStatic(com.ixrivan.mylibrary.utils.SharedPrefsUtils.class, "preferences", null);
        setStatic(com.ixrivan.mylibrary.utils.SharedPrefsUtils.class, "cachedToken", "");
        // So do ButterKnife's click debouncer, the EventBus default instance, the open-activity list and the fast-click
        // timer: left over from a test that failed, they would swallow the clicks and events of the next one.
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        setStatic(com.lc.heartlian.utils.AndroidUtils.class, "lastClickTime", 0L);
        java.lang.reflect.Field activities = com.fenrilio.helper.activity.ActivityTracker.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((java.util.List<?>) activities.get(null)).clear();
        server = Server.start(0);
        System.setProperty("heartlian.server", server.url());
        afterTheStart();
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Signs a seeded member in as the login screens do: the token goes into both stores. */
    protected void signIn(String phone) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "v2.0/login/index").openConnection();
        c.setDoOutput(true);
        try (java.io.OutputStream o = c.getOutputStream()) {
            o.write(("phone=" + phone + "&password=123456").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new AssertionError("login answered " + c.getResponseCode());
        String token = c.getHeaderField("token");
        com.ixrivan.mylibrary.utils.SharedPrefsUtils.INSTANCE.setToken(org.robolectric.RuntimeEnvironment.getApplication(), token);
        BaseApplication.settings.setToken(token);
    }

    /** A form post with the stored token; the answer. */
    protected org.json.JSONObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) body.append(i > 0 ? "&" : "").append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "v2.0/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", BaseApplication.settings.getToken());
        try (java.io.OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) { return new org.json.JSONObject(in.useDelimiter("\\A").next()); }
    }

    /** What the start (job A1) leaves behind before any other screen opens: the server's theme colours. */
    protected void afterTheStart() {
        String primary = server.part("config").get("primary_hex").getAsString();
        BaseApplication.settings.setThemeColor(primary);
        BaseApplication.settings.setTintColor(primary);
        BaseApplication.settings.setSecondaryColor(server.part("config").get("deputy_hex").getAsString());
        BaseApplication.settings.setThemeEndColor(primary.charAt(0) + "CC" + primary.substring(1));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("heartlian.server");
    }

    /**
     * Clicks as a person would: only a view that is shown and has an area on the screen can be pressed, one click a frame (ButterKnife
     * drops a second click in the same frame).
     */
    protected static void click(android.view.View v) {
        pressable(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the phone to landscape, as a person would: the shown screen is made again, and the new one is returned. */
    protected static <T extends android.app.Activity> T turnToLandscape(org.robolectric.android.controller.ActivityController<T> screen) {
        android.content.res.Configuration turned = new android.content.res.Configuration(screen.get().getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        return screen.configurationChange(turned).visible().get();
    }

    /** Taps the row at this position of a list or grid, as a person would. */
    protected static void clickItem(android.widget.AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View row = list.getChildAt(position - list.getFirstVisiblePosition());
        pressable(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a Compose node as a person would: only one with a size can be pressed. */
    protected static void clickNode(androidx.compose.ui.semantics.SemanticsNode n) {
        if (n == null) throw new AssertionError("no node to press");
        androidx.compose.ui.geometry.Rect b = n.getBoundsInRoot();
        if (b.getWidth() <= 0 || b.getHeight() <= 0) throw new AssertionError("node " + n.getId() + " can't be pressed: " + b);
        n.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls v into view as a person would, then refuses it unless it is shown with an area on the screen. */
    private static void pressable(android.view.View v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (v == null) throw new AssertionError("no view to press");
        android.graphics.Rect r = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
        if (v.isShown() && !r.isEmpty()) {
            v.requestRectangleOnScreen(r, true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || r.isEmpty()) {
            String name = (v.getId() == android.view.View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()) + " ") + v.getClass().getSimpleName();
            throw new AssertionError(name + " can't be pressed: " + (v.isShown() ? v.getWidth() + "x" + v.getHeight() + " px, on screen " + r.toShortString() : "not shown"));
        }
    }

    /** The mall home's nav grid under v, or null. */
    protected static androidx.recyclerview.widget.RecyclerView grid(android.view.View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() instanceof com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonTabGridAdapter) {
            return (androidx.recyclerview.widget.RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = grid(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The row view (a child of the list) that holds v. */
    protected static android.view.View row(android.view.View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v;
    }

    /** The shown TextView under v whose text is s, or null. */
    protected static android.widget.TextView text(android.view.View v, String s) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(s) && v.isShown()) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView t = text(((android.view.ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    /** Starts a refresh as a pull down does (the layout's autoRefresh) and waits until it has ended. */
    protected static void pullToRefresh(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        com.scwang.smart.refresh.layout.constant.RefreshState none = com.scwang.smart.refresh.layout.constant.RefreshState.None;
        if (!layout.autoRefresh() || layout.getState() == none) throw new AssertionError("can't pull: " + layout.getState());
        waitUntil(() -> layout.getState() == none);
    }

    /** Creates the timer service as the system does on the app's first bind of it (Robolectric creates no bound service). */
    protected static void timers() {
        org.robolectric.Robolectric.buildService(com.fenrilio.helper.service.CountDownService.class).create();
    }

    /** Idles the main looper until the condition holds, while background requests run; fails after 30 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
