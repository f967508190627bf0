/*
 * Models coupon pricing and coupon banner data, read from JSON through Gson names, and decides
 * whether a coupon-applied price can be shown. updateCouponAppliedPriceVisible compares this data
 * with a VipDetail's price and discountPrice. It stores the result in isCouponAppliedPriceVisible
 * and may drop guide-nudge entries from defaultCouponBannerInfos. Callers should run it before
 * reading either one. The applied-discount classes are Parcelable, and their view-state fields are
 * left out of the parcel.
 */
package app.vip

import android.os.Parcelable
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.parseNumber
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.tracking2.UtsTrackingData

data class CouponInfo(
    @SerializedName("priceInfo")
    val priceInfo: CouponApplicationPriceInfo?,
    @SerializedName("appliedDiscountInfo")
    val appliedDiscountInfo: CouponApplicationDiscountInfo?,
    @SerializedName("couponBannerInfos")
    val couponBannerInfos: List<CouponBannerInfo>?,
    @SerializedName("defaultCouponBannerInfos")
    var defaultCouponBannerInfos: List<CouponBannerInfo>?,
    @SerializedName("targetItemPrice")
    val targetItemPrice: String?
) {
    /**
     * Mutable holder with no logic in this class; it stays null until something outside assigns
     * it.
     */
    var checkedBanners: List<DiffItem<*>>? = null
    /**
     * Stays false until updateCouponAppliedPriceVisible runs, since only that method writes it.
     */
    var isCouponAppliedPriceVisible: Boolean = false
        private set

    /**
     * Requires three things: the parsed targetItemPrice equals price, discountPrice is greater
     * than the parsed coupon price, and the coupon price is above zero. For example, with
     * targetItemPrice "10000", price 10000, discountPrice 9000 and priceInfo.price "8500", all
     * three hold and the method returns true. A null targetItemPrice never equals a non-null
     * price, and a missing coupon price is read as 0, so the last check fails.
     */
    fun updateCouponAppliedPriceVisible(vipDetail: VipDetail): Boolean {
        val price = vipDetail.price
        val discountPrice = vipDetail.discountPrice

        val isCouPriceSameWithItemPrice =
            targetItemPrice?.parseNumber()?.toLong() == price
        val isAppliedDiscountPossible =
            discountPrice > (this.priceInfo?.price?.parseNumber()?.toLong() ?: 0L)
        val isFinalDiscountAvailable =
                (this.priceInfo?.price?.parseNumber()?.toInt() ?: 0) > 0

        // Guide nudges are dropped when the coupon price cannot be shown
        if (!isCouPriceSameWithItemPrice || !isFinalDiscountAvailable)
            // Replaces the list instead of editing it in place, and a null list stays null. The
            // pruning cannot be undone: a later call that passes all checks will not bring back
            // the removed nudge entries.
            defaultCouponBannerInfos = defaultCouponBannerInfos?.filter {
                it.guideNudge == null
            }

        // Every condition must hold. Failing only isAppliedDiscountPossible hides the price but
        // keeps the guide nudges.
        isCouponAppliedPriceVisible =
            isCouPriceSameWithItemPrice && isAppliedDiscountPossible && isFinalDiscountAvailable

        return isCouponAppliedPriceVisible
    }

    data class CouponApplicationPriceInfo(
        @SerializedName("price")
        val price: String?,
        @SerializedName("originPrice")
        val originPrice: String?,
        @SerializedName("priceColor")
        val priceColor: String?,
        @SerializedName("priceDescription")
        val priceDescription: String?,
        @SerializedName("priceDescriptionColor")
        val priceDescriptionColor: String?,
        @SerializedName("iconUrl")
        val iconUrl: String?,
        @SerializedName("bigSmileDayPriceBox")
        val bigSmileDayPriceBox: BigSmileDayPriceBox?,
    ) {
        data class BigSmileDayPriceBox(
            @SerializedName("gradientStartColor")
            val gradientStartColor: String?,
            @SerializedName("gradientEndColor")
            val gradientEndColor: String?,
            @SerializedName("iconUrl")
            val iconUrl: String?,
            @SerializedName("titleText")
            val titleText: List<DisplayText>? = null,
            @SerializedName("benefitText")
            val benefitText: List<DisplayText>? = null,
        ) {
            /**
             * Hand-written equality over all five constructor fields. The DisplayText lists are
             * compared with List equality, so equal contents in the same order count as equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BigSmileDayPriceBox) return false

                if (gradientStartColor != other.gradientStartColor) return false
                if (gradientEndColor != other.gradientEndColor) return false
                if (iconUrl != other.iconUrl) return false
                if (titleText != other.titleText) return false

                return benefitText == other.benefitText
            }

            override fun hashCode(): Int {
                // Combines the same five fields that equals checks, with a multiplier of 31, and
                // counts a null field as 0, so objects that are equal get equal hashes.
                var result = gradientStartColor?.hashCode() ?: 0
                result = 31 * result + (gradientEndColor?.hashCode() ?: 0)
                result = 31 * result + (iconUrl?.hashCode() ?: 0)
                result = 31 * result + (titleText?.hashCode() ?: 0)
                result = 31 * result + (benefitText?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "BigSmileDayPriceBox(" +
                    "gradientStartColor=$gradientStartColor" +
                    ", gradientEndColor=$gradientEndColor" +
                    ", iconUrl=$iconUrl" +
                    ", titleText=$titleText" +
                    ", benefitText=$benefitText" +
                    ")"
            }
        }
    }

    /**
     * Parcelize writes and reads only the constructor properties of this class and its nested
     * classes.
     */
    @Parcelize
    data class CouponApplicationDiscountInfo(
        @SerializedName("title")
        val title: String?,
        @SerializedName("originPrice")
        val originPrice: String?,
        @SerializedName("couponAppliedPrice")
        val couponAppliedPrice: String?,
        @SerializedName("themeColor")
        val themeColor: String?,
        @SerializedName("appliedDiscounts")
        val appliedDiscounts: List<AppliedDiscount>?,
        @SerializedName("tracking")
        val tracking: CouponPriceInfoTracking?
    ) : Parcelable {
        @Parcelize
        data class AppliedDiscount(
            @SerializedName("title")
            val title: String?,
            @SerializedName("iconUrl")
            val iconUrl: String?,
            @SerializedName("discountPrice")
            val discountPrice: String?
        ) : Parcelable {
            /**
             * Body properties marked IgnoredOnParcel are not written. After unparceling,
             * needDivider is false and both colors are null until they are set again.
             */
            @IgnoredOnParcel
            var needDivider: Boolean = false
                private set

            @IgnoredOnParcel
            var themeColor: String? = null

            @IgnoredOnParcel
            var titleColor: String? = null
                private set

            /**
             * Sets needDivider; once true, nothing in this class turns it back to false.
             */
            fun showDivider() {
                needDivider = true
            }

            /**
             * Sets titleColor to a fixed gray hex value, the only value this class ever writes to
             * it.
             */
            fun setDefaultTitleColor() {
                titleColor = "#9e9e9e"
            }
        }

        @Parcelize
        data class CouponPriceInfoTracking(
            @SerializedName("openInfo")
            val openInfo: UtsTrackingData?,
            @SerializedName("closeInfo")
            val closeInfo: UtsTrackingData?
        ) : Parcelable
    }

    /**
     * Pairs an optional coupon banner with an optional guide nudge. Entries whose guideNudge is
     * non-null are the ones updateCouponAppliedPriceVisible can remove from
     * defaultCouponBannerInfos.
     */
    data class CouponBannerInfo(
        @SerializedName("couponBanner")
        val couponBanner: CouponBanner?,
        @SerializedName("guideNudge")
        val guideNudge: GuideNudge?
    ) {
        data class CouponBanner(
            @SerializedName("texts")
            val texts: List<DisplayText>?,
            @SerializedName("themeColor")
            val themeColor: String?,
            @SerializedName("buttonTexts")
            val buttonTexts: List<DisplayText>?,
            @SerializedName("landingUrl")
            val landingUrl: String?,
            @SerializedName("isAllCouponDownloaded")
            val isAllCouponDownloaded: Boolean?,
            @SerializedName("landingRequestBody")
            val landingRequestBody: String?,
            @SerializedName("tracking")
            val tracking: CouponTracking?
        )

        data class GuideNudge(
            @SerializedName("priceTexts")
            val priceTexts: List<DisplayText>?,
            @SerializedName("iconUrl")
            val iconUrl: String?,
            @SerializedName("descriptions")
            val descriptions: List<DisplayText>?,
            @SerializedName("landingUrl")
            val landingUrl: String?,
            @SerializedName("isQuickPass")
            val isQuickPass: Boolean?,
            @SerializedName("themeColor")
            val themeColor: String?,
            @SerializedName("arrowColor")
            val arrowColor: String?,
            @SerializedName("tracking")
            val tracking: CouponTracking?
        )

        /**
         * Holds button tracking data and is used by both CouponBanner and GuideNudge.
         */
        data class CouponTracking(
            @SerializedName("button")
            val button: UtsTrackingData?
        )
    }
}
