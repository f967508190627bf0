package app.broadcast

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

/**
 * @property Title1 메인 타이틀
 * @property Title2 서브 타이틀
 * @property RecommandKeyword 추천 키워드 영역
 */
data class DisplayKeywordModel(
    @SerializedName("Title1") val title1: String?,
    @SerializedName("TitleColor1") val titleColor1: String?,
    @SerializedName("Title2") val title2: String?,
    @SerializedName("TitleColor2") val titleColor2: String?,
    @SerializedName("RecommandKeyword") val recommandKeyword: List<RecommandKeywordModel>
) {
    /**
     * @property Keyword 키워드
     * @property SubCopy 하단 노출 WORDING
     * @property LandingUrl 원링크(Ex:앱 스킴사용)
     * @property BackgroundColor 키워드 색상
     * @property Tracking 트래킹 데이터
     */
    data class RecommandKeywordModel(
        @SerializedName("Keyword") val keyword: String,
        @SerializedName("SubCopy") val subCopy: String,
        @SerializedName("LandingUrl") val landingUrl: String,
        @SerializedName("BackgroundColor") val backgroundColor: String,
        @SerializedName("Tracking") val tracking: UtsTrackingData
    )
}
