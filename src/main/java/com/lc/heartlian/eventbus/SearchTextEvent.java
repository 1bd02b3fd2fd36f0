/*
 * Holds one string that starts empty rather than null, so it reads as empty text until assigned.
 */
package com.lc.heartlian.eventbus;

public class SearchTextEvent {
    public String text = "";
}
