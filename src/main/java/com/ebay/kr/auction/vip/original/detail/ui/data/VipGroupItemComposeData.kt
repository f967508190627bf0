/*
 * Carries the display state of one group item as an immutable value, with defaults giving an empty
 * list-layout entry. Price and fee texts are composable producers, not strings, so they are built
 * only when read inside composition; each defaults to the shared empty producer.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText

@Immutable
data class VipGroupItemComposeData(
    val type: LayoutType = LayoutType.LIST,
    val isSelectedItem : Boolean = false,
    val isStarDeliveryItem : Boolean = false,
    val imageUrl : String = "",
    val labelText : String = "",
    val isAppendItemLabelPrefix : Boolean = true,
    val itemName : String = "",
    val mainPriceText : @Composable () -> AnnotatedString = EmptyAnnotatedText,
    val subPriceText : @Composable () -> AnnotatedString = EmptyAnnotatedText,
    val additionalFeeImageUrl : String?= null,
    val additionalFeeText : @Composable () -> AnnotatedString = EmptyAnnotatedText,
    val additionalFeeContentDescription : String?= null,
    val subPriceTextTest : List<DisplayText>? = null,
    val showBadge: Boolean = false,
    val badgeImageUrl: String? = null,
) {
    /**
     * Empty companion lets extensions be called on the type name.
     */
    companion object {}
}
