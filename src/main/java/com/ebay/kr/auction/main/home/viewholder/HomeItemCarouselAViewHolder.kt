/*
 * A home carousel holder that runs a title's link through ExecutorFactory and overlays coupon
 * prices on the carousel's items. Header binding takes coupons from the view model's map keyed by
 * item id. Later coupons arrive through a callback set on the item at registration and cleared on
 * unbind; that path also refreshes the list adapter.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import com.ebay.kr.auction.benchmarkable.home.main.view.ItemCarouselAViewHolder
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.main.home.data.CouponItemVM
import com.ebay.kr.auction.main.home.data.HomeItemCarouselAItem
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel

internal class HomeItemCarouselAViewHolder(
    parent: ViewGroup,
    private val viewModel: HomeMainViewModel,
) : ItemCarouselAViewHolder<HomeItemCarouselAItem>(parent) {

    override fun onTitleChanged(title: String?) {
        // The title is used as the executor target, and the execute result is ignored.
        ExecutorFactory.create(itemView.context, title).execute(itemView.context)
    }

    override fun onUnbindHook() {
        getItem().setApplyCoupon(null)
    }

    override fun onRegistered() {
        getItem().setApplyCoupon {
            applyCoupons2(it)
            binding.rvItemList.adapter?.notifyDataSetChanged()
        }
    }

    override fun bindHeader() {
        val coupons = viewModel.couponMap[getItem().id]

        if (!coupons.isNullOrEmpty())
            applyCoupons2(coupons)
    }

    /**
     * Each grouped item whose itemNo matches a coupon gets the coupon's discount price, rate, text
     * and tag icon, and its original price is cleared; unmatched items keep their values.
     */
    fun applyCoupons2(couponItems: List<CouponItemVM>) {
        for (item in getItem().getGroupedItems().values.flatten()) {
            val couponItemFound = couponItems.find { nowItem ->
                (item.itemNo == nowItem.itemNo)
            }

            if (couponItemFound != null) {
                item.originalPrice = null
                item.price = couponItemFound.priceInfo?.discountPriceDisplays
                item.discountRate = couponItemFound.priceInfo?.discountRateDisplays
                item.priceDescText = couponItemFound.priceInfo?.discountDisplays
                item.couponAppliedTagImageUrl = couponItemFound.priceInfo?.tagIconUrl
            }
        }
    }

}
