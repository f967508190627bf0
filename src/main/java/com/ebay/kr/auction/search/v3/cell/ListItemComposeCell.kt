/*
 * Draws one search result as a list card in Compose, sending card actions to the view model as the
 * event receiver.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import androidx.compose.runtime.Composable
import app.customs.ViewMode
import arch.state.EventHandler
import com.ebay.kr.auction.search.v3.compose.SearchResultPageItemCardFrom
import com.ebay.kr.auction.search.v3.data.ItemActionInfo
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class ListItemComposeCell(context: Context) : ComposeViewModelCell<ItemActionInfo, SearchBrowseViewModel>(context) {
    /**
     * Unlike GridItemComposeCell, the card takes a whole row regardless of the column count.
     */
    override fun isFullSpan() = true

    override val receiver: EventHandler? get() = viewModel

    @Composable
    override fun ItemComposable(item: ItemActionInfo) {
        SearchResultPageItemCardFrom(
            item = item,
            viewMode = ViewMode.LIST,
            onAction = { receiver?.dispatch(it) },
            position = getPosition()
        )
    }
}
