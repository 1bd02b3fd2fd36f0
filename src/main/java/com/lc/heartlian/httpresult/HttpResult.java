/*
 * Base response holding a numeric status code and a message. The list and single-item result types
 * extend it.
 */
package com.lc.heartlian.httpresult;

public class HttpResult {
    public int code;
    public String message;
}
