/*
 * Makes the play button's clicks go to DepartmentStoreClickListener built with the banner view
 * holder; it runs on every bind.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import com.ebay.kr.auction.databinding.DepartmentBannerBinding

internal class PlayButtonBinder(
    private val viewHolder: DepartmentStoreBannerViewHolder
) : (DepartmentBannerBinding) -> Unit {
    override fun invoke(binding: DepartmentBannerBinding) {
        binding.ivPlayPager.setOnClickListener(DepartmentStoreClickListener(viewHolder))
    }
}
