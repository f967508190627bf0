/*
 * Copies the header state's use type and sort type into the fragment's list header view; a null
 * state leaves the view unchanged.
 */
package com.ebay.kr.auction.cytero

import auction.cytero.AuctionCyteroHeaderState

internal class ListHeaderBinder(
    private val fragment: AuctionCyteroFragment
) : (AuctionCyteroHeaderState?, String?) -> Unit {
    override fun invoke(headerState: AuctionCyteroHeaderState?, filterText: String?) {
        headerState?.let { header ->
            fragment.listHeaderView.setUseTypeChecked(header.useType)
            fragment.listHeaderView.setSortTypeName(header.sortType)
        }
    }
}
