package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

//加载更多 填充
public class EmptyItem2 extends BaseItem {
}
