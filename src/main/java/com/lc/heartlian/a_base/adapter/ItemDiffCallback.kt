/*
 * Items match only by identity; their contents count as different only when the item's hasChanged
 * flag is set.
 */
package com.lc.heartlian.a_base.adapter

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<T : AdapterItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(
        oldItem: T,
        newItem: T,
    ): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: T,
        newItem: T,
    ): Boolean {
        return !oldItem.hasChanged
    }
}
