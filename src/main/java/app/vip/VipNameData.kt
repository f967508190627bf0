/*
 * Collects the item name, brand, shop, favorite state and deal tags for one item header. The
 * Immutable annotation promises Compose that an instance never changes after construction, so it
 * can treat equal instances as unchanged.
 */
package app.vip

import androidx.compose.runtime.Immutable

@Immutable
data class VipNameData(
    val itemNo: String?,
    val itemName: String?,
    val brand: BrandData?,
    val brandV2: BrandV2?,
    val sellerShopInfo: VipHeaderInfo?,
    val isFavoriteItem: Boolean,
    val isFavoriteBtnEnabled: Boolean,
    val bigSmileImageUrl: String?,
    val originInfoFoodData: String?,
    val dealTags: List<DealTag>?,
) {
    /**
     * Prints all ten properties in declaration order.
     */
    override fun toString(): String {
        return "VipNameData(itemNo=$itemNo, itemName=$itemName, brand=$brand, brandV2=$brandV2, sellerShopInfo=$sellerShopInfo, isFavoriteItem=$isFavoriteItem, isFavoriteBtnEnabled=$isFavoriteBtnEnabled, bigSmileImageUrl=$bigSmileImageUrl, originInfoFoodData=$originInfoFoodData, dealTags=$dealTags)"
    }
}
