/*
 * Renders the item name section with Compose and forwards share, favorite and seller clicks as
 * VipIntent events to the receiver. The favorite flag and the favorite button's enabled flag live
 * in Compose state seeded from vipNameData. The name item draws a copy of the data carrying the
 * current state values. The favorite intent carries those state holders themselves.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.vip.original.detail.ui.compose.VipItemNameItem
import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemNameComposeViewHolderData
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.auction.vip.original.detail.ui.intent.VipIntent
import arch.state.EventHandler
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

class VipItemNameComposeViewHolder(
    group: ViewGroup,
    override val receiver: EventHandler?
) : MageRecyclerComposeViewHolder<VipItemNameComposeViewHolderData>(group) {

    /**
     * Uses the hosting AuctionBaseActivity's page path, or "/page/vip" when the context has no
     * such activity. It is resolved once per holder, on first use.
     */
    private val pdsPagePath: String by lazy {
        (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip"
    }

    @Composable
    override fun ItemComposable(item: VipItemNameComposeViewHolderData) {
        // Keyed on vipNameData, so new data resets both flags to its values, while the same data
        // keeps local changes across recompositions.
        val isFavoriteBtnEnabled = remember(item.vipNameData) {
            mutableStateOf(item.vipNameData.isFavoriteBtnEnabled)
        }
        val isFavoriteItem = remember(item.vipNameData) {
            mutableStateOf(item.vipNameData.isFavoriteItem)
        }

        // The copy overlays the current state values, so a change to either flag redraws the item
        // without new list data.
        VipItemNameItem(
            data = item.vipNameData.copy(
                isFavoriteItem = isFavoriteItem.value,
                isFavoriteBtnEnabled = isFavoriteBtnEnabled.value
            ),
            onShareClick = { forward(VipIntent.ClickShareIntent(item.vipNameData.itemNo)) },
            onFavoriteClick = {
                forward(
                    VipIntent.ClickFavoriteIntent(
                        itemNo = item.vipNameData.itemNo,
                        isFavorite = isFavoriteItem,
                        isFavoritBtnEnabled = isFavoriteBtnEnabled,
                        item = item.vipNameData,
                        pdsPagePath = pdsPagePath
                    )
                )
            },
            onSellerClick = { sellerId -> forward(VipIntent.ClickSellerIntent(sellerId)) }
        )
    }
}
