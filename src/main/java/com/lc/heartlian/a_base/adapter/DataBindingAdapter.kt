/*
 * Multi-layout adapter: each item's mItemType is used as the layout resource to inflate, so items
 * must override the default of 0.
 */
package com.lc.heartlian.a_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class DataBindingAdapter constructor(handler: AdapterHandler? = null) : BaseEntityAdapter<AdapterItem>(handler) {
    override fun getItemViewType(position: Int): Int {
        return currentList[position].mItemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder {
        // Type 0 means the item kept AdapterItem's default, which names no layout, so creation
        // throws.
        if (viewType == 0) {
            throw RuntimeException("Undefined itemViewType")
        }
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false,
            )
        return BindingViewHolder(binding, getHandler())
    }

}
