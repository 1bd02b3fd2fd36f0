/*
 * Contract for adapter items: a view type defaulting to 0 and a rebind flag.
 */
package com.lc.heartlian.a_base.adapter

interface AdapterItem {
    val mItemType: Int
        get() = 0
    var hasChanged: Boolean
}
