/*
 * Fills the coupon promotion strip of a home group cell from the holder's current item, and hides
 * the strip when the item has no promotion.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View
import com.ebay.kr.auction.databinding.HomeGroupBinding
import com.ebay.kr.mage.ui.common.toCharSequence

internal class CouponSectionBinder(private val holder: HomeGroupViewHolder) : (HomeGroupBinding) -> Unit {
    override fun invoke(binding: HomeGroupBinding) {
        val item = holder.itemVM

        binding.clCouponPromotion.visibility =
            if (item.promotion != null) View.VISIBLE else View.GONE

        binding.tvCoupon.text = item.promotion?.promotionDisplays?.toCharSequence(holder.context)
        // Uses the coupon-mode listener, which opens the promotion's landing URL.
        binding.clCouponPromotion.setOnClickListener(ItemClickListener(item, holder))
    }

}
