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
        for (String name : new String[]{"preferences", "cachedToken"}) {
            java.lang.reflect.Field f = com.ixrivan.mylibrary.utils.SharedPrefsUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("cachedToken") ? "" : null);
        }
        server = Server.start(0);
        System.setProperty("heartlian.server", server.url());
        afterTheStart();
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

    /** Clicks as a person would: one click a frame (ButterKnife drops a second click in the same frame). */
    protected static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
