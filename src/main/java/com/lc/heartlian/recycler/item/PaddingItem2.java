package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Declares no fields of its own.
 */
public class PaddingItem2 extends l_2 {
}
