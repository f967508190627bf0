package com.ebay.kr.mage.arch.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that binds items of type T; the adapters pass on the attach, detach, recycle and
 * parallax-scroll calls of the RecyclerView.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(parent: ViewGroup, @LayoutRes layoutRes: Int) :
            this(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    val context: Context
        get() = itemView.context

    private var boundItem: T? = null

    abstract fun bindItem(item: T)

    /**
     * The item of the last bind through bindItemNullable (the adapters bind that way).
     */
    @Suppress("UNCHECKED_CAST")
    fun getItem(): T = boundItem as T

    /**
     * The same item, for callers that read it as a property or cast it on the way.
     */
    @Suppress("UNCHECKED_CAST")
    val item: T
        @JvmName("boundItem") get() = boundItem as T

    @Suppress("UNCHECKED_CAST")
    fun <R> item(): R = boundItem as R

    /**
     * A null item (a placeholder not loaded yet) leaves the row as it is.
     */
    open fun bindItemNullable(item: T?) {
        if (item != null) {
            boundItem = item
            bindItem(item)
        }
    }

    open fun onAttached() {}

    open fun onDetached() {}

    open fun onRecycled() {
        clearJobs()
    }

    /**
     * Cancels the work the row started for its item; the row is being recycled.
     */
    open fun clearJobs() {}

    /**
     * The view that ParallaxScrollListener shifts while this row is the first visible one.
     */
    open val parallaxView: View?
        get() = null

    open fun onParallaxScrolled(recyclerView: RecyclerView, dy: Int) {}
}
