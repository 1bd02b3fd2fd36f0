/*
 * These tests drive the app's start from the splash screen, talking to the test server from the
 * base class. The agreement dialog must be ticked and accepted, and that acceptance is stored in
 * shared preferences. The configuration is then stored and the guide opens, and the guide's last
 * page leads to the login screen. When the server reports version 2, an update dialog is shown
 * instead. Declining it still leads to the guide, and so does accepting it: the download is
 * counted on the server, but no package file is left in the cache.
 */
package com.lc.heartlian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.a_ui.activity.SplashMyActivity;
import com.lc.heartlian.activity.GuideActivity;
import com.lc.heartlian.dialog.AgreementDialog;
import com.lc.heartlian.view.GuideView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job A1: the start (agreement, version check, config, guide, then the login screen). */
public class StartJobsTest extends AppTest {

    /**
     * Left empty so that nothing runs at this hook; each test here starts the app from the splash
     * screen itself.
     */
    @Override
    protected void afterTheStart() {
        // the start itself is under test here
    }

    private Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void A1_agreeingLoadsConfigAndLeadsThroughGuideToLogin() {
        SplashMyActivity splash = Robolectric.buildActivity(SplashMyActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog && agreement.isShowing());

        click(agreement.findViewById(R.id.agreement_agreement));
        // Clicking agree with the box unticked must not store the agreement.
        assertFalse("agreeing needs the box ticked", SharedPrefsUtils.INSTANCE.getBoolean2(splash, "sp_agreement", false));
        ((CheckBox) agreement.findViewById(R.id.cb_check)).setChecked(true);
        click(agreement.findViewById(R.id.agreement_agreement));
        assertTrue(SharedPrefsUtils.INSTANCE.getBoolean2(splash, "sp_agreement", false));

        // One-slot array so the lambda can keep the intent it found while polling.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = next(splash)) != null);
        assertEquals(GuideActivity.class.getName(), started[0].getComponent().getClassName());
        // The theme colour is lowercased first, so the check does not depend on its letter case.
        assertEquals("config stored", "#e93b3d", BaseApplication.settings.getThemeColor().toLowerCase());
        assertEquals("1", BaseApplication.switchData.is_coupon);

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, started[0]).setup().get();
        GuideView pages = guide.findViewById(R.id.guide_guide_view);
        // Jumps straight to the third page without animation; the idle lets layout settle.
        pages.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The page whose left edge equals the scroll position is the one on screen, and clicking
        // it should end the guide.
        for (int i = 0; i < pages.getChildCount(); i++) if (pages.getChildAt(i).getLeft() == pages.getScrollX()) click(pages.getChildAt(i));
        assertEquals(LoginTwoActivity.class.getName(), next(guide).getComponent().getClassName());
        // The guide must be stored as shown.
        assertTrue(BaseApplication.settings.isGuideShown());
    }

    @Test
    public void A1_theUpdateIsDownloadedAndAPackageThatFailsTheSignatureCheckIsNotInstalled() {
        // Makes the server report version 2, which triggers the update dialog.
        server.part("version").addProperty("version_number", 2);
        // Stores the agreement beforehand so that the agreement dialog is not shown first.
        SharedPrefsUtils.INSTANCE.putBoolean(RuntimeEnvironment.getApplication(), "sp_agreement", true);
        SplashMyActivity splash = Robolectric.buildActivity(SplashMyActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The positive button starts the update download.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = next(splash)) != null);
        assertEquals(GuideActivity.class.getName(), started[0].getComponent().getClassName());
        // The server counted one download, but no package was left in the external cache; the
        // start still goes on to the guide.
        assertEquals(1, server.part("version").get("downloads").getAsInt());
        assertFalse(new java.io.File(splash.getExternalCacheDir(), "xlht.apk").exists());
    }

    @Test
    public void A1_newerServerVersionOffersTheUpdateAndLaterGoesOn() {
        server.part("version").addProperty("version_number", 2);
        SharedPrefsUtils.INSTANCE.putBoolean(RuntimeEnvironment.getApplication(), "sp_agreement", true);
        SplashMyActivity splash = Robolectric.buildActivity(SplashMyActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button declines the update, and the start goes on to the guide anyway.
        click(update.getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = next(splash)) != null);
        assertEquals(GuideActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
