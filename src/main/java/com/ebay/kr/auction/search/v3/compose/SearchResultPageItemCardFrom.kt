package com.ebay.kr.auction.search.v3.compose

import androidx.compose.runtime.Composable
import com.ebay.kr.auction.search.v3.data.ItemData
import com.ebay.kr.auction.search.v3.data.ItemEvent
import app.customs.SearchResultPageItemCardData
import app.customs.ViewMode
import arch.state.EventHandler

@Composable
fun SearchResultPageItemCardFrom(
    item: ItemData,
    type: ViewMode,
    sendIntent: (EventHandler.EventType<*>) -> Unit,
    position: Int
) {
    // The cart callback is null, not a no-op, when item.addCart is null; a click reports the
    // position along with the item.
    SearchResultPageItemCard(
        data = SearchResultPageItemCardData.from(item, type),
        onClick = { sendIntent(ItemEvent.ItemClickWithPosition(item, position)) },
        cartButtonClick = if (item.addCart != null) {
            { sendIntent(ItemEvent.CartButtonClick(item)) }
        } else {
            null
        }
    )
}
