/*
 * Click action for one thumbnail: forwards an intent to open the icon's landing URL when it has
 * one, then binds the icon's click tracking to the holder's item view even when there is no URL.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.main.home.data.HomeIntent
import com.ebay.kr.auction.main.home.data.LandingIconData

class ThumbnailItemClick(
    private val data: LandingIconData,
    private val holder: ThumbnailBComposeViewHolder
) : () -> Unit {

    override fun invoke() {
        data.landingUrl?.let { landingUrl ->
            val intent = HomeIntent.OpenLandingUrlIntent(landingUrl)
            holder.forward(intent)
        }

        // UTS
        val itemView = holder.itemView
        val track = data.tracking?.clickTracking?.landing
        holder.bindImage(track, itemView)
    }
}
