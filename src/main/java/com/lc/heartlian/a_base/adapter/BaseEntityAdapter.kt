/*
 * Builds RecyclerView lists on ListAdapter. Every change submits a fresh copy of the current list,
 * so the diff driven by ItemDiffCallback works out the updates. Subclasses supply
 * onCreateViewHolder, while binding always goes through BindingViewHolder.bind. Header and footer
 * views are attached by wrapping the adapter in a ConcatAdapter.
 */
package com.lc.heartlian.a_base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseEntityAdapter<T : AdapterItem> constructor(private val handler: AdapterHandler? = null) :
    ListAdapter<T, BindingViewHolder>(ItemDiffCallback<T>()) {
    /**
     * Copies the list because ListAdapter ignores a list identical to the current one, so a
     * mutated but same instance still gets diffed; null becomes an empty list.
     */
    override fun submitList(list: List<T>?) {
        val newArrayList = ArrayList<T>()
        if (list != null) {
            newArrayList.addAll(list)
        }
        super.submitList(newArrayList)
    }

    protected fun getHandler(): AdapterHandler? {
        return handler
    }

    /**
     * Position -1 or any index past the end appends; with three items, position 5 lands at index
     * 3.
     */
    fun insert(entity: T, position: Int = -1) {
        val newArrayList = ArrayList<T>()
        newArrayList.addAll(currentList)
        if (position < newArrayList.size && position >= 0) {
            newArrayList.add(position, entity)
        } else {
            newArrayList.add(entity)
        }
        super.submitList(newArrayList)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun removeItem(entity: T) {
        val position = currentList.indexOf(entity)
        removeItemAt(position)
    }

    /**
     * Ignores -1 (not found) and indices at or past the end.
     */
    fun removeItemAt(position: Int) {
        if (position == -1) return
        if (position >= currentList.size) return
        val newArrayList = ArrayList<T>()
        newArrayList.addAll(currentList)
        newArrayList.removeAt(position)
        super.submitList(newArrayList)
    }

    fun refreshItem(entity: T) {
        val index = currentList.indexOf(entity)
        refreshItemAt(index)
    }

    /**
     * Rebinds in place without a diff; the rebind clears hasChanged in BindingViewHolder.bind.
     */
    fun refreshItemAt(position: Int) {
        if (position == -1) return
        if (position >= currentList.size) return
        notifyItemChanged(position)
    }

    class SingleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Serves one fixed view: the view itself becomes the holder's item view, so binding has
     * nothing to do.
     */
    class SingleViewAdapter(val view: View) :
        RecyclerView.Adapter<SingleViewHolder>() {
        override fun getItemCount(): Int = 1
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SingleViewHolder {
            return SingleViewHolder(view)
        }

        override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {}
    }

    /**
     * With no views, returns this adapter unwrapped; otherwise the ConcatAdapter lists header,
     * items and footer in that order.
     */
    fun withHeaderAndFooter(
        headView: View? = null,
        footView: View? = null,
    ): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        if (headView != null && footView != null) {
            return ConcatAdapter(
                SingleViewAdapter(headView),
                this,
                SingleViewAdapter(footView),
            )
        }
        if (headView != null && footView == null) {
            return ConcatAdapter(
                SingleViewAdapter(headView),
                this,
            )
        }
        return if (headView == null && footView != null) {
            ConcatAdapter(
                this,
                SingleViewAdapter(footView),
            )
        } else this
    }
}
