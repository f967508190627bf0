package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName

/**
 * 홈화면 API 응답
 */
data class HomePage(@SerializedName("pageNo") val pageNo: Long = 0,
                    @SerializedName("modules") val modules: List<HomeItemModule>?,
                    @SerializedName("staticModules") val staticModules: StaticModules?,
                    @SerializedName("nextPageApiUrl") val nextPageApiUrl: String?,
                    @SerializedName("nextPageApiData") val nextPageApiData: String?,
                    @SerializedName("couponAppliedPriceApiUrl") val couponAppliedPriceApiUrl: String?,
                    @SerializedName("couponAppliedPriceApiData") val couponAppliedPriceApiData: String?,
                    @SerializedName("extraData") val extraData: ExtraData?
)
