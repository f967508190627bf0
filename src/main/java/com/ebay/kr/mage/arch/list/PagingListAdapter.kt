/*
 * Paging adapter for DiffItem lists that hands view-type lookup and holder creation to a
 * PagingViewTypeFactory and binds items through BaseViewHolder. It registers a
 * ParallaxScrollListener on the RecyclerView it is attached to. It forwards attach, detach and
 * recycle callbacks to each holder, and on recycling it also resets the holder's parallax offset.
 * Every holder it receives is cast to BaseViewHolder, so the factory must create only those.
 */
package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.arch.event.Event

open class PagingListAdapter protected constructor(viewHolderFactory: ViewHolderFactory) : PagingDataAdapter<DiffItem<Any>, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    private var _recyclerView: RecyclerView? = null

    /**
     * onCreateViewHolder and getItemViewType both go through this factory, so the view-type
     * numbers they use agree.
     */
    private var viewHolderManager: PagingViewTypeFactory = PagingViewTypeFactory(viewHolderFactory, emptyList())

    private var _isListUpdateNotified: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 목록 갱신 알림을 [Event]로 감싸 전달한다.
     */
    var isListUpdateNotified: LiveData<Event<Boolean>> = _isListUpdateNotified.map { Event(it) }
    private set

    /**
     * A single listener instance is kept so that the same object can be removed on detach.
     */
    private var onScrollListener: ParallaxScrollListener = ParallaxScrollListener()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewHolderManager.createViewHolder(viewType, parent)

    /**
     * getItem may return null for a placeholder and triggers page loading near the position; the
     * factory receives that possibly null item.
     */
    final override fun getItemViewType(position: Int): Int =
        viewHolderManager.getItemViewType(getItem(position))

    /**
     * bindItemNullable receives the possibly null placeholder from getItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseViewHolder<DiffItem<Any>>).bindItemNullable(getItem(position)))
    }

    /**
     * The item at [position] without loading around it, or null outside the list.
     */
    fun safeGetItemAt(position: Int): DiffItem<Any>? = if (position in 0 until itemCount) peek(position) else null

    /**
     * Registers the parallax listener and keeps a reference to the attached RecyclerView.
     */
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(onScrollListener)
        _recyclerView = recyclerView
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder<*>).apply {
            // super runs first, then the holder's own onAttached hook.
            super.onViewAttachedToWindow(this)
            onAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder<*>).apply {
            super.onViewDetachedFromWindow(this)
            onDetached()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder<*>).apply {
            super.onViewRecycled(this)
            onRecycled()
            // Clears the offset set by the parallax listener, so a reused holder does not start
            // out shifted.
            parallaxView?.translationY = 0f
        }
    }
}
