/*
 * Collapsible selector for group items, with its own VipGroupItemSelectorViewModel. A header row
 * shows the selected item, and a RecyclerView lists all items. Setting list pushes items into the
 * view model, and groupItems and the derived selectedGroupItem are observed only while the view is
 * attached. The static companion functions refresh the adapter, show the selected item after
 * collapsing, and toggle the expanded state, which also toggles the host activity's dimmed layout.
 */
package com.ebay.kr.auction.vip.original.common.groupitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.databinding.GroupItemSelectorBinding
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.Tracker
import app.vip.GroupItem

class VipGroupItemSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created directly, so it lives as long as this view; the mapper below shares it with each
     * GroupItemViewHolder.
     */
    private val viewModel = VipGroupItemSelectorViewModel()

    private val binding = GroupItemSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    private val groupItemsObserver = VipGroupItemObserver(this, 0)
    private val selectedGroupItemObserver = VipGroupItemObserver(this, 1)

    /**
     * Each GroupItem maps to a GroupItemViewHolder that holds the same view model, so holders mark
     * selection in the state this view observes.
     */
    private val groupAdapter = ListAdapter2(
        ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    GroupItemViewHolder::class,
                    { it is GroupItem },
                    { GroupItemViewHolder(it, viewModel) }
                )
            )
        }
    )

    var list: List<GroupItem>? = null
        set(value) {
            field = value
            // Replaces the whole list; the selection is whatever isSelectedItem flags the new
            // items carry.
            viewModel.setGroupItems(value)
        }

    init {
        binding.transparentView.setOnClickListener(
            VipGroupItemClickListener(
                this,
                0
            )
        )
        binding.groupItemList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
        binding.currentSelectedItemView.setOnClickListener(
            VipGroupItemClickListener(
                this,
                1
            )
        )
    }

    /**
     * Derived from groupItems, so it changes whenever list is set or markSelected replaces the
     * list.
     */
    val selectedGroupItem: LiveData<GroupItem?>
        get() = viewModel.selectedGroupItem

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not bound to a lifecycle, so each registration here must be removed in
        // onDetachedFromWindow, or the observers keep holding this view.
        viewModel.groupItems.observeForever(groupItemsObserver)
        selectedGroupItem.observeForever(selectedGroupItemObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.groupItems.removeObserver(groupItemsObserver)
        selectedGroupItem.removeObserver(selectedGroupItemObserver)
    }

    companion object {
        @JvmStatic
        fun showSelectedItem(selectorView: VipGroupItemSelectorView, item: GroupItem?) {
            // Collapses first so the list closes before the header shows the new item; a null item
            // only collapses.
            selectorView.collapse()
            item?.also {
                selectorView.binding.currentSelectedItemView.showItem(it)
            }
        }

        @JvmStatic
        fun updateGroupItems(selectorView: VipGroupItemSelectorView, list: List<GroupItem>?) {
            selectorView.groupAdapter.submitList(list)
        }

        @JvmStatic
        fun toggleExpanded(selectorView: VipGroupItemSelectorView, view: View) {
            // The view's selected flag holds the expanded state: false means collapsed, so this
            // call expands, and true means expanded, so it collapses.
            val isSelected = view.isSelected
            view.isSelected = !isSelected
            // isInvisible keeps the list's layout space while hidden; the divider and the
            // transparent overlay show only while expanded.
            selectorView.binding.groupItemList.isInvisible = isSelected
            selectorView.binding.divider.isVisible = !isSelected
            selectorView.binding.transparentView.isVisible = !isSelected
            selectorView.setVipActivityFakeDimmedAreaVisibility(!isSelected)
            when {
                // Tracking runs only when expanding, only inside a VipActivity, and only when the
                // header item has tracking data.
                !isSelected -> {
                    (selectorView.context as? VipActivity)?.also { activity ->
                        selectorView.binding.currentSelectedItemView.currentItem?.run {
                            tracking?.also {
                                Tracker.getInstance().also { tracker ->
                                    // only these two page types carry a click tag
                                    when (activity.currentPageType) {
                                        2 -> {
                                            it.feedback
                                        }

                                        3 -> {
                                            it.qna
                                        }

                                        else -> {
                                            null
                                        }
                                    }?.also { tag ->
                                        tracker.sendTrackEvent(
                                            activity.pdsPagePath,
                                            "click",
                                            tag.areaCode,
                                            tag.aType,
                                            tag.aValue
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setVipActivityFakeDimmedAreaVisibility(visible: Boolean) {
        (context as? VipActivity)?.also {
            it.setDimmedLayoutVisible(visible)
        }
    }

    fun collapse() {
        // Collapses through performClick so the header's click listener set in init runs; does
        // nothing when already collapsed.
        if (binding.currentSelectedItemView.isSelected) {
            binding.currentSelectedItemView.performClick()
        }
    }

}
