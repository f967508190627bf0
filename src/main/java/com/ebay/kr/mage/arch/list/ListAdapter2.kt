package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/**
 * The framework's list adapter: view types and holders come from [viewHolderFactory], items are
 * diffed with [ItemDiffCallback], and each [PagingHelper] asks for the next page as rows near the
 * end are bound and shows its loading row (an [AlwaysSameItem]) while a page loads.
 */
open class ListAdapter2(
    viewHolderFactory: ViewHolderFactory,
    private vararg val pagingHelpers: PagingHelper
) : ListAdapter<DiffItem<*>, BaseViewHolder<DiffItem<*>>>(
    @Suppress("UNCHECKED_CAST")
    (ItemDiffCallback() as DiffUtil.ItemCallback<DiffItem<*>>)
) {

    private val viewTypeFactory = PagingViewTypeFactory(viewHolderFactory, pagingHelpers.toList())

    private val scrollListener = ParallaxScrollListener()

    private val loadingItem = AlwaysSameItem()

    /**
     * The rows shown, the loading row included.
     */
    val items: List<DiffItem<*>>
        get() = currentList

    /**
     * The list last submitted; [currentList] trails it while a diff is still running, so the
     * loading row is put in and taken out of this one (else a later list would be lost).
     */
    private var latestList: List<DiffItem<*>> = emptyList()

    override fun submitList(list: List<DiffItem<*>>?) {
        latestList = list.orEmpty()
        super.submitList(list)
    }

    fun setItems(items: List<DiffItem<*>>?) {
        submitList(items)
    }

    /**
     * The item at [position]; the loading row counts as no item unless [isLoadingIncluded].
     */
    fun getItemAt(position: Int, isLoadingIncluded: Boolean): DiffItem<*>? {
        val item = currentList.getOrNull(position)
        return if (item is AlwaysSameItem && !isLoadingIncluded) null else item
    }

    fun getItemClass(position: Int): KClass<out BaseViewHolder<*>> =
        viewTypeFactory.getViewHolderClass(getItem(position))

    /**
     * The holder class of the row at [position] ([getItemClass]).
     */
    fun getItemType(position: Int): KClass<out BaseViewHolder<*>> = getItemClass(position)

    /**
     * Shows [items] ([setItems]).
     */
    fun submitItems(items: List<DiffItem<*>>?) = setItems(items)

    /**
     * Puts the loading row [PagingHelper.loadingPositionFromEnd] rows above the end of the list,
     * once.
     */
    fun showLoading() {
        val list = latestList
        if (list.any { it is AlwaysSameItem }) return
        val fromEnd = pagingHelpers.firstOrNull { it.isActive() }?.loadingPositionFromEnd ?: 0
        val index = (list.size - fromEnd).coerceIn(0, list.size)
        submitList(list.toMutableList().apply { add(index, loadingItem) })
    }

    fun hideLoading() {
        val list = latestList
        if (list.none { it is AlwaysSameItem }) return
        submitList(list.filterNot { it is AlwaysSameItem })
    }

    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.adapter = this
    }

    fun detachFrom(recyclerView: RecyclerView) {
        if (recyclerView.adapter === this) {
            recyclerView.adapter = null
        }
    }

    override fun getItemViewType(position: Int): Int = viewTypeFactory.getItemViewType(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DiffItem<*>> =
        viewTypeFactory.createViewHolder(viewType, parent)

    override fun onBindViewHolder(holder: BaseViewHolder<DiffItem<*>>, position: Int) {
        val item = getItem(position)
        holder.bindItemNullable(item)
        pagingHelpers.forEach {
            if (it.isActive()) {
                it.loadNextPageIfNeeded(item, position, itemCount)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
        pagingHelpers.forEach { it.attachAdapter(this) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        pagingHelpers.forEach { it.detachAdapter() }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<DiffItem<*>>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<DiffItem<*>>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onViewRecycled(holder: BaseViewHolder<DiffItem<*>>) {
        super.onViewRecycled(holder)
        holder.onRecycled()
        holder.parallaxView?.translationY = 0f
    }
}
