package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

//占位recyclerView不需要显示时的占位
public class PlaceholderItem2 extends BaseItem {
}
