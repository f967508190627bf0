/*
 * Declares Retrofit POST endpoints that record a recently viewed item, an older one keyed by
 * customer GUID and item number and a newer one carrying a history record with optional category
 * codes, plus a base URL cached from AuctionUrlConstants.pdsgwApi.
 */
package com.ebay.kr.auction

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

interface PdsRecentViewApi {
    /**
     * Each constant pairs a type code with an API key; nothing in this interface reads them.
     */
    enum class PdsClientType(val type: String, val apiKey: String) {
        VIP("I", "YOUR_API_KEY")
    }

    /**
     * 최근본상품 정보 추가/변경 API
     *
     * @param pdsParam
     *            최근본상품 API 파라미터 dataclass
     */
    @Deprecated("PDS 1.0 종료 및 RVH로 변경 예정", ReplaceWith("addRecentView(PdsDataParam)"))
    @POST("/e-iac/rvi/add2/1")
    suspend fun addRecentView2(@Body pdsParam: PdsParam)

    /**
     * No return type is declared, so the caller learns only whether the call completed or threw.
     */
    @POST("/rvh-iac/add/3")
    suspend fun addRecentViewHistory(@Body pdsParam: PdsDataParam)

    /**
     * Both values are required and non-null, so every request carries a GUID and an item number.
     */
    data class PdsParam(
        @SerializedName("cguid") private val cGuid: String,
        @SerializedName("itemno") private val itemNo: String
    )

    /**
     * Only htype is public and can be read back after construction; all three are nullable and
     * default to null.
     */
    data class PdsDataParam(
        @SerializedName("hinfo") private val hinfo: String? = null,
        @SerializedName("htype") val htype: String? = null,
        @SerializedName("hextend") private val hextend: CategoryCodesPds? = null,
    ) {

        // The three codes have no defaults, so each must be passed explicitly, though any may be
        // null.
        data class CategoryCodesPds(
            @SerializedName("asrt_lcode") private val asrtLcode: String?,
            @SerializedName("asrt_mcode") private val asrtMcode: String?,
            @SerializedName("asrt_scode") private val asrtScode: String?,
        )
    }

    companion object {
        private val BASE_URL = AuctionUrlConstants.pdsgwApi

        fun getBaseUrl(): String {
            return BASE_URL
        }
    }
}
