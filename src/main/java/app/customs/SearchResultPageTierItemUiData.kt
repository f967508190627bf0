/*
 * Holds one item's display-ready values; delivery tags and customs info are nullable, so the UI
 * must handle their absence.
 */
package app.customs

import androidx.compose.runtime.Immutable
import com.ebay.kr.mage.ui.common.ImageDisplayText

/**
 * UI용으로 가공된 아이템 1개 데이터
 */
@Immutable
data class SearchResultPageTierItemUiData(
    val imageUrl: String,
    val itemName: String,
    val price: String,
    val priceUnit: String,
    val deliveryTags: List<ImageDisplayText>?,
    val customsInfo: CustomsInfo?
) {
    companion object
}
