/*
 * Wraps a title that the only constructor sets. id is not set there and stays null until assigned.
 */
package com.lc.heartlian.entity;

public class ScreenTitleItem {

    public ScreenTitleItem(String title) {
        this.title = title;
    }

    public  String title;
    public  String id;
}
