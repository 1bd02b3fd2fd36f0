/*
 * Declares no fields of its own; an instance carries only what BaseItem provides.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class PaddingItem2 extends BaseItem {
}
