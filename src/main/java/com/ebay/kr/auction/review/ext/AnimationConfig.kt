package com.ebay.kr.auction.review.ext

/**
 * 애니메이션 설정
 */
object AnimationConfig {
    /**
     * 리뷰 Transition. View의 크기가 변화위치가 변화하는 전체 UI
     */
    const val REVIEW_TRANSITION_DURATION = 500L
}
