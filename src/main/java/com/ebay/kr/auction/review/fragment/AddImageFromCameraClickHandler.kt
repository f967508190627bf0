package com.ebay.kr.auction.review.fragment

import android.view.View

/**
 * 카메라 촬영으로 사진 첨부 클릭 시 호출되는 핸들러.
 */
internal class AddImageFromCameraClickHandler(
    private val fragment: ReviewWriteFragment
) : (View) -> Unit {
    /**
     * The clicked view is not used. This hands off to the fragment.
     */
    override fun invoke(v: View) {
        fragment.onClickAddImageFromCamera()
    }
}
