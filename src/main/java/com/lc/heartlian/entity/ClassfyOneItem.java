/*
 * Only the constructor sets name and pic; id starts null until assigned.
 */
package com.lc.heartlian.entity;

public class ClassfyOneItem {
    public String name, pic,id;

    public ClassfyOneItem(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }
}
