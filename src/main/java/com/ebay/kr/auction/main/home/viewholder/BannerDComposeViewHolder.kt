/*
 * Shows a single clickable banner image on a background color inside a RecyclerView row. A click
 * forwards a landing intent and a promotion-tag intent to the receiver, then reports landing
 * tracking for itemView.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import arch.state.EventHandler
import com.ebay.kr.auction.main.common.TrackingBinder
import com.ebay.kr.auction.main.common.TrackingBindable
import com.ebay.kr.auction.main.home.composable.ModuleUiBannerD
import com.ebay.kr.auction.main.home.data.BannerDData
import com.ebay.kr.auction.main.home.data.HomeIntent
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import uiutil.ColorParser

class BannerDComposeViewHolder constructor(
    group: ViewGroup,
    override val receiver: EventHandler
): MageRecyclerComposeViewHolder<BannerDData>(group), TrackingBindable by TrackingBinder() {

    @Composable
    override fun ItemComposable(item: BannerDData) {
        val banner = item.banner

        // A missing or unparsable backgroundColor falls back to Color.White.
        val backgroundColor = banner.backgroundColor
            ?.let { ColorParser.parseToComposeColorOrNull(it) }
            ?: Color.White

        ModuleUiBannerD(
            imageUrl = banner.imageUrl,
            contentDescription = banner.altText,
            backgroundColor = backgroundColor,
            onClick = {
                banner.landingUrl?.let {
                    forward(HomeIntent.OpenLandingUrlIntent(it))
                    // This intent is sent only together with the landing intent, and after it.
                    // Without a landingUrl neither intent is sent, but tracking below still runs.
                    forward(HomeIntent.SetSelectPromotionTagIntent())
                }

                bindTracking(banner.tracking?.action?.landing, itemView)
            }
        )
    }
}
