package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

/**
 * VIP 상품 후기 아이템 데이터
 *
 * [reviewId] 고유한 후기 아이디
 * [itemNo] 상품 번호
 * [rating] 후기 평점
 * [orderState] 주문 상태
 * [orderOption] 주문 옵션
 * [text] 상품 후기 내용
 * [reviewImages] 상품 후기 사진
 * [user] 구매자
 * [date] 후기 작성 시간
 * [likeCount] 좋아요 카운트
 * [isLiked] 좋아요 누름 여부
 * [isSmileClub] 스마일클럽 가입 회원 여부
 * [sellerId] 셀러 아이디
 * [sellerAnswer] 셀러 답글 내용
 * [answerDate] 셀러 답글 작성 시간
 * [areaCodeJson] 발송지 주소 정보 (JSON)
 * [reviewReportUrl] 후기 신고 URL
 * [isBlocked] 후기 블라인드 처리 여부
 *
 * [isReviewExpanded] 리뷰 목록 펼쳐짐 여부
 * [isViewerReviewExpanded] 리뷰 상세 펼쳐짐 여부
 * [isSellerRespondExpanded] 판매자 답글 펼쳐짐 여부
 **/
data class Review(
    @SerializedName("ReviewSeq") val reviewId: Long,
    @SerializedName("ItemNo") val itemNo: String?,
    @SerializedName("ItemScore") val rating: Int,
    @SerializedName("OrderState") val orderState: String?,
    @SerializedName("OptionName") val orderOption: String?,
    @SerializedName("Text") val text: String?,
    @SerializedName("Images") val reviewImages: ReviewImageList?,
    @SerializedName("Writer") val user: String?,
    @SerializedName("WriteDate") val date: String?,
    @SerializedName("LikeCount") var likeCount: Int,
    @SerializedName("ClickedLike") var isLiked: Boolean,
    @SerializedName("IsSmileClub") val isSmileClub: Boolean,
    @SerializedName("SellerId") val sellerId: String?,
    @SerializedName("SellerAnswer") val sellerAnswer: String?,
    @SerializedName("AnswerDate") val answerDate: String?,
    @SerializedName("AreaCodeJSON") val areaCodeJson: String?,
    @SerializedName("ReviewReportUrl") val reviewReportUrl: String?,
    @SerializedName("IsBlocked") val isBlocked: Boolean = false,

    var isReviewExpanded: Boolean = false,
    var isViewerReviewExpanded: Boolean = false,
    var isSellerRespondExpanded: Boolean = false,
) : DiffItem<Any?> {
    override fun isItemsSame(other: Any?): Boolean {
        // A non-Review or null argument throws here rather than returning false.
        other as Review
        // Identity needs both itemNo and reviewId to match, so equal reviewIds under different
        // itemNo count as different rows.
        return itemNo == other.itemNo && reviewId == other.reviewId
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Data class equality covers every constructor property, including likeCount, isLiked and
        // the three expansion flags, so toggling expansion counts as a content change.
        return this == (other as Review)
    }
}
