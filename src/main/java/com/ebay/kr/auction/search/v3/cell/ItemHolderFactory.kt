/*
 * Creates a ClassifiedTitleViewHolder for a parent that must be a ViewGroup, passing the owning
 * cell's view model and the cell itself.
 */
package com.ebay.kr.auction.search.v3.cell

import android.view.ViewGroup

class ItemHolderFactory(private val cell: SearchGroupCell2) : (Any) -> ClassifiedTitleViewHolder {
    override fun invoke(parent: Any): ClassifiedTitleViewHolder {
        return ClassifiedTitleViewHolder(
            parent as ViewGroup,
            cell.viewModel,
            cell
        )
    }
}
