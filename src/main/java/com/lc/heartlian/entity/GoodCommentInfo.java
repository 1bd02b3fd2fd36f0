/*
 * Holds code, message, page counters, one CommentFilterItem and a list of CommentItem entries that
 * starts empty.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.CommentFilterItem;
import com.lc.heartlian.recycler.item.CommentItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {

    public List<CommentItem> list = new ArrayList<>();
    public CommentFilterItem tabItem;
    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
}
