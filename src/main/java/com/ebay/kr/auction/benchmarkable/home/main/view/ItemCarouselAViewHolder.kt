/*
 * Binds a carousel section into a view with a title, a tab strip and an item list. bindItem
 * reloads the section and lays out the header and tabs, then selectTab fills the item list with
 * the grouped items at the selected index; each tab row is styled by comparing its position with
 * that same index. The holder registers itself as an observer of the view tree's LifecycleOwner in
 * onAttached and unregisters in onDetached, so an impression is sent on each resume while it is
 * attached.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import android.content.res.Resources
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ebay.kr.auction.benchmarkable.databinding.ItemCarouselAViewBinding
import com.ebay.kr.auction.impressionV2.sendImpressionV2Home
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.ConstraintRadioButtonDelegate
import com.ebay.kr.mage.common.extension.setTextOrHide
import com.ebay.kr.mage.common.extension.setTopMargin
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.mage.ui.common.toCharSequence
import decoration.HideSheetAction
import app.itemcarousel.ItemCarouselAItemViewData
import app.itemcarousel.ItemCarouselSection
import app.itemcarousel.ItemCarouselATabItemViewData

open class ItemCarouselAViewHolder<T: ItemCarouselSection>(
    parent: ViewGroup,
    val binding: ItemCarouselAViewBinding = ItemCarouselAViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseViewHolder<T>(binding.root), DefaultLifecycleObserver {

    /**
     * Set when the item view is attached and cleared by the detach listener; onAttached and
     * onDetached use it to register this holder.
     */
    private var viewLifecycleOwner: LifecycleOwner? = null

    open fun bindHeader() {}

    open fun onRegistered() {}

    open fun onTitleChanged(title: String?) {}

    internal val tabAdapter = object :ListAdapter2(ViewHolderFactory().apply {
            addMapper(
                ViewHolderMapper(
                    ItemCarouselATabViewHolder::class,
                    { it is ItemCarouselATabItemViewData },
                    { ItemCarouselATabViewHolder(it) }
                )
            )
        }) {
        override fun onBindViewHolder(holder: BaseViewHolder<DiffItem<*>>, position: Int) {
            super.onBindViewHolder(holder, position)

            // Only tab rows get selection styling. The mapper builds this holder only for
            // ItemCarouselATabItemViewData, which is why the cast below holds.
            val tabViewHolder = holder as? ItemCarouselATabViewHolder ?: return
            // Reads the outer holder's bound section, so every tab is styled against the section
            // currently bound to this holder.
            val selectedIndex = this@ItemCarouselAViewHolder.getItem().getSelectedIndex()
            val isSelected = position == selectedIndex
            tabViewHolder.binding.ivItem.strokeWidth = if (isSelected) {
                // 2dp in pixels from the system display metrics: density 3.0 gives 6f, and
                // unselected tabs get 0f.
                2 * Resources.getSystem().displayMetrics.density
            } else {
                0f
            }
            tabViewHolder.binding.ivBottom.isVisible = isSelected
            tabViewHolder.binding.root.contentDescription =  (tabViewHolder.getItem() as ItemCarouselATabItemViewData).altText
            tabViewHolder.binding.root.accessibilityDelegate = ConstraintRadioButtonDelegate(tabViewHolder.binding.root, isSelected)

            if (isSelected) {
                // Only the selected tab gets sendFocusThisView, and it is sent again each time
                // that row is rebound.
                tabViewHolder.binding.root.sendFocusThisView()
            }
        }
    }

    private val itemAdapter =
        ListAdapter2(ViewHolderFactory().apply {
            addMapper(
                ViewHolderMapper(
                    ItemCarouselAItemViewHolder::class,
                    { it is ItemCarouselAItemViewData },
                    { parent ->
                        ItemCarouselAItemViewHolder(parent) { title ->
                            onTitleChanged(title)
                        }
                    }
                )
            )
        })

    /**
     * One instance, sized once at construction, is added to both lists; dp times density is
     * truncated, so density 2.625 gives 10 vertically and 42 at start and end.
     */
    private val itemDecoration = HideSheetAction(
        top = (4 * Resources.getSystem().displayMetrics.density).toInt(),
        bottom = (4 * Resources.getSystem().displayMetrics.density).toInt(),
        start = (16 * Resources.getSystem().displayMetrics.density).toInt(),
        end = (16 * Resources.getSystem().displayMetrics.density).toInt()
    )

    init {
        // Picks up the lifecycle owner of the view tree once the item view is attached.
        if (itemView.isAttachedToWindow) {
            viewLifecycleOwner = itemView.findViewTreeLifecycleOwner()
        } else {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    viewLifecycleOwner = itemView.findViewTreeLifecycleOwner()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
        // A detach listener that clears the owner is installed only when the view is already
        // attached at construction; otherwise only the attach listener above can fill the field.
        if (itemView.isAttachedToWindow) {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    viewLifecycleOwner = null
                }
            })
        } else {
            viewLifecycleOwner = null
        }
        binding.rvTabList.apply {
            adapter = tabAdapter
            // With no item animator, resubmitted lists and restyled tabs change without
            // RecyclerView's default animations.
            itemAnimator = null
            addItemDecoration(itemDecoration)
        }
        binding.rvItemList.apply {
            adapter = itemAdapter
            itemAnimator = null
            addItemDecoration(itemDecoration)
        }
    }

    override fun bindItem(item: T) {
        binding.root.setTopMargin(if (item.isExpanded()) (8 * Resources.getSystem().displayMetrics.density).toInt() else 0)
        // reload runs before every getter below, so the title, tabs and selected index are all
        // read after it.
        item.reload()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.tvTitle.isAccessibilityHeading = true
        }
        bindHeader()
        binding.tvTitle.setTextOrHide(getItem().getTitle().toCharSequence(itemView.context, isTrim = true))

        // visible is false when getItems() is empty, which hides the tab strip.
        binding.rvTabList.setVisibleAndInvoke(
            visible = !getItem().getItems().isEmpty(),
            block = TabListBinder(this)
        )

        selectTab(item.getSelectedIndex(), false)
    }


    /**
     * Replaces the item list with the group at position; getSelectedIndex(), which tab
     * highlighting follows, is not changed here. With scroll, the jump to the first item is posted
     * so it runs after this call returns.
     */
    fun selectTab(position: Int, scroll: Boolean) {
        itemAdapter.submitList(getItem().getGroupedItems()[position])
        if (scroll) {
            binding.rvItemList.post(Runnable {
                binding.rvItemList.scrollToPosition(0)
            })
        }
    }

    fun sendImpressionUts() {
        // Sends only when the section has click UTS data; onResume repeats the same call.
        getItem().getClickUts()?.let { sendImpressionV2Home(binding.root, it) }
    }

    final override fun onAttached() {
        // With a null owner no observer is added and onResume never fires; adding to an already
        // resumed lifecycle makes androidx dispatch onResume at once.
        viewLifecycleOwner?.lifecycle?.addObserver(this)
        itemAdapter.attachTo(binding.rvItemList)
        onRegistered()
    }

    final override fun onDetached() {
        super.onDetached()
        viewLifecycleOwner?.lifecycle?.removeObserver(this)
        itemAdapter.detachFrom(binding.rvItemList)
        onUnbindHook()
    }

    open fun onUnbindHook() {}

    final override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Every resume of the owner while this holder is registered sends the impression again.
        getItem().getClickUts()?.let { sendImpressionV2Home(binding.root, it) }
    }
}
