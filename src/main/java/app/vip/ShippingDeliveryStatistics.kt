/*
 * Holds a shipping and delivery section read from JSON through Gson's SerializedName keys, and
 * presents it to the detail screen through the DetailInfo interface. Fee data is supplied
 * separately through setFeeList. Until then, every property derived from fees returns null or
 * false. The expanded flag is written by setExpanded and read back as isLoading. The nested
 * ArrivalStatistics adapts its statistic rows for an ItemListProvider list.
 */
package app.vip

import app.recentview.ui.ItemListProvider
import app.recentview.ui.ItemSummary
import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DetailInfo
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * highlightText has no default value, so any Kotlin caller of this constructor must pass it
 * explicitly.
 */
data class ShippingDeliveryStatistics(
    @SerializedName("ShippingImageUrl")
    val shippingImageUrl: String? = null,
    @SerializedName("TransType")
    private val transType: String? = null,
    @SerializedName("DisplayType")
    private val displayType: String? = null,
    @SerializedName("ExpectedDepartureDate")
    val expectedDepartureDate: List<DisplayText>? = null,
    @SerializedName("HighlightText")
    private val highlightText: String?,
    @SerializedName("TodayTagInfo")
    private val todayTagInfo: String? = null,
    @SerializedName("TodayTagImage")
    private val todayTagImage: String? = null,
    @SerializedName("ShippingInfo")
    private val strShippingInfo: String? = null,
    @SerializedName("Condition")
    val condition: String? = null,
    @SerializedName("IconInfo")
    val iconInfo: List<String>? = null,
    @SerializedName("ArrivalStatistics")
    val arrivalStatistics: ArrivalStatistics? = null,
    @SerializedName("IconPopup")
    private val iconPopup: UtsTrackingData? = null,
    @SerializedName("DifferentialInfoExpend")
    private val differentialInfoExpend: UtsTrackingData? = null,
    @SerializedName("ArrivalStatisticsExpend")
    private val arrivalStatisticsExpend: UtsTrackingData? = null,
    @SerializedName("TitleTag")
    val titleTag: List<DisplayText>? = null,
    @SerializedName("ExceptionAlterText")
    val exceptionHandlingDisplayText: List<DisplayText>? = null,
    @SerializedName("TransInfoDealTag")
    private val transInfoDealTag: DealTag? = null,
) : DetailInfo {

    val hasTitleTag: Boolean
        get() = !titleTag.isNullOrEmpty()

    // Declared in the class body, so it is excluded from the data class equals, hashCode and copy;
    // a copy() starts with feeList null.
    private var feeList: List<ShippingFee>? = null

    // Only the first fee entry is read; a null or empty list gives null through getOrNull(0)
    // instead of throwing.
    override val deliveryInfo: ShippingInfo?
        get() = feeList?.getOrNull(0)?.info

    override val noticeInfo: UtsTrackingData?
        get() = arrivalStatisticsExpend

    fun getShippingInfoNudgeText(): List<DisplayText>? {
        return deliveryInfo?.shippingInfoNudgeText
    }

    fun setFeeList(feeList: List<ShippingFee>?) {
        this.feeList = feeList
    }

    // Like feeList, this flag lives outside the constructor, so copies reset it to false and
    // equality ignores it.
    private var deliveryInfoShown = false

    var isDeliveryInfoShown: Boolean
        get() = deliveryInfoShown
        set(value) {
            deliveryInfoShown = value
        }

    fun getDeliveryText(): String? {
        return feeList?.getOrNull(0)?.backwoodsDelivery?.text
    }

    val titleInfo: TextInfo?
        get() = feeList?.getOrNull(0)?.info?.title

    // The == true comparison turns a null detail or null deliveryInfo into false, so this is true
    // only for a non-empty detail.
    val hasTitleContents: Boolean
        get() = deliveryInfo?.detail?.isNotEmpty() == true

    override val bannerInfo: UtsTrackingData?
        get() = differentialInfoExpend

    override val sellerBadge: DealTag?
        get() = transInfoDealTag

    override val extraInfo: UtsTrackingData?
        get() = iconPopup

    // The delivery popover reads the same fields under its own names.
    override val label: String? get() = shippingImageUrl
    override val subtitle: String? get() = condition
    override val badge: ArrivalStatistics? get() = arrivalStatistics
    override val infoItems: List<DisplayText>? get() = expectedDepartureDate
    override val labels: List<String>? get() = iconInfo
    override val trackingItems: List<DisplayText>? get() = exceptionHandlingDisplayText
    // isExpandable depends on fee data, so it stays false until setFeeList supplies a first entry
    // with detail content.
    override val isExpandable: Boolean get() = hasTitleContents
    // isLoading returns the same flag that setExpanded writes below.
    override val isLoading: Boolean get() = isDeliveryInfoShown
    override val descriptionItems: List<DisplayText>? get() = titleTag
    override val tagText: String? get() = getDeliveryText()
    override val isSelected: Boolean get() = hasTitleTag
    override val statistics: TextInfo? get() = titleInfo
    override val popoverItems: List<DisplayText>? get() = getShippingInfoNudgeText()

    override fun setExpanded(expanded: Boolean) {
        isDeliveryInfoShown = expanded
    }

    // isExpanded is nullable, and null is treated as expanded by isVisible.
    data class ArrivalStatistics(
        @SerializedName("CoreText")
        private val coreText: String?,
        @SerializedName("Statistics")
        private val statistics: List<Statistic>?,
        private var isExpanded: Boolean?,
        @SerializedName("StatisticNoticeText")
        private val statisticNoticeText: String?
    ) : ItemListProvider {

        /**
         * When StatisticNoticeText is missing, a fixed notice string is shown; a missing CoreText
         * gives an empty title.
         */
        override val subtitle: String get() = statisticNoticeText ?: "배송 분석 시스템으로 예측되었습니다."
        /**
         * A List<Statistic> can be returned as List<ItemSummary> because Kotlin's List is
         * covariant; a null list stays null.
         */
        override val itemSummaries: List<ItemSummary>? get() = statistics
        override val title: String get() = coreText ?: ""

        data class Statistic(
            @SerializedName("Text")
            private val text: String?,
            @SerializedName("Statistic")
            private val statistic: Int,
            @SerializedName("Selected")
            private val selected: Boolean
        ) : ItemSummary {

            /**
             * A null Text becomes an empty name, so consumers always get a non-null String.
             */
            override val name: String get() = text ?: ""
            override val isEnabled: Boolean get() = selected
            override val count: Int get() = statistic
        }

        // Expanded unless explicitly collapsed
        override val isVisible: Boolean
            get() = isExpanded ?: true

        /**
         * After the first call, the stored value replaces the null default, so isVisible follows
         * it from then on.
         */
        fun setExpanded(isExpanded: Boolean) {
            this.isExpanded = isExpanded
        }
    }
}
