/*
 * Installs the single page listener for a banner pager.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import com.ebay.kr.auction.databinding.DepartmentBannerBinding

internal class PageListenerBinder(
    private val viewHolder: DepartmentStoreBannerViewHolder
) : (DepartmentBannerBinding) -> Unit {
    override fun invoke(binding: DepartmentBannerBinding) {
        // Clearing first keeps repeated binds from stacking several listeners on the same pager.
        binding.vpDepartmentStoreBannerPager.clearOnPageChangeListeners()
        binding.vpDepartmentStoreBannerPager.addOnPageChangeListener(BannerPageChangeListener(viewHolder))
    }
}
