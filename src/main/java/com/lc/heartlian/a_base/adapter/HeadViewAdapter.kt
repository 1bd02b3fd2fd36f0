/*
 * Adapter of exactly one item whose holder wraps the given view; binding does nothing, so the
 * view's content is set by its owner.
 */
package com.lc.heartlian.a_base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeadViewAdapter(private var mHeadView: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return HeadViewHolder(mHeadView)
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    private class HeadViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
