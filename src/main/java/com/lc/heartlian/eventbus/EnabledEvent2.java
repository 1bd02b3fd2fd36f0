/*
 * Wraps one boolean, enabled, in a public field set by the only constructor.
 */
package com.lc.heartlian.eventbus;

public class EnabledEvent2 {
    public boolean enabled;

    public EnabledEvent2(boolean enabled) {
        this.enabled = enabled;
    }
}
