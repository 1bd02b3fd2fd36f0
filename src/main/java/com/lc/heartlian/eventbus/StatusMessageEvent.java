/*
 * Holds an int status and a string msg with no constructor, so they start as 0 and null.
 */
package com.lc.heartlian.eventbus;

public class StatusMessageEvent {
    public int status;
    public String msg;
}
