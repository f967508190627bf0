/*
 * Draws one search result as a grid card in Compose and forwards every card action to the view
 * model, which serves as the event receiver.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.customs.ViewMode
import arch.state.EventHandler
import com.ebay.kr.auction.search.v3.compose.SearchResultPageItemCardFrom
import com.ebay.kr.auction.search.v3.data.ItemActionInfo
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class GridItemComposeCell(context: Context) : ComposeViewModelCell<ItemActionInfo, SearchBrowseViewModel>(context) {
    /**
     * Evaluated on each access, so a view model set or attached later is picked up; with no view
     * model, actions are dropped.
     */
    override val receiver: EventHandler? get() = viewModel

    @Composable
    override fun ItemComposable(item: ItemActionInfo) {
        SearchResultPageItemCardFrom(
            item = item,
            viewMode = ViewMode.GRID,
            onAction = { receiver?.dispatch(it) },
            position = getPosition()
        )
        // Ask the hosted child view to be measured again
        (itemView as? ComposeView)?.getChildAt(0)?.requestLayout()
    }
}
