package app.broadcast

import app.tracking2.UtsTrackingData

/**
 * @property Title1 메인 타이틀
 * @property Title2 서브 타이틀
 * @property RecommandKeyword 추천 키워드 영역
 */
data class DisplayKeywordModel(
    val Title1: String?,
    val TitleColor1: String?,
    val Title2: String?,
    val TitleColor2: String?,
    val RecommandKeyword: List<RecommandKeywordModel>
) {
    /**
     * @property Keyword 키워드
     * @property SubCopy 하단 노출 WORDING
     * @property LandingUrl 원링크(Ex:앱 스킴사용)
     * @property BackgroundColor 키워드 색상
     * @property Tracking 트래킹 데이터
     */
    data class RecommandKeywordModel(
        val Keyword: String,
        val SubCopy: String,
        val LandingUrl: String,
        val BackgroundColor: String,
        val Tracking: UtsTrackingData
    )
}
