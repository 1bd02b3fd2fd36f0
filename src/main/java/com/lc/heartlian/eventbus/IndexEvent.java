/*
 * Wraps one int index in a public field set by the constructor.
 */
package com.lc.heartlian.eventbus;

public class IndexEvent {
    public int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
