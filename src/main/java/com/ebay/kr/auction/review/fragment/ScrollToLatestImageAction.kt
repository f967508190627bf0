/*
 * Scrolls the review image list to its last item, 20 pixels from the start edge, only for new
 * events with a non-empty adapter.
 */
package com.ebay.kr.auction.review.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.databinding.ReviewWriteBinding
import com.ebay.kr.mage.arch.list.ListAdapter2

/**
 * isNew=true이고 항목이 있으면 리뷰 이미지 목록의 마지막 항목으로 스크롤.
 */
internal class ScrollToLatestImageAction(
    private val adapter: ListAdapter2,
    private val fragment: ReviewWriteFragment
) : (Boolean, String?) -> Unit {
    override fun invoke(isNew: Boolean, tag: String?) {
        if (isNew && adapter.itemCount > 0) {
            // A binding that is not ReviewWriteBinding or a non-linear layout manager means no
            // scroll; with 5 items the target position is 4, and the tag is unused.
            val layoutManager = (fragment.getBinding() as? ReviewWriteBinding)?.rvcList?.layoutManager
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                adapter.itemCount - 1,
                20
            )
        }
    }
}
