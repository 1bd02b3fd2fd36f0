/*
 * Holds five String fields. scene defaults to "1" and the other four default to null.
 */
package com.lc.heartlian.entity;

public class ScanQRCodeBean {

    public String type;
    public String id;
    public String scene = "1";
    public String goods_id;

    public String from;
}
