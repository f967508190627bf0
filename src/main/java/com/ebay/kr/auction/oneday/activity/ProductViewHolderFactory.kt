package com.ebay.kr.auction.oneday.activity

import android.view.ViewGroup
import com.ebay.kr.auction.oneday.viewholder.OneDayProductViewHolder

/**
 * Makes the promotion page's item rows, on the page's view model.
 */
class ProductViewHolderFactory : (ViewGroup) -> OneDayProductViewHolder {
    override fun invoke(parent: ViewGroup): OneDayProductViewHolder {
        val page = parent.context as MartOneDayPromotionActivity
        return OneDayProductViewHolder(parent, page.viewModel, page)
    }
}
