/*
 * Holds the comment counts for each filter (good, medium, negative, all, with image, with video)
 * as strings, plus a selection flag.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class CommentFilterItem extends BaseItem {


    public CommentFilterItem() {
        // A new filter item starts selected.
        isTroose = true;
    }

    /**
     * 好评数
     */
    public String good;
    /**
     * 中等数
     */
    public String medium;
    /**
     * 差评数
     */
    public String negative;
    /**
     * 全部
     */
    public String all;
    /**
     * 有图评论
     */
    public String file;
    /**
     * 视频评论
     */
    public String video;
    /**
     * 是否选取
     */
    public boolean isTroose;
}
