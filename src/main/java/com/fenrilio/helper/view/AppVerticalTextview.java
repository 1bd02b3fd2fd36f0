/*
 * A TextSwitcher that cycles through a list of strings, sliding each new line up into place. The
 * Handler built by setTextStillTime drives it: each MSG_SCROLL message shows the next string and
 * reposts itself after the still time, and MSG_STOP drops any pending scroll. setAnimTime installs
 * the view factory and the slide animations, so setTextStillTime and setAnimTime must both run
 * before startAutoScroll, which needs the handler. Detaching from the window pauses the loop, and
 * attaching resumes it while running is still true.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class AppVerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private Context context;
    /**
     * These style defaults are read only by makeView. They shape only views created after they are
     * set, so call setTextStyle before setAnimTime.
     */
    private float textSize = 16;
    private int padding = 5;
    private int textColor = Color.BLACK;
    private ArrayList<String> textList;
    /**
     * A value of -1 means nothing is shown yet. A scroll increments the index before displaying,
     * so the first string shown is index 0, and the index keeps growing while positions come from
     * modulo.
     */
    private int currentIndex = -1;
    /**
     * Stays null until setTextStillTime runs.
     */
    private Handler handler;
    /**
     * Remembers the requested scroll state across detach and attach, separately from whether
     * messages are queued.
     */
    private boolean running;

    private OnItemClickListener itemClickListener;

    private int textIndex;

    private static final int MSG_SCROLL = 0;
    private static final int MSG_STOP = 1;

    public AppVerticalTextview(Context context) {
        this(context, null);
        this.context = context;
    }

    public AppVerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textList = new ArrayList<>();
    }

    /**
     * 设置文本样式
     */
    public void setTextStyle(float textSize, int padding, int color) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = color;
    }

    /**
     * 开启滚动
     */
    public void startAutoScroll() {
        running = true;
        // Sent with no delay, so the first string appears at once rather than after one still
        // time.
        handler.sendEmptyMessage(MSG_SCROLL);
    }

    /**
     * Before the first scroll this returns -1, because Java's remainder of -1 is -1. With an empty
     * list the modulo throws ArithmeticException.
     */
    public int getPosition(){
        return currentIndex % textList.size();
    }

    /**
     * 停止滚动
     */
    public void stopAutoScroll() {
        // Cleared so that a later onAttachedToWindow does not restart scrolling.
        running = false;
        handler.sendEmptyMessage(MSG_STOP);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running && handler != null) {
            // Removing the pending message first stops two scroll chains from running at once,
            // which would double the rate.
            handler.removeMessages(MSG_SCROLL);
            handler.sendEmptyMessage(MSG_SCROLL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            // Only pending scrolls are dropped here; running is kept, so a later attach resumes
            // the loop.
            handler.removeMessages(MSG_SCROLL);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public View makeView() {
        TextView textView = null;
        textView = new TextView(context);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks are ignored before the first string is shown or when the list is empty,
                // which avoids a -1 position or a division by zero.
                if (itemClickListener != null && textList.size() > 0
                        && currentIndex != -1) {
                    // For example, currentIndex 7 with 3 strings reports position 1.
                    itemClickListener.onItemClick(currentIndex
                            % textList.size());
                }
            }
        });
        return textView;
    }

    public void setAnimTime(long time){
        // setFactory calls makeView right away to create the switcher's child views, so the text
        // style must already be set at this point.
        setFactory(this);
        // time is used both as a pixel offset and as a duration. With 300, the new line rises from
        // 300 px below over 300 ms, and the old one leaves to 300 px above.
        TranslateAnimation tranIn = new TranslateAnimation(0, 0, time, 0);
        tranIn.setDuration(time);
        tranIn.setInterpolator(new AccelerateInterpolator());
        TranslateAnimation tranOut = new TranslateAnimation(0, 0, 0,  -time);
        tranOut.setDuration(time);
        tranOut.setInterpolator(new AccelerateInterpolator());
        setInAnimation(tranIn);
        setOutAnimation(tranOut);
    }

    /**
     * 设置点击事件监听器
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 文本实体集合
     */
    public void setTextList(ArrayList<String> textList) {
        // The strings are copied into the view's own list, so later changes to the caller's list
        // have no effect. Resetting the index makes the next scroll show item 0.
        this.textList.clear();
        this.textList.addAll(textList);
        currentIndex=-1;
    }

    /**
     * 文本停留时间
     */
    public void setTextStillTime(final long time) {
        // Replaces any earlier handler. The no-argument Handler binds to the calling thread's
        // Looper, so this must run on a thread that has one, such as the main thread.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_STOP:
                        // Removing queued scroll messages ends the chain, because each scroll only
                        // continues by reposting itself.
                        AppVerticalTextview.this.handler.removeMessages(MSG_SCROLL);
                        break;
                    case MSG_SCROLL:
                        if (textList.size() > 0) {
                            currentIndex++;
                            // With 3 strings, indexes 0, 1, 2, 3 show items 0, 1, 2, 0.
                            AppVerticalTextview.this.setText(textList.get(currentIndex % textList.size()));
                        }
                        // The message is reposted even when the list is empty, so scrolling picks
                        // up strings once setTextList supplies them.
                        AppVerticalTextview.this.handler.sendEmptyMessageDelayed(MSG_SCROLL, time);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 条目点击事件监听
     */
    public interface OnItemClickListener {
        /**
         * 当 itemClick 时调用这个方法
         *
         * @param position
         *            item 的位置
         */
        public void onItemClick(int position);
    }

}
