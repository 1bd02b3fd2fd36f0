/*
 * Wraps one int position in a public field set by the constructor.
 */
package com.lc.heartlian.eventbus;

public class PositionEvent {
    public int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
