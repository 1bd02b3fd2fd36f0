/*
 * These tests drive the shop login screen under Robolectric, talking to the test server from the
 * base class. open() starts from the home activity and calls checkLoginOrRun while logged out. It
 * checks that the call returns false and launches LoginActivity, then builds that activity from
 * the captured intent. Each test fills in the fields, clicks login, and judges the result by
 * whether a token is now stored in BaseApplication.settings and whether the screen has finished.
 */
package com.lc.heartlian;

import android.content.Intent;
import android.widget.EditText;

import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job A3: the shop login (account + password, phone + SMS code), reached by checkLoginOrRun while logged out. */
public class ShopLoginJobsTest extends AppTest {
    private static final String PHONE = "13800000001";

    private LoginActivity open() {
        // A one-slot array so the callback lambda can set a flag despite Java's effectively-final
        // rule; the flag is never asserted.
        boolean[] ran = new boolean[1];
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // False means nobody is logged in, so the callback is not run now and a login screen is
        // started instead.
        assertFalse(LoginActivity.checkLoginOrRun(home, token -> ran[0] = true, 0));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // Builds the login activity with the exact intent the home activity started, so any extras
        // it carries reach the screen.
        return Robolectric.buildActivity(LoginActivity.class, started).setup().get();
    }

    @Test
    public void A3_accountAndPasswordLogInAndStoreTheToken() {
        LoginActivity a = open();
        ((EditText) a.findViewById(R.id.login_name_zh)).setText(PHONE);
        ((EditText) a.findViewById(R.id.login_name_password)).setText("123456");
        // A finished activity is taken as proof that the login succeeded, and a token must then be
        // stored.
        click(a.findViewById(R.id.login_login));
        waitUntil(a::isFinishing);
        assertFalse(BaseApplication.settings.getToken().isEmpty());
    }

    @Test
    public void A3_phoneAndSmsCodeLogIn_onlyWithTheCodeSent() {
        LoginActivity a = open();
        // Switches the screen from account and password to phone and SMS code.
        click(a.findViewById(R.id.login_up_phone));
        ((EditText) a.findViewById(R.id.login_phone_phone)).setText(PHONE);
        click(a.findViewById(R.id.login_phone_getver));
        // The code only exists once the server has recorded it for this phone, so the test waits
        // for that before reading it.
        waitUntil(() -> server.smsCode(PHONE) != null);
        String code = server.smsCode(PHONE);
        ((EditText) a.findViewById(R.id.login_phone_ver)).setText(code.equals("000000") ? "111111" : "000000");
        click(a.findViewById(R.id.login_login));
        // The progress dialog closing marks the end of the rejected request.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(BaseApplication.settings.getToken().isEmpty());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.login_phone_ver)).setText(code);
        click(a.findViewById(R.id.login_login));
        waitUntil(a::isFinishing);
        assertFalse(BaseApplication.settings.getToken().isEmpty());
    }
}
