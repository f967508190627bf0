/*
 * Binding callback that binds price info for the coupon entries whose itemNo matches the holder's
 * current item.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.databinding.HomeGroupBinding
import com.ebay.kr.auction.main.home.data.CouponItemVM

internal class PriceBindLambda(
    private val holder: HomeGroupViewHolder,
    private val list: List<CouponItemVM>
) : (HomeGroupBinding) -> Unit {
    override fun invoke(binding: HomeGroupBinding) {
        // bindPrice runs once for each matching entry, in list order, so an empty list or a list
        // with no match binds nothing.
        list.forEach {
            if (holder.itemVM.itemNo == it.itemNo) {
                holder.bindPrice(it.priceInfo)
            }
        }
    }
}
