/*
 * Stores the list's current scroll state in the fragment's contentScrollPosition, as the layout
 * manager's saved instance state.
 */
package com.ebay.kr.auction.main.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.databinding.RefreshListBinding3

// 현재 콘텐츠 스크롤 위치 저장
internal class SaveScrollPositionAction(private val fragment: HomeStarDeliveryFragment) :
    (RefreshListBinding3) -> Unit {
    override fun invoke(binding: RefreshListBinding3) {
        // Nothing is saved while the list has no child views, and a layout manager that is not a
        // LinearLayoutManager stores null.
        if (binding.rvList.getChildAt(0) != null) {
            val lm = binding.rvList.layoutManager
            fragment.contentScrollPosition = (lm as? LinearLayoutManager)?.onSaveInstanceState()
        }
    }
}
