/*
 * One review row: nickname, time, an int rating, text, picture, reply count, anonymity flag and
 * attributes.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class CommentItem2 extends BaseItem {

    public CommentItem2() {
        // pic starts as an empty string; the other strings start null.
        pic = "";
    }

    public String nickname;
    public String time;
    public int start;
    public String comment;
    public String pic;
    public String commentNumber;
    public String is_anonymous;
    public String attr;
}
