/*
 * Gson model of phone price fields, kept as strings; each capitalized JSON key maps to a property,
 * and missing keys stay null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class MobilePhonePrice(
    @SerializedName("FactoryPrice")
    val factoryPrice: String? = null,
    @SerializedName("FundingPrice")
    val fundingPrice: String? = null,
    @SerializedName("AdditionalFundingPrice")
    val additionalFundingPrice: String? = null,
    @SerializedName("InstallmentPrincipalPrice")
    val installmentPrice: String? = null,
    @SerializedName("MobilePhonePriceNoticeList")
    val noticeList: List<String>? = null
)
