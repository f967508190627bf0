/*
 * Declares a Retrofit endpoint that posts SDK data, IP, OS type code and user agent as a JSON
 * body, and exposes the base URL resolved from AuctionUrlConstants.
 */
package com.ebay.kr.auction

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

interface AtoResultService {
    enum class AtoResultType {
        M,
        T,
    }

    /**
     * Suspends until the call completes; the result's type argument is a star projection, so
     * callers get no typed payload.
     */
    @POST("/hermes/auth/v1/ato/get-ato-result")
    suspend fun requestAtoResult(
        @Body request: IllegalCustomDetectionRequest,
    ): StargateApiResult<*>

    /**
     * Every field is nullable, defaults to null and is private, so values go in only through the
     * constructor while Gson still reads them by reflection.
     */
    data class IllegalCustomDetectionRequest(
        @SerializedName("mobileSdkData") private var mobileSdkData: String? = null,
        @SerializedName("mobileSdkIp") private var mobileSdkIp: String? = null,
        @SerializedName("osTypeCode") private var osTypeCode: String? = null,
        @SerializedName("userAgent") private var userAgent: String? = null,
    )

    companion object {
        // Computed once when the companion initializes and returned unchanged by every getBaseUrl
        // call.
        private val BASE_URL = AuctionUrlConstants.getStarGateApi("/")

        fun getBaseUrl(): String {
            return BASE_URL
        }
    }
}
