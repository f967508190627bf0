/*
 * Turns one search result item from the API into a result card. The composable builds the card
 * data through the companion extension and turns taps into action events. The extension copies
 * each optional field across; only the image URL and the delivery tags get defaults when missing,
 * and other absent fields stay null.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.customs.CustomsInfo
import app.customs.SearchResultPageItemCardData
import app.customs.ViewMode
import app.main.delivery.DeliveryTagUiState
import arch.state.EventHandler
import com.ebay.kr.auction.main.view.common.DeliveryTagItem
import com.ebay.kr.auction.search.v3.data.BrandIconTitleTextData
import com.ebay.kr.auction.search.v3.data.ItemActionInfo
import com.ebay.kr.auction.search.v3.data.ItemEvent
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.auction.ui.common.data.StarReviewRowData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import uiutil.ColorParser

@Composable
internal fun SearchResultPageItemCardFrom(
    item: ItemActionInfo,
    viewMode: ViewMode,
    onAction: (EventHandler.EventType<*>) -> Unit,
    position: Int
) {
    // Every tap on the card reports the item together with its list position, so the handler knows
    // where the item sat in the results.
    SearchResultPageItemCard(
        data = SearchResultPageItemCardData.from(item, viewMode),
        onItemClick = { onAction(ItemEvent.ItemClickWithPosition(item, position)) },
        onCartButtonClick = if (item.addCart != null) {
            { onAction(ItemEvent.CartButtonClick(item)) }
        } else {
            // With no addCart on the item, the card gets a null cart handler rather than one that
            // does nothing.
            null
        }
    )
}

/**
 * The card of one result item as the API sent it, for [SearchResultPageItemCard].
 */
internal fun SearchResultPageItemCardData.Companion.from(item: ItemActionInfo, viewMode: ViewMode): SearchResultPageItemCardData {
    // Only the first event tag is shown.
    val eventTag = item.eventTags?.firstOrNull()
    // priceData stays null when either price or its title is missing; otherwise the title is bold
    // at size 16 and the label is size 13, aligned to the baseline.
    val price = item.price
    // The rating appears only when isScoreVisible is true, while the buy-count text is passed
    // whenever it is present, regardless of that flag.
    val score = item.score
    // Missing delivery tags become an empty list, which sets isVisible to false and produces no
    // tag items.
    val deliveryTags = item.deliveryTags.orEmpty()
    // A delivery tag with a null or empty image URL gets height 0, otherwise 14; with three tags
    // lastIndex is 2, so only indices 0 and 1 get a divider. The brand row never carries
    // additional tag text.
    return SearchResultPageItemCardData(
        cardType = viewMode,
        eventTagText = eventTag?.tagText,
        eventTagBgColor = ColorParser.parseToComposeColorOrNull(eventTag?.tagBgColor),
        itemImageUrl = item.itemImageHQ.orEmpty(),
        badgeImageUrl = item.imageTagForEvent?.imageUrl,
        badgeImageContentDescription = item.imageTagForEvent?.altText,
        hookingMessageDisplayText = item.hookingTag?.toImmutableList(),
        hookingMessageBgColor = ColorParser.parseToComposeColorOrNull(item.hookingTagBgColor),
        // The sale price and its unit on one row.
        priceData = price?.title?.let { salePrice ->
            CommonPriceUiData.CommonPriceUiBaseData(
                persistentListOf(
                    CommonPriceUiData.CommonPriceRowInfo(
                        isFlowRow = false,
                        uiDataList = persistentListOf(
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(normalText = salePrice, isBold = true, textSize = 16),
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(normalText = price.label, textSize = 13, isAlignedByBaseLine = true),
                        ),
                    ),
                ),
            )
        },
        // A divider follows every tag but the last.
        deliveryTagUiState = DeliveryTagUiState(
            isVisible = deliveryTags.isNotEmpty(),
            tags = deliveryTags.mapIndexed { index, tag ->
                DeliveryTagItem(
                    itemImageUrl = tag.image?.imageUrl,
                    height = if (tag.image?.imageUrl.isNullOrEmpty()) 0 else 14,
                    itemTextDisplayText = tag.text,
                    showItemDivider = index < deliveryTags.lastIndex,
                    altText = tag.image?.altText,
                )
            },
        ),
        transDisplayInfoUiData = item.transDisplayInfoList?.toImmutableList(),
        starReviewRowData = StarReviewRowData(
            rate = score?.takeIf { it.isScoreVisible }?.let { AnnotatedString(it.score.toString()) },
            buyCountText = score?.payCount?.text?.let { AnnotatedString(it) },
            isVisibleRate = score?.isScoreVisible == true,
            scoreDescription = score?.scoreDescription,
        ),
        lmoDataList = item.benefitTags?.toImmutableList(),
        adTagImageUrl = item.adTag?.imageUrl,
        adTagPopoverText = item.adTag?.tooltip,
        customsInfo = item.customsInfo?.let {
            // Tooltip title and body stay null when the tooltip is absent, while the display text
            // comes through whenever customs info exists.
            CustomsInfo(infoText = it.displayText, tooltipTitleText = it.tooltip?.title, tooltipContentText = it.tooltip?.body)
        },
        brandIconTitleTextData = BrandIconTitleTextData(
            brandText = item.brand?.text,
            additionalTagImageUrl = item.sellerOfficialTag?.image?.imageUrl,
            additionalTagImageAltText = item.sellerOfficialTag?.image?.altText,
            additionalTagText = null,
            itemText = item.item?.text,
        ),
        nudgingSignal = item.nudgingSignal?.toImmutableList(),
    )
}
