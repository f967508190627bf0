/*
 * Turns a display text into a binding step: invoking it builds a ReviewEmptyStateBinder from the
 * fragment and that text and passes it to the fragment's withBinding.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.mage.ui.common.DisplayText

internal class ReviewEmptyStateAction(
    private val fragment: ReviewWriteFragment
) : (DisplayText) -> Unit {
    override fun invoke(displayText: DisplayText) {
        fragment.withBinding(
            ReviewEmptyStateBinder(
                fragment    = fragment,
                displayText = displayText
            )
        )
    }
}
