/*
 * Robolectric tests sign a member in through the login screen, then drive the home tabs, the
 * hospital bind screen, the ECG home and the web pages it opens, and check which screens start and
 * which URLs load. Many screens are Compose, so helpers walk the view tree for Compose roots and
 * collect their semantics nodes, including those in dialogs that are showing. Nodes are then
 * matched by exact text. `frames` pumps the main looper until a value turns up, which lets the
 * tests wait for recomposition and network replies. The bound hospital lives in `BaseApplication`,
 * so binding on one screen is seen by screens built later in the same test.
 */
package com.lc.heartlian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.lc.heartlian.a_ui.activity.BindHospActivity;
import com.lc.heartlian.a_ui.activity.EcgGuideActivity;
import com.lc.heartlian.a_ui.activity.EcgHomeActivity;
import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.a_ui.activity.MyWebViewActivity;
import com.lc.heartlian.a_ui.activity.SleepHomeActivity;
import com.lc.heartlian.activity.PersonalInfoActivity;
import com.lc.heartlian.ui.fragment.HomeFragment2;
import com.lc.heartlian.ui.fragment.WebFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H1, H2, H3, H11: the health home tab, binding a hospital, the ECG home and its pages, the vendor web tab. */
public class HealthHomeJobsTest extends AppTest {

    /**
     * Clicks `tv_login_pwd` before filling the fields, submits, then builds `HomeActivity` from
     * the intent the login screen started, so the home gets that intent's extras.
     */
    private HomeActivity signIn() {
        LoginTwoActivity a = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        click(a.findViewById(R.id.tv_login_pwd));
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
        click(a.findViewById(R.id.tv_login));
        // A one-element array lets the lambda store the intent, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
    }

