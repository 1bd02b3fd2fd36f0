/*
 * Wraps one int tabPosition in a public field set by the constructor.
 */
package com.lc.heartlian.eventbus;

public class TabPositionEvent {
    public int tabPosition;

    public TabPositionEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
