/*
 * Draws a search-bar placeholder in Compose with a parsed border color; tapping it opens the
 * item's landing URL, when one is set, and records the click tracking.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import arch.state.EventHandler
import com.ebay.kr.auction.main.common.TrackingBinder
import com.ebay.kr.auction.main.common.TrackingBindable
import com.ebay.kr.auction.main.home.composable.ModuleUiSearchBarA
import com.ebay.kr.auction.main.home.data.HomeIntent
import com.ebay.kr.auction.main.home.data.SearchBarAData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.ui.common.toAnnotatedString
import uiutil.ColorParser

class SearchBarAComposeViewHolder(
    group: ViewGroup,
    override val receiver: EventHandler
) : MageRecyclerComposeViewHolder<SearchBarAData>(group),
    TrackingBindable by TrackingBinder() {

    @Composable
    override fun ItemComposable(item: SearchBarAData) {
        val holderText = item.placeHolder.toAnnotatedString()
        // When the parser returns null, the fixed grey below is used instead.
        val color = ColorParser.parseToComposeColorOrNull(item.borderColor)

        ModuleUiSearchBarA(
            text = holderText,
            borderColor = color ?: Color(0xFF9E9E9E),
            onClick = {

                item.landingUrl?.let {
                    forward(HomeIntent.OpenLandingUrlIntent(it))
                }
                bindTracking(item.tracking?.click?.landing, itemView)
            }
        )
    }

}
