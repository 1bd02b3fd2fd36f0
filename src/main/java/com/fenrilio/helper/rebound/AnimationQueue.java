/*
 * Queues spring-bound views, hiding each one with its spring at value 1, and later reveals them in
 * order by driving each spring to 0. playAll shows the first view after 200 ms and each next one
 * 100 ms later, then clears the queue after the last.
 */
package com.fenrilio.helper.rebound;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fenrilio.helper.rebound.simple.SpringViewBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class AnimationQueue {
    private List<SpringViewBinding> items = new ArrayList<>();

    public void enqueue(final SpringViewBinding spring) {
        spring.view.setVisibility(View.INVISIBLE);
        spring.spring.setCurrentValue(1f);
        items.add(spring);
    }

    public void playAll() {
        // reveals queued views one after another, 100 ms apart
        new Handler() {
            // count is fixed when playAll runs, and msg.what is the item index; for example, three
            // items appear at 200, 300 and 400 ms.
            private int count = items.size();
            @Override
            public void handleMessage(final Message msg) {
                try {
                    final SpringViewBinding binding = items.get(msg.what);
                    binding.setEndValue(0);
                    binding.view.setVisibility(View.VISIBLE);
                    if (msg.what < count - 1) {
                        sendEmptyMessageDelayed(msg.what + 1, 100);
                    } else {
                        items.clear();
                    }
                } catch (final Exception ignored) {

                }
            }
        }.sendEmptyMessageDelayed(0, 200);
    }
}
