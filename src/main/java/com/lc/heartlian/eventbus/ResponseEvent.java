/*
 * Holds an int code plus data and message strings, public and starting as 0 and null.
 */
package com.lc.heartlian.eventbus;

public class ResponseEvent {
    public int code;
    public String data;
    public String message;
}
