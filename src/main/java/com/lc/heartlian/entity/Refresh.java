/*
 * Carries a single int type. The only constructor sets it, so the 0 default is always overwritten.
 */
package com.lc.heartlian.entity;

public class Refresh {
    public int type = 0;

    public Refresh(int type) {
        this.type = type;
    }
}
