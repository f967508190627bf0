/*
 * Renders a thumbnail grid module with Compose inside a RecyclerView holder. Each landing icon
 * becomes a UI item whose click is a ThumbnailItemClick. The list is cut short while the module is
 * over its maximum and not yet expanded, and the more button forwards a HomeAction back through
 * the receiver. Tracking is delegated to TrackingBinder and exposed to clicks through bindImage.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.tracking2.UtsTrackingData
import arch.state.EventHandler
import com.ebay.kr.auction.main.common.TrackingBindable
import com.ebay.kr.auction.main.common.TrackingBinder
import com.ebay.kr.auction.main.home.composable.ModuleUiThumbnailB
import com.ebay.kr.auction.main.home.data.ModuleUiThumbnailBData
import com.ebay.kr.auction.main.home.data.ModuleUiThumbnailBItem
import com.ebay.kr.auction.main.home.data.ThumbnailBData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.ui.common.toAnnotatedString
import home.state.HomeAction
import kotlinx.collections.immutable.toImmutableList

class ThumbnailBComposeViewHolder(
    parent: ViewGroup,
    override val receiver: EventHandler
) : MageRecyclerComposeViewHolder<ThumbnailBData>(parent), TrackingBindable by TrackingBinder() {

    @Composable
    override fun ItemComposable(item: ThumbnailBData) {
        // A missing image URL or alt text becomes an empty string; a null landingIcons gives a
        // null item list.
        val thumbnails = item.landingIcons?.map {
            val thumbnail = ModuleUiThumbnailBItem(
                imageUrl = it.iconImage?.imageUrl.orEmpty(),
                imageAltText = it.iconImage?.altText.orEmpty(),
                labelText = it.textDisplays?.toAnnotatedString(),
                onClick = ThumbnailItemClick(it, this)
            )

            thumbnail
        }?.let {
            // until the more button is clicked, only the first (maxItemCount - 1) items are shown
            if (item.isOverMaxItemCount() && !item.getIsShowMoreButtonClicked()) {
                // Example: maxItemCount 8 with 12 icons shows 7 thumbnails plus the more button;
                // coerceAtMost keeps subList inside the list when the list is shorter.
                it.subList(0, it.size.coerceAtMost(item.maxItemCount - 1))
            } else {
                it
            }
        }?.toImmutableList()

        val isMoreButtonVisible = item.isOverMaxItemCount() && !item.getIsShowMoreButtonClicked()
        val isMoreClick = { forward(HomeAction.ShowMoreButtonClicked(item)) }

        ModuleUiThumbnailB(
            data = ModuleUiThumbnailBData(
                itemList = thumbnails,
                isShowMoreButton = isMoreButtonVisible,
                onShowMoreButton = isMoreClick
            )
        )
    }

    fun bindImage(tracking: UtsTrackingData?, target: View?) =
        bindTracking(tracking, target)
}
