/*
 * Handler subtype declaring bindView, which fills a given view from one item.
 */
package com.lc.heartlian.a_base.adapter

import android.view.View

abstract class ViewItemBinder<T : AdapterItem> : AdapterHandler() {
    abstract fun bindView(
        view: View,
        item: T,
    )
}
