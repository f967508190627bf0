package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter without diffing: [setItems] replaces every row at once. View types and holders
 * come from [viewHolderFactory], as in [ListAdapter2].
 */
open class ListAdapterNoDiff(
    private val viewHolderFactory: ViewHolderFactory
) : RecyclerView.Adapter<BaseViewHolder<DiffItem<*>>>() {

    private var items: List<DiffItem<*>> = emptyList()

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<DiffItem<*>>?) {
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = viewHolderFactory.getViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DiffItem<*>> =
        viewHolderFactory.createViewHolder(viewType, parent)

    override fun onBindViewHolder(holder: BaseViewHolder<DiffItem<*>>, position: Int) {
        holder.bindItemNullable(items[position])
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<DiffItem<*>>) {
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<DiffItem<*>>) {
        holder.onDetached()
    }

    override fun onViewRecycled(holder: BaseViewHolder<DiffItem<*>>) {
        holder.onRecycled()
    }
}
