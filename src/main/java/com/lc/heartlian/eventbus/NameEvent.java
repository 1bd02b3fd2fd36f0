/*
 * Holds one public string, name, which starts null because no constructor sets it.
 */
package com.lc.heartlian.eventbus;

public class NameEvent {
    public String name;
}
