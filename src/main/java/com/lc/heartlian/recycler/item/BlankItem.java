package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 空白
 */
public class BlankItem extends l_2 {
}
