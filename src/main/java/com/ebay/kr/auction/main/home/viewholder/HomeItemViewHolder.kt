/*
 * Shows one home list item as a Compose card inside a RecyclerView holder, copying the fields of
 * HomeItemData into HomeItemCardData. A tap on the card becomes a HomeItemEvent.Click that carries
 * the item and is passed to forward. The ItemReceiver given to the constructor is the event
 * handler for that event.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.home.data.HomeItemData
import com.ebay.kr.auction.ui.common.compose.HomeItemCard
import com.ebay.kr.auction.ui.common.data.HomeItemCardData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import arch.state.EventHandler

/**
 * The base holder makes the compose view in the parent's context.
 */
class HomeItemViewHolder(parent: ViewGroup, private val itemReceiver: ItemReceiver?): MageRecyclerComposeViewHolder<HomeItemData>(parent) {

    /**
     * Returns the constructor's itemReceiver, which may be null, as this holder's event handler.
     */
    override val receiver: EventHandler?
        get() = itemReceiver

    @Composable
    override fun ItemComposable(item: HomeItemData) {
        HomeItemCard(
            modifier = Modifier.run {
                // Sets a fixed width only when the item has one, so a width of 120 gives
                // width(120.dp). With a null width the Modifier is returned unchanged and the card
                // keeps its own sizing.
                item.width?.let {
                    width(it.dp)
                } ?: this
            },
            data = HomeItemCardData(
                imageUrl = item.imageUrl,
                thumbnailType = item.thumbnailType,
                thumbnailSize = item.thumbnailSize,
                labelText = { item.labelText ?: "" },
                labelBackgroundColor = item.labelBackgroundColor,
                priceDataList = item.priceDataList,
                lmoDataList = item.lmoDataList,
                itemTitle = item.itemTitle,
                rate = item.rate,
                buyCountText = item.buyCountText,
                onClick = {
                    forward(HomeItemEvent.Click(item))
                }
            ),
        )
    }

    sealed interface HomeItemEvent {
        /**
         * The click's state is the whole HomeItemData, so a receiver can read any field of the
         * item that was tapped.
         */
        data class Click(override val state: HomeItemData): HomeItemEvent, EventHandler.EventType<HomeItemData>
    }

    interface ItemReceiver: EventHandler
}
