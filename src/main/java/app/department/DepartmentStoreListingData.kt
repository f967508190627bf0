/*
 * Describes the JSON payload of a department store listing. Gson maps each @SerializedName key
 * onto a Kotlin property, giving a list of large categories and a list of corner deals. Each deal
 * holds one item and two ServiceTracking codes. Every property is either nullable or a Boolean
 * with a default, so keys missing from the JSON leave null or false.
 */
package app.department

import app.vip.ServiceTracking
import com.google.gson.annotations.SerializedName

/**
 * Both lists default to null, so callers must treat a missing list apart from an empty one.
 */
data class DepartmentStoreListingData(
    @SerializedName("LargeCategories")
    val largeCategories: List<CategoryData>? = null,
    @SerializedName("CornerDeals")
    val cornerDeals: List<DepartmentCornerDeal>? = null
) {
    /**
     * One promoted deal. The item and both tracking codes are optional, so a deal may arrive
     * without an item at all.
     */
    data class DepartmentCornerDeal(
        @SerializedName("Item")
        val item: DepartmentDealItem? = null,
        @SerializedName("LogoAreaCode")
        val logoAreaCode: ServiceTracking? = null,
        @SerializedName("AreaCode")
        val areaCode: ServiceTracking? = null
    ) {
        /**
         * Prices, discount rate and pay count come in as strings, so they are shown as given and
         * need parsing before any arithmetic. Only isFavoriteItem and favoriteAreaCode are var, so
         * favorite state can change after parsing while every other field stays fixed. The private
         * fields are filled from JSON but cannot be read from outside this class.
         */
        data class DepartmentDealItem(
            @SerializedName("ItemNo")
            val itemNo: String?,
            @SerializedName("IsFreeShipping")
            val isFreeShipping: Boolean = false,
            @SerializedName("Is3PL")
            private val is3PL: Boolean = false,
            @SerializedName("IsFavoriteItem")
            var isFavoriteItem: Boolean = false,
            @SerializedName("FavoriteAreaCode")
            var favoriteAreaCode: ServiceTracking? = null,
            @SerializedName("ServiceText")
            val serviceText: String?,
            @SerializedName("ItemImageUrl")
            val itemImageUrl: String?,
            @SerializedName("ItemImageText")
            private val itemImageText: String?,
            @SerializedName("SellPrice")
            val sellPrice: String?,
            @SerializedName("DiscountPrice")
            val discountPrice: String?,
            @SerializedName("DcRate")
            val dcRate: String?,
            @SerializedName("PayCount")
            val payCount: String?,
            @SerializedName("LogoImageUrl")
            val logoImageUrl: String?,
            @SerializedName("LogoText")
            val logoText: String?,
            @SerializedName("IsSmileCashBackRateVisible")
            private val isSmileCashBackRateVisible: Boolean = false,
            @SerializedName("SmileCashBackRate")
            private val smileCashBackRate: String?,
            @SerializedName("SmileCashBackRateText")
            private val smileCashBackRateText: String?,
            @SerializedName("RewardText")
            private val rewardText: String?,
            @SerializedName("RewardHighlight")
            private val rewardHighlight: String?,
            @SerializedName("RewardLogo")
            private val rewardLogo: String?,
            @SerializedName("PricePrefixText")
            val pricePrefixText: String?,
            @SerializedName("PricePrefixColor")
            val pricePrefixColor: String?,
            @SerializedName("ShopUrl")
            val shopUrl: String?,
            @SerializedName("ShopId")
            private val shopId: String?,
            @SerializedName("IsBigSmileItem")
            val isBigSmileItem: Boolean = false,
            @SerializedName("BigSmileImageUrl")
            val bigSmileImageUrl: String?,
            @SerializedName("BigSmileImageAltText")
            val bigSmileImageAltText: String?,
            @SerializedName("ShippingInfoText")
            val shippingInfoText: String?
        )
    }
}
