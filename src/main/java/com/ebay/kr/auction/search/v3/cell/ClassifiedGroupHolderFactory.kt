/*
 * Builds a SearchItemViewHolder for a given parent, passing it the wrapped SearchGroupCell2's view
 * model.
 */
package com.ebay.kr.auction.search.v3.cell

import android.view.ViewGroup

class ClassifiedGroupHolderFactory(private val outer: SearchGroupCell2) : Function1<ViewGroup, SearchItemViewHolder> {

    override fun invoke(p1: ViewGroup): SearchItemViewHolder {
        return SearchItemViewHolder(p1, outer.viewModel)
    }
}
