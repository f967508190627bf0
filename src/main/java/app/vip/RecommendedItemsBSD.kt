/*
 * Describes a JSON payload for a block of recommended items, read through Gson's SerializedName
 * keys: one header, a list of tabs that each carry their own header and item list, and one button
 * with a landing URL. Tracking data sits at the root, on the button, on each tab header, on each
 * item and on an item's cart info, so each level can report its own event. Nearly every field is
 * nullable, so code that reads this model has to handle any missing part.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Root of the payload. The JSON keys are capitalized while the Kotlin properties are camel case,
 * so a property can be renamed freely, but changing a SerializedName string breaks the mapping.
 */
data class RecommendedItemsBsd(
    @SerializedName("Header")
    val header: Header?,
    @SerializedName("Tabs")
    val tabs: List<Tab>?,
    @SerializedName("Button")
    val button: Button?,
    @SerializedName("Tracking")
    val tracking: UtsTrackingData?
) {
    /**
     * Top banner with an optional icon, styled text segments and a two-stop gradient background.
     */
    data class Header(
        @SerializedName("IconUrl")
        val iconUrl: String?,
        @SerializedName("Text")
        val text: List<DisplayText>?,
        @SerializedName("BgColor")
        val bgColor: BgColor?
    ) {
        /**
         * Gradient start and end colors are kept as raw strings and are not parsed here.
         */
        data class BgColor(
            @SerializedName("GradationStart")
            val gradationStart: String?,
            @SerializedName("GradationEnd")
            val gradationEnd: String?
        )
    }

    /**
     * Call-to-action with its own text, destination URL and tracking, kept apart from the root
     * tracking.
     */
    data class Button(
        @SerializedName("Text")
        val text: List<DisplayText>?,
        @SerializedName("LandingUrl")
        val landingUrl: String?,
        @SerializedName("Tracking")
        val tracking: UtsTrackingData?
    )

    /**
     * Each tab pairs a header with the items listed under it; a null or empty itemList leaves the
     * tab with no items.
     */
    data class Tab(
        @SerializedName("Header")
        val header: TabHeader?,
        @SerializedName("ItemList")
        val itemList: List<Item>?
    ) {
        /**
         * The property seq reads the JSON key SeqNo. The last three properties default to null, so
         * Kotlin callers may leave them out of the constructor call.
         */
        data class Item(
            @SerializedName("SeqNo")
            val seq: String?,
            @SerializedName("ItemNo")
            val itemNo: String?,
            @SerializedName("ItemName")
            val itemName: String?,
            @SerializedName("ImageUrl")
            val imageUrl: String?,
            @SerializedName("LandingUrl")
            val landingUrl: String?,
            @SerializedName("BigSmileImageUrl")
            val bigSmileImageUrl: String?,
            @SerializedName("ItemType")
            val itemType: String?,
            @SerializedName("PriceInfo")
            val priceInfo: PriceInfo?,
            @SerializedName("ReviewStarPoint")
            val reviewStarPoint: String?,
            @SerializedName("ReviewCountText")
            val reviewCountText: List<DisplayText>?,
            @SerializedName("Tracking")
            val tracking: UtsTrackingData?,
            @SerializedName("CartInfo")
            val cartInfo: CartInfo? = null,
            @SerializedName("AdditionalFeeText")
            val additionalFeeText: DisplayText? = null,
            @SerializedName("AdditionalFeeImageUrl")
            val additionalFeeImageUrl: String? = null,
            ) {
            /**
             * Both cart flags default to false when a Kotlin caller builds this without those
             * arguments.
             */
            data class CartInfo(
                @SerializedName("IsCartVisible")
                val isCartVisible: Boolean = false,
                @SerializedName("IsSmileDelivery")
                val isSmileDelivery: Boolean = false,
                @SerializedName("CartTracking")
                val cartTracking: UtsTrackingData?
            )
            /**
             * Each price part is a list of DisplayText segments, so a single label can mix styles.
             */
            data class PriceInfo(
                @SerializedName("TagIconUrl")
                val tagIconUrl: String?,
                @SerializedName("PriceDescription")
                val priceDescription: List<DisplayText>?,
                @SerializedName("OriginPriceText")
                val originPrice: List<DisplayText>?,
                @SerializedName("PriceText")
                val priceTexts: List<DisplayText>?,
                @SerializedName("DiscountRateText")
                val discountRateText: List<DisplayText>?,
                @SerializedName("AdditionalInfo")
                val additionalInfo: List<DisplayText>?
            )
        }

        /**
         * title is the only non-nullable property in the model, and its JSON key is Text.
         */
        data class TabHeader(
            @SerializedName("Text")
            val title: String,
            @SerializedName("BgColor")
            val bgColor: TabOnOffColor?,
            @SerializedName("TextColor")
            val textColor: TabOnOffColor?,
            @SerializedName("Tracking")
            val tracking: UtsTrackingData?
        ) {
            /**
             * Holds the colors for a tab's selected and unselected states.
             */
            data class TabOnOffColor(
                @SerializedName("TabOnColor")
                val tabOnColor: String?,
                @SerializedName("TabOffColor")
                val tabOffColor: String?
            )
        }
    }
}
