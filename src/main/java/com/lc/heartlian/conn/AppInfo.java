/*
 * Plain holder of four public strings describing the app, with no behaviour.
 */
package com.lc.heartlian.conn;

public class AppInfo {
    public String title;
    public String logo;
    public String contact;
    public String business_name;
}
