/*
 * Wraps one int value in a public field set by the constructor.
 */
package com.lc.heartlian.eventbus;

public class ValueEvent {
    public int value;

    public ValueEvent(int value) {
        this.value = value;
    }
}
