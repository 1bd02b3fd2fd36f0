/*
 * Wraps one url string in a public field set by the constructor, unchecked for null.
 */
package com.lc.heartlian.eventbus;

public class UrlEvent {
    public String url;

    public UrlEvent(String url) {
        this.url = url;
    }
}
