/*
 * Creates each CategoryViewHolder with the grid holder's view model, so all tiles share one
 * selected category.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import android.view.ViewGroup

class CategoryViewHolderFactory(private val holder: TourGridViewHolder) :
    Function1<ViewGroup, CategoryViewHolder> {
    override fun invoke(p1: ViewGroup): CategoryViewHolder {
        return CategoryViewHolder(p1, holder.viewModel)
    }
}
