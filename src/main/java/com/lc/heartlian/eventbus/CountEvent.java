/*
 * Wraps one int count in a public field that the constructor sets.
 */
package com.lc.heartlian.eventbus;

public class CountEvent {
    public int count;

    public CountEvent(int count) {
        this.count = count;
    }
}
