/*
 * Paged list of reviews; each Evaluate groups a time item, a GoodItem and a comment item, and the
 * list starts empty. Evaluate is an inner class, so serializing it also writes the enclosing
 * MyEvaluateInfo.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.CommentItem;
import com.lc.heartlian.recycler.item.EvaluateItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaluateInfo implements Serializable {

    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;
    public List<Evaluate> list = new ArrayList<>();

    public class Evaluate implements Serializable {
        public EvaluateItem myEvalauateTimeItem;
        public GoodItem goodItem;
        public CommentItem goodDeatilsComentItem;
    }
}
