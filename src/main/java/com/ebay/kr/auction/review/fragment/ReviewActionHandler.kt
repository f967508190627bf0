/*
 * Reacts to review-write events by opening the image-add screen for ADD_IMAGE; the tag is ignored.
 */
package com.ebay.kr.auction.review.fragment

import review.write.ReviewWriteEvent
import review.write.ReviewWriteEventData

/**
 * 이미지 추가 이벤트를 받으면 이미지 추가 화면을 연다.
 */
internal class ReviewActionHandler(
    private val fragment: ReviewWriteFragment
) : (ReviewWriteEventData, String?) -> Unit {
    override fun invoke(data: ReviewWriteEventData, tag: String?) {
        // Every other event falls through and does nothing.
        when (data.event) {
            ReviewWriteEvent.ADD_IMAGE -> {
                fragment.startAddImageActivity()
            }
            else -> {}
        }
    }
}
