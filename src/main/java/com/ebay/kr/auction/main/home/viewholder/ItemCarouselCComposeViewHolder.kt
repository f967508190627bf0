/*
 * Renders a titled horizontal item carousel in Compose from ItemCarouselCData. Raw fields become
 * display values (annotated title and subtitle, a parsed line color, card models) and are packed
 * with click lambdas into ModuleUiItemCarouselCData for ModuleUiItemCarouselC. Each click forwards
 * an OpenLandingUrlIntent when a URL exists and reports the matching tracking data through the
 * TrackingBinder delegate, one instance per holder.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import arch.state.EventHandler
import com.ebay.kr.auction.main.common.TrackingBinder
import com.ebay.kr.auction.main.common.TrackingBindable
import com.ebay.kr.auction.main.home.composable.makeStarDeliveryItemCard
import com.ebay.kr.auction.main.home.composable.ModuleUiItemCarouselC
import com.ebay.kr.auction.main.home.data.ModuleUiItemCarouselCData
import com.ebay.kr.auction.main.home.data.HomeIntent
import com.ebay.kr.auction.main.home.data.ItemCarouselCData
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.ui.common.toAnnotatedString
import kotlinx.collections.immutable.toImmutableList
import uiutil.ColorParser

class ItemCarouselCComposeViewHolder(
    group: ViewGroup,
    override val receiver: EventHandler
) : MageRecyclerComposeViewHolder<ItemCarouselCData>(group),
    TrackingBindable by TrackingBinder() {


    @Composable
    override fun ItemComposable(item: ItemCarouselCData) {

        val title = item.title?.toAnnotatedString()
        val subTitle = item.landingText?.landingDisplays?.toAnnotatedString()
        // Falls back to the fixed purple when lineNavigationColor is null or the parser returns
        // null for it.
        val lineColor =
            item.lineNavigationColor?.let { ColorParser.parseToComposeColorOrNull(it) }
                ?: Color(0xFF7130F3)
        // Null itemCards yield null items rather than an empty list; each card's click records
        // tracking even when the card has no landingUrl.
        val carouselCItems = item.itemCards?.map {
            makeStarDeliveryItemCard(
                data = it,
                onClick = {
                    it.landingUrl?.let { url ->
                        forward(HomeIntent.OpenLandingUrlIntent(url))
                    }
                    bindTracking(it.tracking?.click?.landing, itemView)
                },
            )
        }?.toImmutableList()


        val subTitleLandingUrl = item.landingText?.landingUrl

        // The chevron shows only for a non-empty subtitle URL; the header button is wired
        // regardless, and with no URL its click only records tracking.
        val isShowChevron = subTitleLandingUrl.isNonEmpty()


        val clickSubTitle = {
            subTitleLandingUrl?.let {
                forward(HomeIntent.OpenLandingUrlIntent(it))
            }
        }

        val clickChevron = {
            subTitleLandingUrl?.let {
                forward(HomeIntent.OpenLandingUrlIntent(it))
            }
            bindTracking(item.landingText?.tracking?.click?.landing, itemView)
        }


        // The header button and the chevron both open the subtitle URL and bind the same
        // landingText tracking.
        ModuleUiItemCarouselC(
            data = ModuleUiItemCarouselCData(
                moduleTitleHeaderData = ModuleTitleHeaderData(
                    mainTitle = title,
                    subTitle = subTitle,
                    onButtonClick = {
                        clickSubTitle()
                        bindTracking(item.landingText?.tracking?.click?.landing, itemView)
                    }
                ),
                lineNavigationColor = lineColor,
                items = carouselCItems,
                isShowChevronButton = isShowChevron,
                onClickChevronButton = clickChevron
            )
        )
    }

}
