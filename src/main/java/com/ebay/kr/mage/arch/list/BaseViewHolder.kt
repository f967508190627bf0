package com.ebay.kr.mage.arch.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that binds one item of type T. Adapters call the lifecycle hooks as the row is
 * attached, detached and recycled.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(parent: ViewGroup, @LayoutRes layoutId: Int) :
        this(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    val context: Context
        get() = itemView.context

    /**
     * The view that moves with the list's parallax scroll; none by default.
     */
    open val parallaxView: View? = null

    abstract fun bindItem(item: T)

    /**
     * Paging placeholders arrive as null and leave the row as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindItemNullable(item: Any?) {
        if (item != null) {
            bindItem(item as T)
        }
    }

    open fun onAttached() {}

    open fun onDetached() {}

    open fun onRecycled() {}

    open fun onParallaxScrolled(recyclerView: RecyclerView, dy: Int) {}
}
