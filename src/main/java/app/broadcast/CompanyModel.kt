package app.broadcast

import app.tracking2.UtsTrackingData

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
    private val CustNo: String,
    val CompId: String,
    val CompName: String,
    val CompLogo1: String,
    private val CompLogo2: String,
    val CompUrl: String,
    private val StreamingUrl: String,
    private val TelNo: String,
    private val ItemGuideImage: String,
    private val LandingUrl: String,
    val Tracking: UtsTrackingData
)
