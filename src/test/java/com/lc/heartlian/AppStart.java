/*
 * Starts the server replacement on the port in the "port" system property, or 8321 if none is set,
 * and publishes its URL as the heartlian.server property. It then looks up the app's launcher
 * activity and runs it for a set time, prints each distinct visible text of the window and of a
 * showing dialog, and saves both drawn to target/start.png. The looper is idled throughout so the
 * screen can settle on the server's answers.
 */
package com.lc.heartlian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import heartlian.server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the server replacement, points the app at it, launches the manifest's
 * launcher activity, prints the texts on screen and saves the screen as target/start.png. Robolectric is the host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Server server = Server.start(Integer.getInteger("port", 8321));
        // Set before the activity is built, so anything that reads the heartlian.server property
        // during setup already sees this server's URL.
        System.setProperty("heartlian.server", server.url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.lc.heartlian");
        // The first match wins; if no launcher activity matches, get(0) throws.
        String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        // setup() takes the activity through create, start, resume and visible, so the window's
        // views exist before the wait loop.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launcher).asSubclass(Activity.class), launch.setClassName("com.lc.heartlian", launcher)).setup();
        // The run time comes from the "seconds" property; for example, -Dseconds=10 makes end
        // 10000 ms from now, and 5 s is the default.
        long end = System.currentTimeMillis() + Long.getLong("seconds", 5) * 1000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the main-thread tasks posted so far, such as callbacks of background
            // requests; the short sleep lets those background threads move on between idles.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Activity shown = controller.get();
        View decor = shown.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Insertion order keeps texts in the order they were met, and the set drops repeated
        // texts.
        Set<String> texts = new LinkedHashSet<>();
        collect(decor, texts);
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        System.out.println("== screen: " + shown.getClass().getName() + (dialog != null && dialog.isShowing() ? " + dialog" : ""));
        for (String t : texts) System.out.println(t);
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height for a window that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so transparent parts of the window come out white in the PNG rather than
        // clear.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // A translucent black wash over the drawn window dims it behind the dialog.
            canvas.drawColor(0x66000000);
            // This centres the dialog: for a 720x1280 window and a 600x400 dialog it translates by
            // (60, 440).
            canvas.translate((decor.getWidth() - d.getWidth()) / 2f, (decor.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        // FileOutputStream throws if the target directory does not exist; the run needs it
        // beforehand.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/start.png");
        // The server stops only when every step above succeeded, because an exception skips this
        // call.
        server.stop();
    }

    /**
     * Depth first: a view that is not VISIBLE (INVISIBLE or GONE) is skipped together with all its
     * children, and a TextView adds its text only when that text is non-empty.
     */
    private static void collect(View v, Set<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
