package app.vip

import app.recentview.ui.ItemListProvider
import app.recentview.ui.ItemSummary
import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DetailInfo
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ShippingDeliveryStatistics(
    @SerializedName("ShippingImageUrl")
    override val shippingImageUrl: String? = null,
    @SerializedName("TransType")
    private val transType: String? = null,
    @SerializedName("DisplayType")
    private val displayType: String? = null,
    @SerializedName("ExpectedDepartureDate")
    override val expectedDepartureDate: List<DisplayText>? = null,
    @SerializedName("HighlightText")
    private val highlightText: String?,
    @SerializedName("TodayTagInfo")
    private val todayTagInfo: String? = null,
    @SerializedName("TodayTagImage")
    private val todayTagImage: String? = null,
    @SerializedName("ShippingInfo")
    private val strShippingInfo: String? = null,
    @SerializedName("Condition")
    override val condition: String? = null,
    @SerializedName("IconInfo")
    override val iconInfo: List<String>? = null,
    @SerializedName("ArrivalStatistics")
    override val arrivalStatistics: ArrivalStatistics? = null,
    @SerializedName("IconPopup")
    private val iconPopup: UtsTrackingData? = null,
    @SerializedName("DifferentialInfoExpend")
    private val differentialInfoExpend: UtsTrackingData? = null,
    @SerializedName("ArrivalStatisticsExpend")
    private val arrivalStatisticsExpend: UtsTrackingData? = null,
    @SerializedName("TitleTag")
    override val titleTag: List<DisplayText>? = null,
    @SerializedName("ExceptionAlterText")
    override val exceptionHandlingDisplayText: List<DisplayText>? = null,
    @SerializedName("TransInfoDealTag")
    private val transInfoDealTag: DealTag? = null,
) : DetailInfo {

    override val hasTitleTag: Boolean
        get() = !titleTag.isNullOrEmpty()

    // Declared outside the constructor, so it is left out of equals, hashCode, toString and
    // copy(); a copy starts with no fees until setFeeList is called again.
    private var feeList: List<ShippingFee>? = null

    // Only the first fee is read; a null or empty list gives null here, as it does in titleInfo
    // and getDeliveryText.
    override val deliveryInfo: ShippingInfo?
        get() = feeList?.getOrNull(0)?.info

    override val noticeInfo: UtsTrackingData?
        get() = arrivalStatisticsExpend

    override fun getShippingInfoNudgeText(): List<DisplayText>? {
        return deliveryInfo?.getShippingInfoNudgeText()
    }

    fun setFeeList(feeList: List<ShippingFee>?) {
        this.feeList = feeList
    }

    // Lives outside the constructor like feeList, so copy() resets it to false and it never
    // affects equality.
    private var deliveryInfoShown = false

    override var isDeliveryInfoShown: Boolean
        get() = deliveryInfoShown
        set(value) {
            deliveryInfoShown = value
        }

    override fun getDeliveryText(): String? {
        return feeList?.getOrNull(0)?.backwoodsDelivery?.text
    }

    override val titleInfo: TextInfo?
        get() = feeList?.getOrNull(0)?.info?.title

    // False when there is no first fee or its info is null, not only when detail is empty.
    override val hasTitleContents: Boolean
        get() = deliveryInfo?.detail?.isNotEmpty() == true

    override val bannerInfo: UtsTrackingData?
        get() = differentialInfoExpend

    override val sellerBadge: DealTag?
        get() = transInfoDealTag

    override val extraInfo: UtsTrackingData?
        get() = iconPopup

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
         * A missing notice falls back to a fixed message, while a missing title becomes an empty
         * string.
         */
        override val subtitle: String get() = statisticNoticeText ?: "배송 분석 시스템으로 예측되었습니다."
        override val itemSummaries: List<ItemSummary?>? get() = statistics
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
             * Missing text shows as an empty name rather than null.
             */
            override val name: String get() = text ?: ""
            override val isEnabled: Boolean get() = selected
            override val count: Int get() = statistic
        }

        // Expanded unless explicitly collapsed
        override val isVisible: Boolean
            get() = isExpanded ?: true

        /**
         * isExpanded is a constructor property, so changing it also changes equals and hashCode of
         * this object.
         */
        fun setExpanded(isExpanded: Boolean) {
            this.isExpanded = isExpanded
        }
    }
}
