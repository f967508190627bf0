/*
 * Advances the banner pager by one page, wrapping to page 0 at the end; with a count of 3000, page
 * 2999 moves to 0.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import com.ebay.kr.auction.databinding.DepartmentBannerBinding

internal object MoveNextBannerAction : (DepartmentBannerBinding) -> Unit {
    override fun invoke(binding: DepartmentBannerBinding) {
        // No adapter means nothing to move.
        val adapter = binding.vpDepartmentStoreBannerPager.adapter ?: return
        if (binding.vpDepartmentStoreBannerPager.currentItem + 1 < adapter.count) {
            binding.vpDepartmentStoreBannerPager.currentItem += 1
        } else {
            binding.vpDepartmentStoreBannerPager.currentItem = 0
        }
    }
}
