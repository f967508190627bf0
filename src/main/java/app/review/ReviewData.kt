package app.review

import com.google.gson.annotations.SerializedName

// 리뷰 데이터 클래스

data class ReviewData(
    // 리뷰 고유 일련번호
    @SerializedName("reviewSeq")
    val reviewSeq: Long?,
    // 리뷰 주문번호
    @SerializedName("orderNo")
    val orderNo: Long? = null,
    // 상품번호
    @SerializedName("itemNo")
    val itemNo: String? = null,
    // 상품이름
    @SerializedName("itemName")
    val itemName: String? = null,
    // 상품 평점
    @SerializedName("itemScore")
    val starRating: Int?,
    // 주문 상태
    @SerializedName("orderState")
    val orderState: String? = null,
    // 상품 옵션명
    @SerializedName("optionName")
    val optionName: String? = null,
    // 리뷰 내용
    @SerializedName("text")
    val reviewText: String?,
    // 리뷰 이미지 데이터
    @SerializedName("images")
    val imageData : ImageData? = null,
    // 작성자

    @SerializedName("writer")
    val writer: String? = null,
    // 작성일
    @SerializedName("writeDate")
    val writeDate: String? = null,
    // 좋아요 수
    @SerializedName("likeCount")
    val likeCount: Int? = null,
    // 좋아요 클릭 여부
    @SerializedName("clickedLike")
    val clickedLike: Boolean? = null,
    // 스마일클럽 멤버 여부
    @SerializedName("isSmileClub")
    val isSmileClub: Boolean? = null,
    // 판매자 아이디
    @SerializedName("sellerId")
    val sellerId: String? = null,
    // 셀러의 답변
    @SerializedName("sellerAnswer")
    val sellerAnswer: String? = null,
    // 답변일
    @SerializedName("answerDate")
    val answerDate: String? = null,
    // 지역 코드 JSON
    @SerializedName("areaCodeJSON")
    val areaCodeJSON: String? = null,
    // 리뷰 신고 URL
    @SerializedName("reviewReportUrl")
    val reviewReportUrl: String? = null,
    // 차단된 리뷰 여부
    @SerializedName("isBlocked")
    val isBlocked: Boolean? = null,
    ) {
}
