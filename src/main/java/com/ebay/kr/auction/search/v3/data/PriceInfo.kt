/*
 * Maps a parsed price payload onto the generic ButtonContentProvider slots so shared button UI can
 * render it. Gson fills the fields from JSON keys, several of which differ from the property
 * names. The overrides then read those fields. Title and label prefer the coupon-discounted price
 * and unit when they are non-empty, and hint takes the first non-null prefix. Each of the
 * remaining slots returns one field unchanged.
 */
package com.ebay.kr.auction.search.v3.data

import app.ui.icons.ButtonContentProvider
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

class PriceInfo: ButtonContentProvider {
    @SerializedName("assistText")
    private val assistTitle: DisplayText? = null

    @SerializedName("binPrice")
    val binPrice: String? = null

    @SerializedName("binPriceUnit")
    val binPriceUnit: String? = null

    @SerializedName("clubImageUrl")
    private val clubImageUrl: String? = null

    @SerializedName("couponDiscountedBinPrice")
    val couponDiscountedBinPrice: String? = null

    @SerializedName("couponDiscountedBinPriceUnit")
    val couponDiscountedBinPriceUnit: String? = null

    @SerializedName("dcRate")
    private val dcRate: DisplayText? = null

    @SerializedName("discountRate")
    private val discountRate: String? = null

    @SerializedName("discountRateUnit")
    private val discountRateUnit: String? = null

    /**
     * The JSON key beforePrice lands in originalPrice, which is later exposed as endIcon.
     */
    @SerializedName("beforePrice")
    private val originalPrice: DisplayText? = null

    @SerializedName("beforePriceUnit")
    private val originalPriceUnit: DisplayText? = null

    @SerializedName("postfix")
    private val postfix: DisplayText? = null

    @SerializedName("postfix1")
    private val postfix1: String? = null

    @SerializedName("postfix2")
    private val postfix2: String? = null

    @SerializedName("prefix1")
    val prefix1: String? = null

    @SerializedName("prefix2")
    val prefix2: String? = null

    @SerializedName("prefix3")
    val prefix3: String? = null

    @SerializedName("prefix")
    private val prefixPriceDisplayText: DisplayText? = null

    @SerializedName("price")
    private val price: DisplayText? = null

    @SerializedName("priceUnit")
    private val priceUnit: DisplayText? = null

    /**
     * A coupon price of "9,000" wins over binPrice, while a null or empty one falls back to
     * binPrice, which may itself be null.
     */
    override val title: String?
        get() = couponDiscountedBinPrice?.takeIf { it.isNotEmpty() } ?: binPrice
    /**
     * Unlike title, an empty prefix1 is still returned, since only null falls through to prefix2
     * and then prefix3.
     */
    override val hint: String?
        get() = prefix1 ?: prefix2 ?: prefix3

    /**
     * Exposes the club image URL through the description slot.
     */
    override val description: String?
        get() = clubImageUrl

    override val label: String?
        get() = couponDiscountedBinPriceUnit?.takeIf { it.isNotEmpty() } ?: binPriceUnit

    override val primaryIcon: DisplayText?
        get() = dcRate

    override val secondaryIcon: DisplayText?
        get() = price

    override val startIcon: DisplayText?
        get() = priceUnit

    override val endIcon: DisplayText?
        get() = originalPrice

    override val prefixIcon: DisplayText?
        get() = assistTitle

    override val suffixIcon: DisplayText?
        get() = prefixPriceDisplayText

    override val loadingIcon: DisplayText?
        get() = originalPriceUnit
}
