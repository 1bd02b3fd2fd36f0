/*
 * Base for picture-handling screens built on AppPictureActivity, with the same status-bar
 * treatment as BaseActivity but fewer helpers. onCreate makes the status bar transparent in light
 * mode, and setContentView(View) then sets any spacer views to the status bar height. setTitleText
 * fills the title when the layout has one, and onBack closes the screen directly.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.fenrilio.helper.activity.AppPictureActivity;
import com.fenrilio.helper.activity.ActivityTracker;

public abstract class BasePictureActivity extends AppPictureActivity {
    private FrameLayout titleBarHigh;

    private FrameLayout titleBarSpare;

    private FrameLayout titleBarHigh1;

    private FrameLayout titleBarHigh2;

    private FrameLayout titleBarHigh3;

    private FrameLayout titleBarHigh4;

    private FrameLayout titleBarHigh5;

    private FrameLayout titleBarHigh6;
    /**
     * Each spacer id, from title_bar_high through title_bar_high6, is tried in its own try block.
     * A layout may include any of them; missing ids are skipped, and an error on one does not stop
     * the rest.
     */
    public void adjustTitleBarPadding() {
        try {
            titleBarHigh = findViewById(R.id.title_bar_high);
            if (titleBarHigh != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh1 = findViewById(R.id.title_bar_high1);
            if (titleBarHigh1 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh1, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh2 = findViewById(R.id.title_bar_high2);
            if (titleBarHigh2 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh2, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }


        try {
            titleBarHigh3 = findViewById(R.id.title_bar_high3);
            if (titleBarHigh3 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh3, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh4 = findViewById(R.id.title_bar_high4);
            if (titleBarHigh4 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh4, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh5 = findViewById(R.id.title_bar_high5);
            if (titleBarHigh5 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh5, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

        try {
            titleBarHigh6 = findViewById(R.id.title_bar_high6);
            if (titleBarHigh6 != null) {
                ViewSizer.INSTANCE.setViewHeight(titleBarHigh6, ScreenUtils.INSTANCE.getStatusBarHeight());
            }
        } catch (Exception e) {

        }

    }

    /**
     * Does nothing when the layout has no title_name view, since the resulting exception is
     * caught.
     */
    public void setTitleText(String name) {
        try {
            ((TextView) findViewById(R.id.title_name)).setText(name);
        } catch (Exception e) {

        }
    }

    /**
     * Finishes immediately, without the keyboard and popup cleanup that BaseActivity's onBack
     * performs through onBackPressed.
     */
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * The transparent light-mode status bar set here is why the spacer views are given the status
     * bar height.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.transparent), 0);

    }


    /**
     * Spacers are sized right after the view is attached, since findViewById can only find them
     * from then on.
     */
    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        adjustTitleBarPadding();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the local class name of the activity that ActivityTracker reports as current.
        Log.e("onResume: ", ActivityTracker.getCurrentActivity().getLocalClassName());
    }
}
