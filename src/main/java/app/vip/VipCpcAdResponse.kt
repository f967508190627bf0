/*
 * Gson-mapped model for a response carrying two optional CPC ad blocks, each with a title, an
 * optional info popup, a list of items and block-level tracking. Each item implements DiffItem so
 * it can be compared in a list, and it works out its own display price from either its regular or
 * its rental pricing.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.data.ATSImpression
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.formatThousands
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.google.gson.annotations.SerializedName

/**
 * Both blocks are nullable, so callers must handle either one being absent from the response.
 */
data class VipCpcAdResponse(
    @SerializedName("vipVtInfo") val vipVtInfo: VipCpcInfo? = null,
    @SerializedName("vipBtInfo") val vipBtInfo: VipCpcInfo? = null,
) {
    data class VipCpcInfo(
        @SerializedName("title") val title: String?,
        @SerializedName("popupInfo") val popupInfo: PopupInfo? = null,
        @SerializedName("items") val items: List<CpcItem> = emptyList(),
        @SerializedName("tracking") val tracking: Tracking? = null,
    ) {
        /**
         * Two properties use names that differ from their JSON keys: tracking fills
         * cpcItemTracking, and metaLabels fills additionalFees.
         */
        data class CpcItem(
            @SerializedName("goodsNo") val goodsNo: String?,
            @SerializedName("goodsName") val goodsName: String?,
            @SerializedName("imageUrl") val imageUrl: String?,
            @SerializedName("bigSmileImageUrl") val bigSmileImageUrl: String?,
            @SerializedName("price") val price: String?,
            @SerializedName("itemDetailViewUrl") val itemDetailViewUrl: String?,
            @SerializedName("itemType") val itemType: String?,
            @SerializedName("isAdItem") val isAdItem: Boolean = false,
            @SerializedName("isShowAdTag") val isShowAdTag: Boolean = false,
            @SerializedName("rentalInfo") val rentalInfo: RentalInfo? = null,
            @SerializedName("tracking") val cpcItemTracking: CpcItemTracking? = null,
            @SerializedName("metaLabels") val additionalFees: List<ImageDisplayContent>? = null,
        ) : DiffItem<Any?> {
            data class RentalInfo(
                @SerializedName("monthlyRentalPrice") val monthlyRentalPrice: Int = 0,
                @SerializedName("duty") val duty: Int = 0,
            )

            /**
             * goItemDetailView holds a structured tracking payload, while clickUrl and vImpUrl are
             * plain nullable URL strings.
             */
            data class CpcItemTracking(
                @SerializedName("goItemDetailView") val goItemDetailView: UtsTrackingData? = null,
                @SerializedName("clickUrl") val clickUrl: String?,
                @SerializedName("vImpUrl") val vImpUrl: String?
            )

            override fun isItemsSame(other: Any?): Boolean {
                /**
                 * The unchecked cast throws ClassCastException when other is not a CpcItem,
                 * including when it is null.
                 */
                other as CpcItem
                /**
                 * Data-class equality compares every constructor property, so a change to any
                 * field makes two items count as different.
                 */
                return this == other
            }

            override fun isContentsSame(other: Any?): Boolean {
                // The cast still throws for an argument that is not a CpcItem.
                other as CpcItem
                return false
            }

            // Rental items show the monthly rental price instead of the regular price
            fun getDisplayPrice(): String {
                // Only the exact itemType "RentalItem" takes the monthly rental price.
                return (if (itemType == "RentalItem") {
                    "${rentalInfo?.monthlyRentalPrice}"
                } else {
                    // A null price becomes an empty string before formatting.
                    price ?: ""
                }).formatThousands()
            }
        }

        data class PopupInfo(
            @SerializedName("type") val type: PopupType? = null,
            @SerializedName("title") val title: String?,
            @SerializedName("content") val content: String?
        )

        /**
         * Gson matches the JSON type string to a constant by name and leaves the value null for an
         * unknown name.
         */
        enum class PopupType {
            Info,
            Ad
        }

        /**
         * Holds the block's tracking payloads for popup open, popup close and impression.
         */
        data class Tracking(
            @SerializedName("openPopup") val openPopup: UtsTrackingData? = null,
            @SerializedName("closePopup") val closePopup: UtsTrackingData? = null,
            @SerializedName("impression") val impression: ATSImpression? = null,
        )
    }
}
