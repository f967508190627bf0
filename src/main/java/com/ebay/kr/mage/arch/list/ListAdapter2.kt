package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.arch.event.Event
import kotlin.reflect.KClass

/**
 * A list adapter over DiffItems: view types and holders come from the ViewHolderFactory, new lists
 * are diffed against the current one, and the paging helpers are asked to load the next page as
 * rows near the end are bound. While a helper loads, an AlwaysSameItem row shows its loading
 * layout.
 */
open class ListAdapter2(
    viewHolderFactory: ViewHolderFactory,
    private vararg val pagingHelpers: PagingHelper
) : RecyclerView.Adapter<BaseViewHolder<DiffItem<*>>>() {

    private val viewTypeFactory = PagingViewTypeFactory(viewHolderFactory, pagingHelpers.toList())

    private val _loadResult = MutableLiveData<Event<Boolean>>()

    private var _items: List<DiffItem<*>> = emptyList()

    val items: List<DiffItem<*>>
        get() = _items

    val currentList: List<DiffItem<*>>
        get() = _items

    /**
     * Replaces the list, updating only the rows the diff finds changed.
     */
    fun submitList(list: List<DiffItem<*>>?) {
        val newItems = list.orEmpty().toList()
        val oldItems = _items
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            private val callback = ItemDiffCallback()

            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = newItems.size

            @Suppress("UNCHECKED_CAST")
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                callback.areItemsTheSame(oldItems[oldItemPosition] as DiffItem<Any>, newItems[newItemPosition] as DiffItem<Any>)

            @Suppress("UNCHECKED_CAST")
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                callback.areContentsTheSame(oldItems[oldItemPosition] as DiffItem<Any>, newItems[newItemPosition] as DiffItem<Any>)
        })
        _items = newItems
        result.dispatchUpdatesTo(this)
        _loadResult.value = Event(true)
    }

    fun setItems(list: List<DiffItem<*>>?) = submitList(list)

    /**
     * Sends true after each list update.
     */
    fun loadResult(): LiveData<Event<Boolean>> = _loadResult

    /**
     * With notifyPaging the active paging helpers see the position and may load the next page.
     */
    fun getItemAt(position: Int, notifyPaging: Boolean): DiffItem<*>? {
        val item = _items.getOrNull(position)
        if (notifyPaging) {
            pagingHelpers.filter { it.isActive() }.forEach {
                it.loadNextPageIfNeeded(item, position, itemCount)
            }
        }
        return item
    }

    fun getItemClass(position: Int): KClass<out BaseViewHolder<*>> =
        viewTypeFactory.getViewHolderClass(_items.getOrNull(position))

    /**
     * Adds the loading row once, loadingPositionFromEnd rows above the end of the list.
     */
    fun showLoading() {
        if (_items.any { it is AlwaysSameItem }) return
        val helper = pagingHelpers.firstOrNull { it.isActive() } ?: return
        val position = (_items.size - helper.loadingPositionFromEnd).coerceIn(0, _items.size)
        _items = _items.toMutableList().apply { add(position, AlwaysSameItem()) }
        notifyItemInserted(position)
    }

    fun hideLoading() {
        val position = _items.indexOfFirst { it is AlwaysSameItem }
        if (position < 0) return
        _items = _items.toMutableList().apply { removeAt(position) }
        notifyItemRemoved(position)
    }

    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.adapter = this
    }

    fun detachFrom(recyclerView: RecyclerView) {
        if (recyclerView.adapter === this) {
            recyclerView.adapter = null
        }
    }

    override fun getItemCount(): Int = _items.size

    override fun getItemViewType(position: Int): Int = viewTypeFactory.getItemViewType(_items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DiffItem<*>> =
        viewTypeFactory.createViewHolder(viewType, parent)

    override fun onBindViewHolder(holder: BaseViewHolder<DiffItem<*>>, position: Int) {
        holder.bindItemNullable(getItemAt(position, true))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        pagingHelpers.forEach { it.attachAdapter(this) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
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
    }
}
