package app.review

import com.google.gson.annotations.SerializedName

// 리뷰 작성 시 요청 데이터 클래스

data class ReviewRegisterInputData(
    // 리뷰 주문번호
    @SerializedName("orderNo")
    val orderNo: Long?,
    // 작성자
    @SerializedName("writer")
    val writer: String? = null,
    // 별점
    @SerializedName("score")
    val score: Int?,
    // 리뷰 내용
    @SerializedName("text")
    val inputText: String?,
    // 리뷰 이미지 및 대체 텍스트 목록
    @SerializedName("images")
    val imageAndAltList: List<ImageAndAlt>? = null,
    // 리뷰 고유 일련번호
    @SerializedName("reviewSeq")
    val reviewSeq: Long? = null,
    // 수정 여부
    @SerializedName("isModify")
    val isModify: Boolean? = false,
    // 상품번호
    @SerializedName("itemNo")
    val itemNo: String?
)
