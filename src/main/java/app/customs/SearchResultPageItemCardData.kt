/*
 * Holds everything one search-result item card needs to render: its content fields, fixed spacing
 * and size values, and two flags derived from those fields. The @Immutable annotation tells
 * Compose to treat the class as stable, so it can skip recomposing a card whose data is unchanged.
 */
package app.customs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.main.delivery.DeliveryTagUiState
import com.ebay.kr.auction.search.v3.data.BrandIconTitleTextData
import com.ebay.kr.auction.search.v3.data.ImageTextInfo
import com.ebay.kr.auction.search.v3.data.ItemDisplay
import com.ebay.kr.auction.search.v3.data.SearchItem2
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.auction.ui.common.data.StarReviewRowData
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class SearchResultPageItemCardData(
    val cardType: ViewMode, // 카드 타입
    val eventTagText: String?,
    val eventTagBgColor: Color?,
    val itemImageUrl: String,
    val badgeImageUrl: String?,
    val badgeImageContentDescription: String?,
    val hookingMessageDisplayText: ImmutableList<DisplayText>?,
    val hookingMessageBgColor: Color?,
    val priceData: CommonPriceUiData.CommonPriceUiBaseData?,
    val deliveryTagUiState: DeliveryTagUiState?,
    val transDisplayInfoUiData: ImmutableList<ItemDisplay>?,
    val starReviewRowData: StarReviewRowData,
    val lmoDataList: ImmutableList<ImageTextInfo>?,
    val adTagImageUrl: String?,
    val adTagPopoverText: String?,
    val customsInfo: CustomsInfo?,
    val brandIconTitleTextData: BrandIconTitleTextData,
    val nudgingSignal: ImmutableList<SearchItem2.BlockTag>?,
) {
    /**
     * These layout values are body properties, not constructor parameters, so equals, hashCode and
     * copy ignore them, and every instance holds the same values.
     */
    val eventTagPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp)
    val hookingMessageHeight = 22.dp
    /**
     * Plain Int with no unit attached, unlike the dp values around it.
     */
    val hookingMessageFontSize = 11
    val priceUiPadding = PaddingValues(top = 4.dp)
    val deliveryTagPadding = PaddingValues(top = 4.dp)
    val transDisplayTextSize = 12
    val transDisplayLineHeight = 16
    val transDisplayImageSize = 14.dp
    val starReviewRowPadding = PaddingValues(top = 4.dp)
    val lmlListPadding = PaddingValues(top = 6.dp)
    val cartButtonPadding = PaddingValues(start = 8.dp)

    /**
     * True when a delivery tag exists and is visible, or when customs info is present. A null tag
     * with null customs info gives false.
     */
    val hasDeliveryTagOrCustoms: Boolean
        get() = deliveryTagUiState?.isVisible == true || customsInfo != null

    val isListCard: Boolean
        get() = cardType == ViewMode.LIST

    /**
     * The empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
