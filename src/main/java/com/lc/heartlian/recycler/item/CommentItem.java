/*
 * Holds one comment's strings, with thumb defaulting to an empty string, plus a MediaItem in
 * advertItem.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class CommentItem extends BaseItem {
    public String create_time;
    public String content;
    public String singleimage;
    public String star;
    //1显示名字 0匿名
    public String is_anonymous;
    public String attr;
    public String nickname;
    public String reply;
    //头像
    public String thumb = "";

    /**
     * Created with each CommentItem, so advertItem is non-null on a new instance.
     */
    public MediaItem advertItem= new MediaItem();
}
