/*
 * Drives the login screen under Robolectric the way a user would. Each test builds
 * LoginTwoActivity, picks the SMS or password mode, fills the phone and code or password fields
 * and clicks login. It then checks the started intent, the stored token and any toast. SMS codes
 * are read back from the test server once it has recorded one for the phone, so an SMS test must
 * request a code before typing it. The first test carries on into HomeActivity and walks its four
 * bottom tabs through shown(), which reports the fragment filling the content frame.
 */
package com.lc.heartlian;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.a_ui.activity.MyWebViewActivity;
import com.lc.heartlian.fragment.MyFragment;
import com.lc.heartlian.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.heartlian.ui.fragment.HomeFragment2;
import com.lc.heartlian.ui.fragment.WebFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job A2: the main login (phone + SMS code, phone + password) and the home screen's four tabs. */
public class LoginJobsTest extends AppTest {
    /**
     * Full-length number shared by the tests; the refusal test first types its three-digit prefix
     * "138" to trip the phone check, then this number to reach the code check.
     */
    private static final String PHONE = "13800000001";

    private LoginTwoActivity login() {
        return Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
    }

    /**
     * Sets the text directly on the view found by id; a ClassCastException follows if that id is
     * not an EditText.
     */
    private static void type(LoginTwoActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the first fragment, in the manager's list order, that sits in fl_content, is added
     * and is not hidden. It returns null when none qualifies, which makes the instanceof
     * assertions fail rather than throw.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void A2_smsLoginOpensHomeWhoseFourTabsSwitch() {
        LoginTwoActivity a = login();
        click(a.findViewById(R.id.tv_login_code));
        type(a, R.id.et_phone, PHONE);
        click(a.findViewById(R.id.tv_get_code));
        waitUntil(() -> server.smsCode(PHONE) != null);
        type(a, R.id.et_code, server.smsCode(PHONE));
        click(a.findViewById(R.id.tv_login));
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local, so the one-slot array carries the intent out.
        // getNextStartedActivity consumes the intent, so it is saved on the same call that tests
        // it.
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(SharedPrefsUtils.INSTANCE.getToken(a).isEmpty());

        // Home is built from the captured intent so it receives whatever extras the login put on
        // it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        assertTrue(shown(home) instanceof HomeFragment2);
        // Tabs and expected fragments are parallel arrays: index 0 pairs rb_two with WebFragment,
        // and the walk ends back on rb_one to prove the first tab can be returned to.
        int[] tabs = {R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_one};
        Class<?>[] screens = {WebFragment.class, HomeFragmentSingleCommon.class, MyFragment.class, HomeFragment2.class};
        for (int i = 0; i < tabs.length; i++) {
            click(home.findViewById(tabs[i]));
            // Idling the main looper lets the tab switch's fragment transaction run before shown()
            // inspects the manager.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown(home)));
        }
    }

    @Test
    public void A2_passwordLoginOpensHome() {
        LoginTwoActivity a = login();
        click(a.findViewById(R.id.tv_login_pwd));
        type(a, R.id.et_phone, PHONE);
        type(a, R.id.et_pwd, "123456");
        click(a.findViewById(R.id.tv_login));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void A2_userAgreementLinkOpensTheAgreement() {
        LoginTwoActivity a = login();
        click(a.findViewById(R.id.tv_agreement));
        // No wait here: the agreement intent must already be started when the click returns.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("用户协议", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url").endsWith("/userAgreement"));
    }

    @Test
    public void A2_wrongCodeShowsTheServersMessageAndStaysLoggedOut() {
        LoginTwoActivity a = login();
        click(a.findViewById(R.id.tv_login_code));
        type(a, R.id.et_phone, PHONE);
        click(a.findViewById(R.id.tv_get_code));
        waitUntil(() -> server.smsCode(PHONE) != null);
        // Picks a code that surely differs from the server's: if the server sent "000000" the test
        // types "111111", otherwise it types "000000".
        type(a, R.id.et_code, server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        click(a.findViewById(R.id.tv_login));
        // The toast must carry the server's text 验证码错误 (wrong code); after it, no token is stored
        // and no screen has started.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SharedPrefsUtils.INSTANCE.getToken(a).isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void A2_shortPhoneOrCodeIsRefusedBeforeSending() {
        LoginTwoActivity a = login();
        click(a.findViewById(R.id.tv_login_code));
        type(a, R.id.et_phone, "138");
        click(a.findViewById(R.id.tv_get_code));
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, PHONE);
        type(a, R.id.et_code, "12");
        click(a.findViewById(R.id.tv_login));
        assertEquals("验证码位数错误", ShadowToast.getTextOfLatestToast());
        // The phone check must have stopped the request at "138", and a two-digit code must be
        // refused before login, so the server holds no code for the full number.
        assertNull(server.smsCode(PHONE));
    }

    @Test
    public void A2_expiredTokenBringsTheLoginScreenBack() {
        // The token is stored before home is built, so home's first requests go out with it.
        SharedPrefsUtils.INSTANCE.setToken(RuntimeEnvironment.getApplication(), "expired-token");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // Started intents are consumed one by one until one targets LoginTwoActivity, so any other
        // screen home starts first is skipped.
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(LoginTwoActivity.class.getName()));
        assertTrue(SharedPrefsUtils.INSTANCE.getToken(home).isEmpty());
    }
}
