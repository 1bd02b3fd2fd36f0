/*
 * Holds code, message, a list of BaseItem entries and a separate list of SelectableTreeItem
 * entries, both starting empty.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {
    public int code;
    public String message;
    public List<BaseItem> list = new ArrayList<>();
    public List<SelectableTreeItem> classilyItems = new ArrayList<>();
}
