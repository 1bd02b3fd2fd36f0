/*
 * One wallet row: an int imgres with name and num texts.
 */
package com.lc.heartlian.entity;

public class MyWalletModle {

    public int imgres;
    public String name;
    public String num;
}
