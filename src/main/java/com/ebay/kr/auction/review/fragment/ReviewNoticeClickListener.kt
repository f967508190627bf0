/*
 * Opens the notice screen without transition animation, passing the view model's notice popup data
 * under "NOTICE_DATA".
 */
package com.ebay.kr.auction.review.fragment

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.review.ReviewNoticeActivity

/**
 * 안내 데이터가 있으면 클릭 시 안내 화면을 연다.
 */
class ReviewNoticeClickListener(
    private val fragment: ReviewWriteFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no notice data the click does nothing.
        fragment.viewModel.noticePopupData?.let {
            val intent =
                Intent(fragment.activity, ReviewNoticeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    putExtra("NOTICE_DATA", it)
                }
            fragment.startActivity(intent)
        }
    }
}
