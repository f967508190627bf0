package com.ebay.kr.auction.main.home.viewholder

/**
 * Ends a LAYER banner's close motion by opening its layer dialog.
 */
class HomeAdvertisementFinishRunnable(
    private val holder: HomeAdvertisementBannerViewHolder
) : Runnable {
    override fun run() {
        holder.showLayerDialog()
    }
}
