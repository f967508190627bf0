package com.ebay.kr.auction.search.v3.compose

import androidx.compose.runtime.Composable
import com.ebay.kr.auction.search.v3.data.ItemActionInfo
import com.ebay.kr.auction.search.v3.data.ItemEvent
import app.customs.SearchResultPageItemCardData
import app.customs.ViewMode
import arch.state.EventHandler

@Composable
internal fun SearchResultPageItemCardFrom(
    item: ItemActionInfo,
    viewMode: ViewMode,
    onAction: (EventHandler.EventType<*>) -> Unit,
    position: Int
) {
    // The cart callback is null, not a no-op, when item.addCart is null; a click reports the
    // position along with the item.
    SearchResultPageItemCard(
        data = SearchResultPageItemCardData.from(item, viewMode),
        onItemClick = { onAction(ItemEvent.ItemClickWithPosition(item, position)) },
        onCartButtonClick = if (item.addCart != null) {
            { onAction(ItemEvent.CartButtonClick(item)) }
        } else {
            null
        }
    )
}
