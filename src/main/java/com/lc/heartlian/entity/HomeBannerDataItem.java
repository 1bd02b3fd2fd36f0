/*
 * The strings start empty, not null; type and adv_id start at 0.
 */
package com.lc.heartlian.entity;

public class HomeBannerDataItem {
    public String title = "", file = "", content = "";
    public int type, adv_id;

}
