/*
 * Holds code, message, level and a list of ClassFyOneItem entries.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {
    public int code;
    public String message;
    public String level;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();

    public class ClassFyOneItem extends BaseItem {
        /**
         * Only thumb starts as an empty string; title and both id fields start null.
         */
        public String title, goods_classify_id, adv_id,thumb = "";
        public boolean isSelect;
    }
}
