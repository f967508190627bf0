/*
 * Hides the keyboard for the fragment's list first, then shows the progress bar only for true;
 * false or null hide it.
 */
package com.ebay.kr.auction.item.option

import androidx.core.view.isVisible
import com.ebay.kr.auction.common.AuctionTextUtils

internal class ProgressVisibilityHandler(
    private val fragment: ItemOptionFragment
) : (Boolean?) -> Unit {
    override fun invoke(isVisible: Boolean?) {
        fragment.recyclerView?.let {
            AuctionTextUtils.setKeyboardVisible(it, false)
        }
        fragment.binding?.gProgressBar?.isVisible = isVisible == true
    }
}
