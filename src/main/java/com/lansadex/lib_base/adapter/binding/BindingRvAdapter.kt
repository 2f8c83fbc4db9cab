/*
 * Backs a RecyclerView with a private copy of a list. Each row is inflated through getItemBinding
 * and filled through onBind. When the list is empty and an empty layout has been set, the adapter
 * reports one row of a separate view type, built from that layout.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of [T], each row a [VB]. With an empty view set, an empty list shows that view as its
 * only row.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder<VB>>() {

    var data: List<T> = emptyList()
        private set

    @LayoutRes
    private var emptyLayout = 0
    private var emptyBinder: ((View) -> Unit)? = null
    private var clickListener: ((T) -> Unit)? = null

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: T)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    fun setNewData(list: List<T>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setNewData is called again. notifyDataSetChanged then redraws every row.
        data = list.toList()
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        clickListener = listener
    }

    fun setEmptyView(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun bindEmpty(binder: (View) -> Unit) {
        emptyBinder = binder
    }

    /**
     * A layout of zero means no empty view is set, so an empty list shows no rows.
     */
    private fun showsEmpty() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) TYPE_EMPTY else TYPE_ITEM

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<VB> {
        if (viewType == TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)
            emptyBinder?.invoke(view)
            // The empty row has no binding class, so a ViewBinding whose root is the inflated view
            // is cast to VB. The binding of such a holder is not a real VB and must not be read as
            // one.
            return BaseBindingHolder(ViewBinding { view } as VB)
        }
        return BaseBindingHolder(getItemBinding(parent) as VB)
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<VB>, position: Int) {
        // The empty row gets no click listener and no onBind call. emptyBinder has already run
        // when the row was created.
        if (showsEmpty()) return
        val item = data[position]
        holder.itemView.setOnClickListener { clickListener?.invoke(item) }
        onBind(holder, item)
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
    }
}
