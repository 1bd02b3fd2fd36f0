/*
 * Wraps one int quantity in a public field set by the constructor.
 */
package com.lc.heartlian.eventbus;

public class QuantityEvent {
    public int quantity;

    public QuantityEvent(int quantity) {
        this.quantity = quantity;
    }
}
