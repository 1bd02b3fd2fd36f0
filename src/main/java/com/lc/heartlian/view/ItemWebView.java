/*
 * WebView for use inside a scrolling container, with the same settings applied by each
 * constructor. Touches decide whether the grandparent may intercept: blocked on press and release,
 * allowed on a downward drag while the page sits at its top, judged by the offset onScrollChanged
 * records. It needs both a parent and a grandparent, since the press and release cases call
 * getParent().getParent().
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ItemWebView extends WebView {
    public ItemWebView(Context context) {
        super(context);
        initSettings();
    }
    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }
    public ItemWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }
    /**
     * Network images stay blocked (setBlockNetworkImage true) until that flag is cleared, and
     * cached content is used whenever present, even if expired, before the network.
     */
    private void initSettings() {
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setBuiltInZoomControls(true);
        //是否支持载入图像资源
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getSettings().setBlockNetworkImage(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //是否显示缩放按钮
        getSettings().setDisplayZoomControls(false);
    }
    public float touchStartY;
    private float touchStartX;
    /**
     * Last vertical offset from onScrollChanged; 0 means the page is at its top.
     */
    private int scrollY;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        this.scrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下 设置父类不拦截
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                //记录按下的位置
                touchStartY = event.getY();
                touchStartX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive dy is a downward drag: pressed at y 300 and now at 320 gives dy 20, and
                // at scrollY 0 the page cannot scroll further up, so the grandparent may take the
                // gesture.
                float dy = event.getY() - touchStartY;
                if (dy > 0 && scrollY == 0) {
                    //允许父类的拦截
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onTouchEvent(event);
    }
}
