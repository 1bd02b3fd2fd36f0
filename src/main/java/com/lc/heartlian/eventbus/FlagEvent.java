/*
 * Wraps a single boolean in a public field set through the constructor.
 */
package com.lc.heartlian.eventbus;

public class FlagEvent {
    public boolean enabled;

    public FlagEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
