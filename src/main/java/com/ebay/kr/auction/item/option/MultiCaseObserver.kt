/*
 * One LiveData observer that uses its kind code to pick one of four reactions, casting payload and
 * target to that case's view model, binding or screen. Kinds 0 to 2 forward to an item option
 * container, a search page and a VIP detail screen. Any other kind fills the group item selector
 * of a review screen. A payload or target that does not match its kind fails with a cast
 * exception.
 */
package com.ebay.kr.auction.item.option

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.ebay.kr.auction.databinding.VipGroupItemSelectorBinding
import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.search.page.SearchPageActivity
import com.ebay.kr.auction.search.page.data.SearchPageViewModel
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment
import com.ebay.kr.auction.vip.original.review.ui.ReviewFragment
import app.vip.GroupItem

class MultiCaseObserver(
    val kind: Int,
    val payload: Any?,
    val target: Any?
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> ItemOptionContainerFragment.onItemManagerChanged(payload as ItemOptionViewModel, target as ItemOptionContainerFragment, value as StockSelectionManager?)
            // A null value counts as false.
            1 -> SearchPageActivity.onClearSearchRequested(payload as SearchPageViewModel, target as SearchPageActivity, value as Boolean? == true)
            2 -> {
                // Tracking is skipped while the fragment has no activity.
                val activity = (target as VipDetailFragment).activity ?: return
                (payload as DetailViewModel).trackPurchase(activity)
            }
            else -> {
                val binding = payload as VipGroupItemSelectorBinding
                // A null or empty list hides the selector and leaves its old list in place.
                var items = value as List<GroupItem>?
                binding.groupItemSelectorGroup.isVisible = !items.isNullOrEmpty()
                if (!items.isNullOrEmpty()) {
                    val fragment = target as ReviewFragment
                    // With a selection, only the item whose number matches is marked as selected.
                    // With none, the list is shown as received.
                    if (fragment.selectedGroupItemNo != null) {
                        items = items.map {
                            it.copy(isSelectedItem = it.itemNo == fragment.selectedGroupItemNo)
                        }
                    }
                    binding.groupItemSelector.list = items
                }
            }
        }
    }
}
