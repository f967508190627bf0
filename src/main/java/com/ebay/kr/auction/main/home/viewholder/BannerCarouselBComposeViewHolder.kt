/*
 * Turns a carousel of banner cards into Compose content for a RecyclerView row. Each card becomes
 * an InnerItemBannerCarouselBData. Its click forwards an OpenLandingUrlIntent when the card's
 * banner has a landing URL, then reports the card's landing tracking for itemView. The optional
 * navigation line color is parsed and handed to ModuleUiBannerCarouselB.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import arch.state.EventHandler
import com.ebay.kr.auction.main.common.TrackingBinder
import com.ebay.kr.auction.main.common.TrackingBindable
import com.ebay.kr.auction.main.home.composable.ModuleUiBannerCarouselB
import com.ebay.kr.auction.main.home.data.BannerCarouselBData
import com.ebay.kr.auction.main.home.data.HomeIntent
import com.ebay.kr.auction.main.home.data.InnerItemBannerCarouselBData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.ui.common.toAnnotatedString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import uiutil.ColorParser

class BannerCarouselBComposeViewHolder constructor(
    group: ViewGroup,
    override val receiver: EventHandler
)
    : MageRecyclerComposeViewHolder<BannerCarouselBData>(group), TrackingBindable by TrackingBinder() {

    @Composable
    override fun ItemComposable(item: BannerCarouselBData) {
        // Null bannerCards gives an empty list. A card with no banner still yields an entry, with
        // a null image URL and empty alt text. A missing title or info text becomes an empty
        // AnnotatedString.
        val bannerList = item.bannerCards
            ?.map { card ->
                val banner = card.banner
                InnerItemBannerCarouselBData(
                    imageUrl = banner?.imageUrl,
                    titleText = card.bannerInfo?.title?.toAnnotatedString() ?: AnnotatedString(""),
                    subText = card.bannerInfo?.infoText?.toAnnotatedString() ?: AnnotatedString(""),
                    altText = banner?.altText ?: "",
                    onClick = {
                        banner?.landingUrl?.let {
                            // The tracking that follows comes from the card, not from the banner.
                            // It runs whether or not a URL was forwarded.
                            forward(HomeIntent.OpenLandingUrlIntent(it))
                        }

                        bindTracking(card.tracking?.action?.landing, itemView)
                    }
                )
            }
            ?.toImmutableList() ?: persistentListOf()

        // Parsing happens only for a non-null string. An absent color reaches
        // ModuleUiBannerCarouselB as null.
        val lineColor = item.lineNavigationColor?.let{ ColorParser.parseToComposeColor(it) }

        ModuleUiBannerCarouselB(
            itemList = bannerList,
            lineNavigationColor = lineColor
        )
    }
}
