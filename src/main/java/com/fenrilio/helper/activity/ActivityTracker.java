package com.fenrilio.helper.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities, oldest first; AppApplication adds each on create and removes it
 * on destroy.
 */
public final class ActivityTracker {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created open activity, or null when none is open.
     */
    public static Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void startActivity(Class<? extends Activity> clazz) {
        Activity current = getCurrentActivity();
        current.startActivity(new Intent(current, clazz));
    }

    public static void finishActivity(Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    public static void finishCurrent() {
        Activity current = getCurrentActivity();
        if (current != null) {
            current.finish();
        }
    }

    public static void finishAllExcept(Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity above the newest one of clazz; when none is open, starts clazz.
     */
    public static void backTo(Class<? extends Activity> clazz) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(clazz)) {
                for (int j = activities.size() - 1; j > i; j--) {
                    activities.get(j).finish();
                }
                return;
            }
        }
        startActivity(clazz);
    }

    private ActivityTracker() {
    }
}
