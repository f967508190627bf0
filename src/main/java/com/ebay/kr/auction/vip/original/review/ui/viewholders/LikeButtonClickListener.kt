/*
 * Reacts to a tap on a review's like button by asking the view model to toggle the like, then
 * refreshing the button's selection and its count text.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View
import com.ebay.kr.auction.vip.original.review.ui.utils.toShortString
import com.ebay.kr.mage.common.extension.setPrecomputedText

class LikeButtonClickListener(
    private val viewHolder: ReviewItemViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null result leaves the view unchanged; otherwise the result is bound first, and the
        // selection and count are then read from currentItem.
        viewHolder.viewModel.onToggleLike(viewHolder.currentItem)?.let {
            viewHolder.bindItemNullable(it)
            view.isSelected = viewHolder.currentItem.isLiked
            viewHolder.likeCountText.setPrecomputedText(viewHolder.currentItem.likeCount.toShortString())
        }
    }
}
