/*
 * Base holder for a numeric code and a message string; other response classes extend it.
 */
package com.lc.heartlian.entity;

public class BaseModle {
    public  int code;
    public String message;
}
