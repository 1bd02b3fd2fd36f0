/*
 * Keeps named countdown timers in a bound Android service that callers reach through the static
 * bind method. Callers get the single live instance, either at once or, if it is not running yet,
 * after onCreate hands it to every listener queued in the meantime. Each timer is stored as an end
 * time on the elapsed-realtime clock. One main-thread Runnable checks all timers once a second and
 * notifies and drops each one that has reached zero. It stops rescheduling itself once no timers
 * are left.
 */
package com.fenrilio.helper.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.fenrilio.helper.app.AppApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps named countdown timers for the whole app. A timer started with a positive time tells its
 * listener onCountDown(false) once when it reaches zero.
 */
public class CountDownService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so bind can hand it out directly only while the
     * service is alive.
     */
    private static CountDownService instance;
    /**
     * Listeners that called bind before the service existed; onCreate drains this list.
     */
    private static final List<OnServiceListener> waiting = new ArrayList<>();
    /**
     * Its callbacks do nothing; the binding only keeps the service created through
     * BIND_AUTO_CREATE, and callers get the instance through onCreate instead of the IBinder.
     */
    private static final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Tag to end time in SystemClock.elapsedRealtime milliseconds, a clock that keeps counting
     * during deep sleep and ignores wall-clock changes.
     */
    private final Map<String, Long> ends = new HashMap<>();
    /**
     * Listeners are kept per tag even after their timer ends, so restarting a tag without a
     * listener still notifies the old one.
     */
    private final Map<String, OnCountDownListener> listeners = new HashMap<>();
    /**
     * Bound to the main looper, so tick and the listener callbacks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Iterates over a copy because ends is changed inside the loop.
            for (String tag : new ArrayList<>(ends.keySet())) {
                // Zero means the end time has passed, because getRemainingTime clamps negative
                // values to 0.
                if (getRemainingTime(tag) == 0) {
                    // Removed before notifying, so a listener that restarts the same tag keeps its
                    // new end time.
                    ends.remove(tag);
                    OnCountDownListener listener = listeners.get(tag);
                    try {
                        if (listener != null) {
                            listener.onCountDown(false);
                        }
                    } catch (Exception e) {
                        // A throwing listener is only logged, so the remaining tags are still
                        // checked and the tick is still rescheduled.
                        e.printStackTrace();
                    }
                }
            }
            // Polling stops when the last timer ends; startCountDown starts it again.
            if (!ends.isEmpty()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Gives the running service to listener, binding it first if it is not running yet.
     */
    public static void bind(OnServiceListener listener) {
        // Already running: the listener is answered synchronously, and no new binding is made.
        if (instance != null) {
            listener.onService(instance);
            return;
        }
        // Queued before binding, so onCreate finds the listener even if the service is created
        // right away.
        waiting.add(listener);
        AppApplication.INSTANCE.bindService(new Intent(AppApplication.INSTANCE, CountDownService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Walks a copy, so a listener that calls bind again during the callback does not change
        // the list being iterated.
        for (OnServiceListener listener : new ArrayList<>(waiting)) {
            listener.onService(this);
        }
        waiting.clear();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A plain Binder with no methods; the connection never uses it.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        // Stops polling so no tick runs against a destroyed service.
        handler.removeCallbacks(tick);
        instance = null;
        super.onDestroy();
    }

    /**
     * (Re)starts the timer tag with time milliseconds left.
     */
    public void startCountDown(String tag, long time) {
        if (time > 0) {
            // For example, time 5000 at elapsed 100000 stores 105000. The timer fires on the first
            // tick at or after that point, so up to about a second late.
            ends.put(tag, SystemClock.elapsedRealtime() + time);
            // Drops any pending tick before posting, so only one polling chain runs. This also
            // pushes every other timer's next check to one second from now.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        } else {
            // A zero or negative time cancels the tag silently, without calling its listener.
            ends.remove(tag);
        }
    }

    public void startCountDown(String tag, long time, OnCountDownListener listener) {
        setListener(tag, listener);
        startCountDown(tag, time);
    }

    public void setListener(String tag, OnCountDownListener listener) {
        // Replaces any earlier listener for the tag. The listener is also stored for tags that
        // have no running timer.
        listeners.put(tag, listener);
    }

    /**
     * Milliseconds left on the timer tag; 0 when it has ended or was never started.
     */
    public long getRemainingTime(String tag) {
        Long end = ends.get(tag);
        // For example, end 105000 at elapsed 103500 gives 1500, and at 106000 the negative
        // difference becomes 0.
        return end == null ? 0 : Math.max(0, end - SystemClock.elapsedRealtime());
    }

    public interface OnServiceListener {
        void onService(CountDownService service);
    }

    public interface OnCountDownListener {
        /**
         * Called with false when the timer has run out.
         */
        void onCountDown(boolean forced) throws Exception;
    }
}
