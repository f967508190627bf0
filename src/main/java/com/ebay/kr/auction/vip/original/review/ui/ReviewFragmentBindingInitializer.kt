/*
 * Wires the review list fragment to its view model by registering five observers, each tied to the
 * fragment's view lifecycle so they stop with the view. Paging failures and image paging errors go
 * through event observers. List items and the selector's chosen group share one observer class,
 * told apart only by the integer passed in. The view model cast fails if it is not a
 * ReviewViewModel.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.auction.databinding.VipGroupItemSelectorBinding
import com.ebay.kr.auction.item.option.MultiCaseObserver
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.mage.arch.event.EventObserver

internal class ReviewFragmentBindingInitializer(
    private val reviewFragment: ReviewFragment,
) : (VipGroupItemSelectorBinding) -> Unit {
    override fun invoke(binding: VipGroupItemSelectorBinding) {
        with(reviewFragment.viewModel as ReviewViewModel) {
            groupItems.observe(
                reviewFragment.viewLifecycleOwner,
                MultiCaseObserver(3, binding, reviewFragment),
            )
            reviewPagingState.observe(
                reviewFragment.viewLifecycleOwner,
                EventObserver(reviewFragment, ReviewFragmentFailureObserver(reviewFragment)),
            )
            reviewImagePagingState.observe(
                reviewFragment.viewLifecycleOwner,
                EventObserver(reviewFragment, ReviewFragmentErrorObserver(reviewFragment)),
            )
            items.observe(
                reviewFragment.viewLifecycleOwner,
                ReviewFragmentObserver(reviewFragment, 0),
            )
            binding.groupItemSelector.selectedGroupItem.observe(
                reviewFragment.viewLifecycleOwner,
                ReviewFragmentObserver(reviewFragment, 1),
            )
        }
    }
}