    /**
     * Returns the fragment in `fl_content` that is added and not hidden, or null when none is, so
     * `instanceof` checks fail instead of throwing.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.fl_content && f.isAdded() && !f.isHidden()) return f;
        return null;
    }

    /** Runs frames (Compose draws on them) until the value is there. */
    private static <T> T frames(Supplier<T> value) {
        // Ten-second deadline in real time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // `idleFor` advances the main looper's clock by 20 ms so queued tasks and frame
            // callbacks run; the real sleep below gives background threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            // `Boolean.FALSE` counts as not ready, so a `Supplier<Boolean>` works as a condition;
            // any other non-null value, `TRUE` included, ends the wait.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The Compose nodes of a view tree and of the dialogs shown. */
    private static List<SemanticsNode> nodes(View root) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root, out);
        // Dialogs have their own windows outside `root`, so the decor view of each dialog that is
        // still showing is walked too.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<SemanticsNode> out) {
        // Layout is forced before reading semantics so the nodes match the current composition.
        if (v instanceof ViewRootForTest) {
            ((ViewRootForTest) v).measureAndLayoutForTest();
            // The unmerged tree keeps each text on its own node, so exact-text matches hit single
            // labels.
            add(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static void add(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) add(c, out);
    }

    private static String text(SemanticsNode n) {
        // The text property is a list of `AnnotatedString` parts; they are joined, and a node
        // without text yields "".
        List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder b = new StringBuilder();
        if (t != null) for (AnnotatedString s : t) b.append(s.getText());
        return b.toString();
    }

    private static SemanticsNode find(View root, String text) {
        // First node in depth-first order whose whole text equals `text`; null if none.
        for (SemanticsNode n : nodes(root)) if (text.equals(text(n))) return n;
        return null;
    }

    private static AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick(SemanticsNode n) {
        return n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
    }

    private static boolean holds(SemanticsNode n, String text) {
        if (text.equals(text(n))) return true;
        for (SemanticsNode c : n.getChildren()) if (holds(c, text)) return true;
        return false;
    }

    /** Taps the innermost clickable node holding this text (waiting for it to show). */
    private static void tap(View root, String text) {
        SemanticsNode n = frames(() -> {
            SemanticsNode hit = null;
            // The loop keeps the last match. In pre-order a clickable nested inside another
            // clickable comes later, so the innermost one wins: a clickable card holding a
            // clickable "确定" button resolves to the button.
            for (SemanticsNode c : clickables(root)) if (holds(c, text)) hit = c;
            return hit;
        });
        clickNode(n);
        // Idles once more so the click's effects run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static List<SemanticsNode> clickables(View root) {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode n : nodes(root)) if (onClick(n) != null) out.add(n);
        return out;
    }

    private static Intent next(Activity a) {
        // Robolectric's `getNextStartedActivity` removes the intent it returns, so successive
        // calls give successive starts.
        return frames(() -> shadowOf(a).getNextStartedActivity());
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Binds (or unbinds) the hospital on the bind screen; returns the screen. */
    private BindHospActivity toggle(BindHospActivity bind, String button) {
        View root = bind.getWindow().getDecorView();
        tap(root, button);
        frames(() -> find(root, "是否确认" + button + " 心联合作医院?"));
        tap(root, "确定");
        frames(() -> find(root, "绑定".equals(button) ? "解绑" : "绑定"));
        return bind;
    }

    @Test
    public void H1_healthTabAsksForTheProfileThenForAHospitalBeforeEcg() {
        // Seeds the flag as true so the later assertion can show that the home tab reset it to
        // false.
        SharedPrefsUtils.INSTANCE.putBoolean(RuntimeEnvironment.getApplication(), "sp_home_self_data", true);
        HomeActivity home = signIn();
        assertTrue(shown(home) instanceof HomeFragment2);
        View tab = shown(home).getView();
        tap(tab, "去完善");
        assertEquals(PersonalInfoActivity.class.getName(), next(home).getComponent().getClassName());
        // The default passed is true, so reading false means false was stored.
        assertFalse(SharedPrefsUtils.INSTANCE.getBoolean2(home, "sp_home_self_data", true));

        assertNull("no hospital bound yet", BaseApplication.getInstance().getBindHospLiveData().getValue());
        // First clickable on the tab, taken once it exists. With no hospital bound, it leads to a
        // "确定" prompt and then to `BindHospActivity`.
        clickNode(frames(() -> clickables(tab).isEmpty() ? null : clickables(tab).get(0)));
        tap(tab, "确定");
        assertEquals(BindHospActivity.class.getName(), next(home).getComponent().getClassName());
        // The tab's second clickable starts `SleepHomeActivity`.
        clickNode(clickables(tab).get(1));
        assertEquals(SleepHomeActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void H1_backTwiceQuicklyLeavesTheHome() {
        HomeActivity home = signIn();
        // The first press only shows the toast. The second press comes at once, with no looper
        // time passing, and finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void H2_bindingAHospitalIsKeptAndUnbindingDropsIt() {
        signIn();
        BindHospActivity bind = Robolectric.buildActivity(BindHospActivity.class).setup().get();
        toggle(bind, "绑定");
        // Hospital id "1" is what the bind screen stored after confirming.
        assertEquals("1", BaseApplication.getInstance().getBindHospEntity().getHospital_id());
        Rect name = find(bind.getWindow().getDecorView(), "心联合作医院").getBoundsInRoot();
        Rect button = find(bind.getWindow().getDecorView(), "解绑").getBoundsInRoot();
        // Layout check: the name is wider than 100 px and ends at or before the unbind button's
        // left edge.
        assertTrue(name + " beside " + button, name.getWidth() > 100 && name.getRight() <= button.getLeft());

        // Clears the in-memory hospital so the new `HomeActivity` has to fetch it again. `frames`
        // waits until it is non-null.
        BaseApplication.getInstance().setBindHospEntity(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        frames(() -> BaseApplication.getInstance().getBindHospEntity());
        assertEquals("心联合作医院", BaseApplication.getInstance().getBindHospEntity().getHospital_name());
        tap(shown(home).getView(), "取消");
        clickNode(clickables(shown(home).getView()).get(0));
        // With a hospital bound, the first clickable now opens `EcgHomeActivity` instead of the
        // bind prompt.
        assertEquals(EcgHomeActivity.class.getName(), next(home).getComponent().getClassName());

        // Reuses the same bind screen, which now shows "解绑".
        toggle(bind, "解绑");
        assertNull(BaseApplication.getInstance().getBindHospEntity());
    }

    @Test
    public void H3_ecgHomeOpensTheHospitalPageArticlesAndGuide() throws Exception {
        signIn();
        toggle(Robolectric.buildActivity(BindHospActivity.class).setup().get(), "绑定");
        EcgHomeActivity ecg = Robolectric.buildActivity(EcgHomeActivity.class).setup().get();
        assertEquals("心电实时监测", ((TextView) ecg.findViewById(R.id.tv_bar_title)).getText().toString());

        click(ecg.findViewById(R.id.iv_img));
        String hospital = webPage(next(ecg));
        // The URL carries hospital id 1 from the binding and member id 1 from the sign-in.
        assertEquals(server.url() + "v2.0/ecg/getHospital?hospital_id=1&member_id=1", hospital);
        // Fetches the page itself from the test server to check what it serves.
        assertTrue(get(hospital).contains("已绑定"));

        click(ecg.findViewById(R.id.tv_menu_two));
        String articles = webPage(next(ecg));
        assertEquals(server.url() + "v2.0/ecg/heartArticle", articles);
        assertTrue(get(articles).contains("认识心电图"));

        click(ecg.findViewById(R.id.tv_tack));
        Intent guide = next(ecg);
        assertEquals(EcgGuideActivity.class.getName(), guide.getComponent().getClassName());
        EcgGuideActivity g = Robolectric.buildActivity(EcgGuideActivity.class, guide).setup().get();
        assertEquals("使用说明", ((TextView) g.findViewById(R.id.tv_bar_title)).getText().toString());
    }

    @Test
    public void H3_withoutAHospitalThePictureOpensNothing() {
        signIn();
        EcgHomeActivity ecg = Robolectric.buildActivity(EcgHomeActivity.class).setup().get();
        click(ecg.findViewById(R.id.iv_img));
        // Checked right after the click with no waiting; any start would already be queued.
        assertNull(shadowOf(ecg).getNextStartedActivity());
    }

    /**
     * Asserts the intent targets `MyWebViewActivity`, builds that activity from the intent and
     * returns the URL its `WebView` last loaded, as Robolectric's shadow reports it.
     */
    private static String webPage(Intent intent) {
        assertEquals(MyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void H11_secondTabShowsTheVendorSite() throws Exception {
        HomeActivity home = signIn();
        click(home.findViewById(R.id.rb_two));
        // The tab switch may not take effect at once, so this polls until a `WebFragment` is the
        // one shown.
        Fragment f = frames(() -> shown(home) instanceof WebFragment ? shown(home) : null);
        // The `WebView` is found by type in the fragment's views, waiting until one exists.
        WebView web = frames(() -> webView(f.getView()));
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.url(), url);
        assertTrue(get(url).contains("心电与睡眠监测"));
    }

    /**
     * Depth-first search; returns the first `WebView` found, or null.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }
}
