package com.fenrilio.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.init.AppInit;

/**
 * Keeps the open activities in ActivityTracker and starts AppInit with the package name as its
 * channel.
 */
public class AppApplication extends Application {
    public static AppApplication INSTANCE;
    private static boolean initStarted;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityTracker.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityTracker.remove(activity);
            }
        });
        // AppInit keeps its state in statics and runs once a process; a host that creates the
        // application again in the same process (Robolectric, for each test) must not start it twice.
        if (initStarted) {
            return;
        }
        initStarted = true;
        AppInit.start(this, getPackageName(), new AppInit.InitCallback() {
            @Override
            public void onReady() {
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Runs task on the main thread after delay milliseconds, unless activity is finishing by then.
     */
    public void postTask(final Activity activity, final Task task, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    task.run();
                }
            }
        }, delay);
    }

    public interface Task {
        void run();
    }
}
