/*
 * Maps a load status and optional error message onto the fragment's UI. Loading shows the spinner.
 * Success hides it and shows content. Failure hides it and shows the empty state with the message.
 * Any other status does nothing.
 */
package com.ebay.kr.auction.main.fragment

import com.ebay.kr.mage.arch.event.LoadStatus

internal class AuctionBestStateHandler(private val fragment: HomeAuctionBestFragment) :
    Function2<LoadStatus, String?, Unit> {

    override fun invoke(loadStatus: LoadStatus, errorMessage : String?) {
        when(loadStatus) {
            LoadStatus.LOADING ->
                fragment.showLoading()
            LoadStatus.SUCCESS -> {
                fragment.hideLoading()
                fragment.showContent()
            }
            LoadStatus.FAILED -> {
                fragment.hideLoading()
                fragment.showEmptyState(errorMessage)
            }
            else -> {}
        }
    }
}
