/*
 * Passes each checked change of a compound button to the view model's setImageOnly as the new
 * checked state.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.widget.CompoundButton

class ReviewCheckedChangeListener(
    private val viewHolder: ReviewImagesViewHolder,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewHolder.viewModel.setImageOnly(isChecked)
    }
}
