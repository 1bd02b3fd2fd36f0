package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 空白
 */
public class BlankItem extends BaseItem {
}
