/*
 * Holds the display values for one deal card, with the favorite flags kept as Compose state so
 * that changing them redraws the card without replacing the item.
 */
package app.department

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
data class DepartmentStoreDealItemData(
    val headerLogoUrl: String? = null,
    val headerLogoText: String? = null,
    val itemImageUrl: String? = null,
    val itemBadgeUrl: String? = null,
    val itemBadgeContentDescription: String? = null,
    val itemMainText: String? = null,
    val itemDiscountRate: String? = null,
    val itemOtherTypeText: String? = null,
    val itemOtherTypeColor: String? = null,
    val itemDiscountPrice: String = "",
    val itemOriginalPrice: String? = null,
    val itemShippingInfoText: String? = null,
    val itemPayCountText: String? = null,
    val isFavorite: MutableState<Boolean> = mutableStateOf(false),
    val isFavoriteEnabled: MutableState<Boolean> = mutableStateOf(true),
    val isFreeShipping: Boolean = false
) {
    /**
     * Writes to the shared state object in place. Because copy() reuses the same MutableState, any
     * copies of this item see the change too.
     */
    fun updateFavoriteEnabled(enabled: Boolean) {
        isFavoriteEnabled.value = enabled
    }
}
