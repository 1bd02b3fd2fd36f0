/*
 * Each fragment is tagged with its class name, so at most one instance per class is found and
 * reused, including fragments the manager restores after recreation. show builds one transaction
 * that hides every other added class's fragment and either adds a new instance or shows the
 * existing one. It then commits and reports the fragment and its index to the listener. Only
 * classes passed to addFragments are hidden.
 */
package com.fenrilio.helper.fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one of several fragments in a container, creating each on first show and hiding the
 * others.
 */
public class FragmentNavigator {
    private final FragmentManager manager;
    private final int containerId;
    private final List<Class<? extends Fragment>> classes = new ArrayList<>();
    private OnNavigationListener listener;

    public static FragmentNavigator create(FragmentActivity activity, int containerId) {
        return new FragmentNavigator(activity.getSupportFragmentManager(), containerId);
    }

    private FragmentNavigator(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    @SafeVarargs
    public final void addFragments(Class<? extends Fragment>... fragments) {
        classes.addAll(Arrays.asList(fragments));
    }

    public void setOnNavigationListener(OnNavigationListener listener) {
        this.listener = listener;
    }

    public void selectTab(int index) {
        // index follows the order of addFragments calls; an index out of range throws
        // IndexOutOfBoundsException.
        show(classes.get(index));
    }

    public void show(Class<? extends Fragment> clazz) {
        String tag = clazz.getName();
        Fragment fragment = manager.findFragmentByTag(tag);
        FragmentTransaction transaction = manager.beginTransaction();
        for (Class<? extends Fragment> other : classes) {
            Fragment shown = manager.findFragmentByTag(other.getName());
            if (shown != null && shown != fragment) {
                transaction.hide(shown);
            }
        }
        if (fragment == null) {
            // The FragmentFactory creates the fragment from its class name, so with the default
            // factory the class needs a public no-argument constructor.
            fragment = manager.getFragmentFactory().instantiate(clazz.getClassLoader(), tag);
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // Committing this way does not throw after the activity has saved its state, but such a
        // change may be lost on recreation.
        transaction.commitAllowingStateLoss();
        if (listener != null) {
            // indexOf gives -1 for a class shown without being added.
            listener.onNavigate(fragment, classes.indexOf(clazz));
        }
    }
}
