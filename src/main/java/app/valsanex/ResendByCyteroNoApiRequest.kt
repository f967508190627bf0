package app.valsanex

import com.google.gson.annotations.SerializedName

// e쿠폰 재전송(교환권 번호 기준)
data class ResendByCyteroNoApiRequest(
    @SerializedName("orderNo") val orderNo: Long,
    @SerializedName("cyteRoNo") val cyteroNo: String
)
