/*
 * Base for full-screen popups. The constructor inflates and scales a layout, then sizes the window
 * to full width and to the display height plus the status bar height. Subclasses pass only a
 * layout id, and several of them re-enable focus after this constructor runs. Showing as a
 * drop-down first logs whether the display reports a navigation bar, then shows normally.
 */
package com.lc.heartlian.popup;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public abstract class BasePopup extends PopupWindow {

    private Context context;

    public BasePopup(Context context, int layoutId) {
        // The height adds the status bar to the app display height, so the window can reach under
        // the status bar. The trailing true makes the window focusable, but focus is switched off
        // again two steps later.
        super(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(context).inflate(layoutId, null))), ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels+ ScreenUtils.INSTANCE.getStatusBarHeight(), true);

        setOutsideTouchable(true);
        setFocusable(false);
        this.context = context;

        // With clipping off, the window may extend past the screen edges, which the enlarged
        // height relies on.
        setClippingEnabled(false);
    }

    /**
     * getRealMetrics is only available from API 17, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean hasNavigationBar(WindowManager windowService) {
        Display d = windowService.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels+ScreenUtils.INSTANCE.getStatusBarHeight();
        int displayWidth = displayMetrics.widthPixels;

        Log.e("数据","heightPixels屏幕高度 "+realHeight+" heightPixels2内容高度 "+displayHeight);


        // Real metrics include system decorations and getMetrics excludes them. For example, a
        // real height of 2340 against 2160 plus an 80 px status bar gives 100, so the method
        // returns true; a wider real width alone also returns true.
        return (realHeight - displayHeight) > 0 ||
                (realWidth - displayWidth) > 0;
    }

    @Override
    public void showAsDropDown(View anchor) {
        Log.e("是否开启了",hasNavigationBar((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))+"=====");
        // The check result is only logged; the popup is shown the same way either way.
        super.showAsDropDown(anchor);
    }

}
