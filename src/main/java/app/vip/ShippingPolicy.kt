/*
 * Holds shipping-related response data as Gson-mapped data classes, where each @SerializedName key
 * names the JSON field a property is read from, so a Kotlin property name can differ from its key.
 * The top-level class carries flat flags and texts, plus optional nested groups for address,
 * condition, estimated delivery, nudge and guide popover. The nested classes only hold values:
 * nothing here validates, parses or formats them. Most fields are nullable, so readers must handle
 * absent data.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import shipping.ShippingInfoText

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and an object built without arguments has both flags false and every other field null. The JSON
 * key ShippingInfo feeds hasShippingInfo and SmileShippingTrackingData feeds areaCode, so match on
 * keys, not property names, when relating this class to the payload.
 */
data class ShippingPolicy(
    @SerializedName("ShippingInfo")
    val hasShippingInfo: Boolean = false,

    @SerializedName("ShippingInfoDetailText1")
    val detailText1: String? = null,

    @SerializedName("ShippingInfoDetailText2")
    val detailText2: String? = null,

    @SerializedName("DisplayType")
    val displayType: String? = null,

    @SerializedName("TransType")
    val transType: String? = null,

    @SerializedName("SmileShippingPolicy")
    val smileShippingInfoTexts: List<ShippingInfoText>? = null,

    @SerializedName("SmileShippingNotice")
    val smileShippingNotice: String? = null,

    @SerializedName("SmileShippingNoticeColor")
    val smileShippingNoticeColor: String? = null,

    @SerializedName("SmileShippingTrackingData")
    val areaCode: AreaCode? = null,

    @SerializedName("SmileShippingTitleImageUrl")
    val smileShippingTitleImageUrl: String? = null,

    @SerializedName("SmileShippingTitleImageAltText")
    val smileShippingTitleImageAltText: String? = null,

    @SerializedName("IsSmileShipping")
    val isSmileShipping: Boolean = false,

    @SerializedName("ShippingAddress")
    val shippingAddress: ShippingAddress? = null,

    @SerializedName("ShippingCondition")
    val shippingCondition: ShippingCondition? = null,

    @SerializedName("ShippingEstimatedInfo")
    val shippingEstimatedInfo: ShippingEstimatedInfo? = null,

    @SerializedName("ShippingNudge")
    val shippingNudge: ShippingNudge? = null,

    @SerializedName("ShippingGuidePopoverInfo")
    val shippingGuidePopoverInfo: ShippingGuidePopoverInfo? = null
) {

    // Address row data with two independent tracking payloads, Tracking and SubTracking.
    // isIconHidden is the only field that cannot be null; the other parameters have no default, so
    // a direct constructor call must pass each of them.
    data class ShippingAddress(
        @SerializedName("TitleImageUrl")
        val titleImageUrl: String?,
        @SerializedName("Text")
        val text: String?,
        @SerializedName("HighlightText")
        val highlightText: String?,
        @SerializedName("HighlightTextColor")
        val highlightTextColor: String?,
        @SerializedName("LandingUrl")
        val landingUrl: String?,
        @SerializedName("SubText")
        val subText: String?,
        @SerializedName("IsIconHidden")
        val isIconHidden: Boolean = false,
        @SerializedName("Tracking")
        val tracking: UtsTrackingData?,
        @SerializedName("SubTracking")
        val subTracking: UtsTrackingData?
    )

    // text is declared var, unlike every other field in this class, so it can be replaced after
    // parsing; data-class equality includes it, so changing it changes equals and hashCode.
    // CutOffTime and ServerTime are kept as raw strings, and nothing here parses or compares them.
    data class ShippingCondition(
        @SerializedName("Text")
        var text: String?,
        @SerializedName("HighlightText")
        val highlightText: String?,
        @SerializedName("HighlightTextColor")
        val highlightTextColor: String?,
        @SerializedName("SubText")
        val subText: String?,
        @SerializedName("HighlightSubText")
        val highlightSubText: String?,
        @SerializedName("HighlightSubTextColor")
        val highlightSubTextColor: String?,
        @SerializedName("CutOffTime")
        val cutOffTime: String?,
        @SerializedName("ServerTime")
        val serverTime: String?,
        @SerializedName("RefreshTracking")
        val refreshTracking: UtsTrackingData?
    )

    // ExpectedText is a list of DisplayText segments rather than one string, so the
    // expected-delivery text can be made of several pieces.
    data class ShippingEstimatedInfo(
        @SerializedName("TagImageUrl")
        val tagImageUrl: String?,
        @SerializedName("BetaImageUrl")
        val betaImageUrl: String?,
        @SerializedName("SubText")
        val subText: String?,
        @SerializedName("ExpectedText")
        val expectedText: List<DisplayText>?
    )

    // isQuickPass and isButtonShow are nullable but default to false, so a check such as
    // isButtonShow == true treats null and false alike. Image and Button refer to the sibling
    // classes declared below.
    data class ShippingNudge(
        @SerializedName("Texts")
        val texts: List<DisplayText>?,
        @SerializedName("BackgroundColor")
        val backgroundColor: String?,
        @SerializedName("AltText")
        val altText: String?,
        @SerializedName("Image")
        val image: Image?,
        @SerializedName("Button")
        val button: Button?,
        @SerializedName("IsQuickPass")
        val isQuickPass: Boolean? = false,
        @SerializedName("IsButtonShow")
        val isButtonShow: Boolean? = false,
    )

    // Width and Height are nullable Ints taken as given; no unit or range is enforced here.
    data class Image(
        @SerializedName("ImageUrl")
        val imageUrl: String?,
        @SerializedName("Width")
        val width: Int?,
        @SerializedName("Height")
        val height: Int?
    )

    // Button label, text colour and landing target, plus the tracking payload tied to it.
    data class Button(
        @SerializedName("Text")
        val text: String?,
        @SerializedName("TextColor")
        val textColor: String?,
        @SerializedName("LandingUrl")
        val landingUrl: String?,
        @SerializedName("Tracking")
        val tracking: UtsTrackingData?
    )

    // InfoContents is a list of plain strings, while Tracking splits into separate open and close
    // events through PopoverTracking.
    data class ShippingGuidePopoverInfo(
        @SerializedName("InfoTitle")
        val infoTitle: String?,
        @SerializedName("InfoContents")
        val infoContents: List<String>?,
        @SerializedName("Tracking")
        val tracking: PopoverTracking?,
    )

    // Tracking payloads for the popover's open and close actions; either one may be null on its
    // own.
    data class PopoverTracking(
        @SerializedName("Open")
        val open: UtsTrackingData?,
        @SerializedName("Close")
        val close: UtsTrackingData?
    )
}
