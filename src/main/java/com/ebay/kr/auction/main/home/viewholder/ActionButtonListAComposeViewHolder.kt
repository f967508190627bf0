/*
 * Renders a home-feed module inside a RecyclerView row through Compose, with a title header, a
 * list of action buttons and a thumbnail. ItemComposable maps the bound item into one
 * ModuleUiActionButtonListAData. A button click or a thumbnail click first forwards an
 * OpenLandingUrlIntent to the receiver if a landing URL exists. It then reports tracking for the
 * row's itemView through the delegated TrackingBinder.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import arch.state.EventHandler
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.common.TrackingBinder
import com.ebay.kr.auction.main.common.TrackingBindable
import com.ebay.kr.auction.main.home.composable.ModuleUiActionButtonListA
import com.ebay.kr.auction.main.home.data.ActionButtonListAData
import com.ebay.kr.auction.main.home.data.HomeIntent
import com.ebay.kr.auction.main.home.data.InnerItemActionButtonListAData
import com.ebay.kr.auction.main.home.data.ModuleUiActionButtonListAData
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.ui.common.toAnnotatedString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import uiutil.ColorParser

class ActionButtonListAComposeViewHolder constructor(
    group: ViewGroup,
    override val receiver: EventHandler
)
    : MageRecyclerComposeViewHolder<ActionButtonListAData>(group), TrackingBindable by TrackingBinder() {

    @Composable
    override fun ItemComposable(item: ActionButtonListAData) {
        val title = item.title.toAnnotatedString()
        val headerData = ModuleTitleHeaderData(mainTitle = title)

        // A null actionButtons gives an empty persistent list, so the composable always receives a
        // non-null immutable list. A missing title or description becomes empty text.
        val buttonList = item.actionButtons?.map { action ->
            val titleAs = action.title?.toAnnotatedString()
            val descAs = action.description?.toAnnotatedString()
            // An absent or unparsable border or divider color falls back to a fixed default. The
            // click always reports tracking, even when landingUrl is null and nothing is
            // forwarded.
            InnerItemActionButtonListAData(
                mainText = titleAs ?: "",
                subText = descAs ?: "",
                borderColor = ColorParser.parseToComposeColorOrNull(action.borderColor) ?: Color(0xFFBDBDBD),
                dividerColor = ColorParser.parseToComposeColorOrNull(action.dividerColor) ?: Color(0xFFE0E0E0),
                buttonIconResId = R.drawable.ic_next_arrow,
                onClick = {
                    action.landingUrl?.let{ forward(HomeIntent.OpenLandingUrlIntent(it)) }

                    bindTracking(action.tracking?.action?.landing, itemView)
                }
            )
        }?.toImmutableList() ?: persistentListOf()

        // Only the first banner entry is used. The image URL is null when banner is null or empty.
        val imageUrl = item.banner?.firstOrNull()?.imageUrl
        // The lambda reads the first banner again on each click. With no banner it forwards
        // nothing and passes a null landing value to bindTracking.
        val onThumbnailClick = {
            item.banner?.firstOrNull()?.landingUrl?.let { forward(HomeIntent.OpenLandingUrlIntent(it)) }

            bindTracking(item.banner?.firstOrNull()?.tracking?.action?.landing, itemView)
        }

        ModuleUiActionButtonListA(
            data = ModuleUiActionButtonListAData(
                moduleTitleHeaderData = headerData,
                buttonList = buttonList,
                thumbnailImageUrl = imageUrl,
                onThumbnailClick = onThumbnailClick
            )
        )
    }
}
