package com.ebay.kr.auction.review.fragment

import android.view.View

/**
 * 사진 첨부 클릭 시 이미지 추가 화면을 연다.
 */
internal class AddImageClickHandler(
    private val fragment: ReviewWriteFragment
) : (View) -> Unit {
    /**
     * The clicked view is not used. This only opens the add-image screen.
     */
    override fun invoke(v: View) {
        fragment.startAddImageActivity()
    }
}
