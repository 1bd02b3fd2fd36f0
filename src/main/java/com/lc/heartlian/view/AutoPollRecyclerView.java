/*
 * A RecyclerView that scrolls itself continuously once start is called. A self-reposting task
 * moves the content 2 px on each axis every 16 ms while the running flag is set. Detaching from
 * the window clears the flag and cancels the pending post.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long POLL_DELAY = 16;
    private boolean running;
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, POLL_DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        // Drops any pending post first, so repeated start calls keep a single loop instead of
        // stacking speeds.
        removeCallbacks(pollTask);
        postDelayed(pollTask, POLL_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(pollTask);
        super.onDetachedFromWindow();
    }
}
