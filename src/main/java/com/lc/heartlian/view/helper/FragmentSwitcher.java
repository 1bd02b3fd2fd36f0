/*
 * Shows one fragment at a time in a container, hiding the others. Each fragment class is created
 * on the first switch to it through its no-argument constructor. Fragments are found again by tags
 * built from their index, so setFragments must keep the same class order across calls.
 */
package com.lc.heartlian.view.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentSwitcher {
    private final int containerId;
    private final FragmentManager manager;
    private Class<?>[] fragmentClasses = new Class<?>[0];

    public FragmentSwitcher(int containerId, FragmentActivity activity) {
        this.containerId = containerId;
        this.manager = activity.getSupportFragmentManager();
    }

    public void setFragments(Class<?>... fragmentClasses) {
        this.fragmentClasses = fragmentClasses;
    }

    public void switchTo(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragmentClasses.length; i++) {
            // Looking up by tag lets fragments restored by the manager be reused instead of added
            // a second time.
            Fragment fragment = manager.findFragmentByTag("switcher" + i);
            // A position outside the array hides every existing fragment and shows none.
            if (i != position) {
                if (fragment != null) transaction.hide(fragment);
            } else if (fragment != null) {
                transaction.show(fragment);
            } else {
                try {
                    // Reflection failures, such as a missing accessible no-argument constructor,
                    // are rethrown as IllegalStateException.
                    transaction.add(containerId, (Fragment) fragmentClasses[i].getDeclaredConstructor().newInstance(), "switcher" + i);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Commits even after state is saved, so the change may be lost if the activity is later
        // restored.
        transaction.commitAllowingStateLoss();
    }
}
