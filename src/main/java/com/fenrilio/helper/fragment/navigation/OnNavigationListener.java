package com.fenrilio.helper.fragment.navigation;

public interface OnNavigationListener {
    /**
     * fragment is the one now shown; index is its place in the order the classes were added.
     */
    void onNavigate(Object fragment, int index);
}
