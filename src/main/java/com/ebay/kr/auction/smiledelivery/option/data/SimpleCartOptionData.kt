package com.ebay.kr.auction.smiledelivery.option.data

import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryTrackingM
import com.google.gson.annotations.SerializedName

/**
 * The options of one item for the quick cart-option layer. [optionType] 0: no options; 4: each
 * stock is chosen directly; 1 and 8: a stock is the combination of two (1) or three (8) levels,
 * [Stock.names] holding its value at each level, titled by [optionTitles].
 */
data class SimpleCartOptionData(
    @SerializedName("ItemNo") val itemNo: String? = null,
    @SerializedName("OptionType") val optionType: Int = 0,
    @SerializedName("OptionTitles") val optionTitles: List<String>? = null,
    @SerializedName("Stocks") val stocks: List<Stock>? = null,
    @SerializedName("MaxBuyQty") val maxBuyQty: Int = 0,
    @SerializedName("OptionAreaCode") val optionAreaCode: SmileDeliveryTrackingM.TrackingAreaCodeM? = null
) {
    data class Stock(
        @SerializedName("StockNo") val stockNo: Long = 0L,
        @SerializedName("Names") val names: List<String>? = null,
        @SerializedName("AddPrice") val addPrice: Long = 0L,
        @SerializedName("StockQty") val stockQty: Int = 0
    )
}
