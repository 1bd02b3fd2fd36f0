/*
 * Pairs a string name with an int count; with no constructor they start as null and 0.
 */
package com.lc.heartlian.eventbus;

public class NamedCountEvent {
    public String name;
    public int count;
}
