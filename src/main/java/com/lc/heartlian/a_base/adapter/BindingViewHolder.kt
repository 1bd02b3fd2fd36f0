/*
 * Binds an item and the shared handler into a data-binding layout, flushing the bindings at once.
 */
package com.lc.heartlian.a_base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder constructor(
    private val binding: ViewDataBinding,
    private val handler: AdapterHandler?,
) : RecyclerView.ViewHolder(binding.root) {
    open fun bind(item: AdapterItem?) {
        // Clearing the flag makes the diff treat the item as unchanged until it is set again.
        item?.hasChanged = false
        // binding variable ids of the item and the handler
        binding.setVariable(2, item)
        binding.setVariable(1, handler)
        binding.executePendingBindings()
    }
}
