/*
 * Single-layout adapter: every holder inflates the same layout resource through data binding and
 * receives the shared handler. getItemViewType is not overridden, so all items share one view
 * type.
 */
package com.lc.heartlian.a_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class LayoutBindingAdapter constructor(
    private val layoutId: Int,
    handler: AdapterHandler? = null,
) : BaseEntityAdapter<AdapterItem>(
    handler,
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false,
            )
        return BindingViewHolder(binding, getHandler())
    }
}
