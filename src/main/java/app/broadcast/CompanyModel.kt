package app.broadcast

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

/**
 * @property CustNo 판매자번호
 * @property CompId 사업자번호
 * @property CompName 사업자명
 * @property CompLogo1 PC 로고 이미지
 * @property CompLogo2 M로고 이미지
 * @property CompUrl 기업 메인url
 * @property StreamingUrl 방송채널 플레이어 URL
 * @property TelNo 고객센터전화번호
 * @property ItemGuideImage 상품 방송주목 배지
 * @property LandingUrl 기업 메인 URL
 * @property Tracking 트래킹 데이터
 */
data class CompanyModel(
    @SerializedName("CustNo") private val custNo: String,
    @SerializedName("CompId") val compId: String,
    @SerializedName("CompName") val compName: String,
    @SerializedName("CompLogo1") val compLogo1: String,
    @SerializedName("CompLogo2") private val compLogo2: String,
    @SerializedName("CompUrl") val compUrl: String,
    @SerializedName("StreamingUrl") private val streamingUrl: String,
    @SerializedName("TelNo") private val telNo: String,
    @SerializedName("ItemGuideImage") private val itemGuideImage: String,
    @SerializedName("LandingUrl") private val landingUrl: String,
    @SerializedName("Tracking") val tracking: UtsTrackingData
)
