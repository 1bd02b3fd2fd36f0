/*
 * Wraps one of the ten SortType constants in a public field set by the constructor; a null
 * argument leaves the field null.
 */
package com.lc.heartlian.eventbus;

public class SortEvent {
    public enum SortType{
        STOREHOME,
        ALL_GOODS,
        NEW,
        DYNAMIC,
        RECOMMEND,
        VOLUME,
        PRICE_LTOH,
        PRICE_HOLT,
        SINGLEFORM,
        GLIDEFORM,
    }
    public SortType filter;

    public SortEvent(SortType filter) {
        this.filter = filter;
    }
}
