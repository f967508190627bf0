/*
 * Renders one search result item as a TierItem composable. ItemComposable maps the SearchItem into
 * SearchResultPageTierItemUiData and uses empty strings for a missing image, name, price or price
 * unit. CustomsInfo is built only when the item has customs data. A tap dispatches
 * ItemClickEvent.ItemClick with the click URL and item to the receiver.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.search.v3.compose.TierItem
import com.ebay.kr.auction.search.v3.data.ItemClickEvent
import com.ebay.kr.auction.search.v3.data.ItemListResult
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import arch.state.EventHandler
import app.customs.CustomsInfo
import app.customs.SearchResultPageTierItemUiData

class SearchResultPageTierCell(context: Context) :
    ComposeViewModelCell<ItemListResult.SearchItem, SearchBrowseViewModel>(context) {
    /**
     * Read on each access, so a tap reaches whichever view model is assigned at that moment.
     */
    override val receiver: EventHandler?
        get() = viewModel

    @Composable
    override fun ItemComposable(item: ItemListResult.SearchItem) {
        TierItem(
            SearchResultPageTierItemUiData(
                imageUrl = item.item?.imageUrl ?: "",
                itemName = item.item?.text ?: "",
                price = item.price?.binPrice ?: "",
                priceUnit = item.price?.binPriceUnit ?: "",
                deliveryTags = item.deliveryTags,
                customsInfo = item.customsInfo?.let { customsInfo ->
                    CustomsInfo(
                        infoText = customsInfo.displayText,
                        tooltipTitleText = customsInfo.tooltip?.title,
                        tooltipContentText = customsInfo.tooltip?.body
                    )
                }
            ),
            onItemClick = {
                receiver?.dispatch(ItemClickEvent.ItemClick(item.clickUrl, item.item))
            }
        )
    }
}
