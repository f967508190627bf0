/*
 * Models, as Gson-annotated Kotlin classes, the JSON for one item tab element: header text and
 * logo, item cards with counts, an optional action button and bottom button, and tracking data at
 * several levels. Each JSON key maps to a property through @SerializedName, and nested classes
 * model the buttons and their payloads. Mutable properties declared outside the constructors hold
 * state kept after parsing, such as the selected page, an error flag and bottom-button paging.
 */
package app.item

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

data class ItemTabElementModel(
    // item_tab headers model
    @SerializedName("Title") private val title: String?,
    @SerializedName("LogoTitle") private val logoTitle: String?,
    @SerializedName("LogoImageUrl") private val logoImageUrl: String?,
    @SerializedName("LogoImageAltText") private val logoImageAltText: String?,
    // item_tab model
    @SerializedName("Items") private val items: List<ItemCard>?,
    @SerializedName("ItemCount") private val itemCount: Int = 0,
    @SerializedName("MinItemCount") private val minItemCount: Int = 0,
    @SerializedName("ActionButton") private val actionButton: ActionButtonComponentModel?,
    @SerializedName("BottomButton") private val bottomButton: BottomButtonModel?,
    @SerializedName("Uts") private val uts: UtsTrackingData?,
) {
    /**
     * Declared in the class body, so the data class's equals, hashCode, toString and copy ignore
     * it.
     */
    var selectedPage: Int = 0
    /**
     * A coupon payload and a URL landing payload can both be present; ButtonType's constants name
     * those two kinds.
     */
    data class ActionButtonComponentModel(
        @SerializedName("ButtonType") private val buttonComponentType: ButtonComponentType?,
        @SerializedName("CouponEventData") val couponEventData: CouponEventData?,
        @SerializedName("UrlLandingData") val urlLandingData: UrlLandingData?,
        @SerializedName("CouponEventApplyUrl") private val couponEventApplyUrl: String?,
        @SerializedName("CouponEventApplyResultButtonTexts") val couponEventApplyResultButtonTexts: List<ResultButtonText>?,
        @SerializedName("TextColor") val textColor: String?,
        @SerializedName("BorderColor") val borderColor: String?,
        @SerializedName("ActionThemeType") private val actionThemeType: String?,
        @SerializedName("LottieLoadingJsonUrl") val lottieLoadingJsonUrl: String?,
        @SerializedName("Uts") val uts: UtsTrackingData? = null,
    ) {
        private var moduleSeq = 0

        /**
         * Stays false until setError runs; no code in this class sets it back to false.
         */
        var error = false
        var smileButton = true

        fun setError(){ error = true }

        // The display label is passed in but not stored.
        enum class ButtonComponentType(code: String) {
            UnKnown(""),
            Eid("쿠폰"),
            UrlLanding("Url랜딩"),
        }

        /**
         * The counts, the flags and eid are var, so they can change after parsing.
         */
        data class CouponEventData(
            @SerializedName("Eid") private var eid: Int,
            @SerializedName("AvailableCouponCount") var availableCouponCount: Int,
            @SerializedName("IsCouponDownload") var isCouponDownload: Boolean,
            @SerializedName("IsCouponCountExpose") var isCouponCountExpose: Boolean,
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("ButtonText2") val buttonText2: String?,
            @SerializedName("EventApplyEncStr") private val eventApplyEncStr: String,
            @SerializedName("Uts") val uts: UtsTrackingData? = null,
        )

        data class ResultButtonText(
            @SerializedName("ButtonType") val buttonType: String?,
            @SerializedName("ButtonText") val buttonText: String?,
        )

        data class UrlLandingData(
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("ButtonText2") val buttonText2: String?,
            @SerializedName("LandingUrl") val landingUrl: String,
            @SerializedName("Uts") val uts: UtsTrackingData? = null,
        )
    }

    /**
     * A plain class rather than a data class, so two instances are equal only when they are the
     * same object.
     */
    class BottomButtonModel(
        @SerializedName("Text") val text: String? = null,
        @SerializedName("LandingUrl") val value: String? = null,
        @SerializedName("PageCount") private val pageCount: Int = 0,
        @SerializedName("ButtonType") private val buttonType: BottomButtonType = BottomButtonType.Unknown,
        @SerializedName("Uts") val uts: UtsTrackingData?,
    ) {
        var selectedColorCode: String? = null

        var useTitleButton: Boolean = false

        /**
         * Bottom Button pagination
         */
        var page = -1
        /**
         * Starts at -1, as page does; no code in this model assigns either of them.
         */
        var maxPage = -1

        enum class BottomButtonType {
            @SerializedName("Unknown")
            Unknown,

            @SerializedName("More")
            More,

            @SerializedName("UrlLanding")
            UrlLanding
        }
    }

    data class ItemTabHeadersElementModel(
        private val title: String?,
        private val logoTitle: String?,
        private val logoImageUrl: String?,
    )
}
