/*
 * When invoked, inflates BottomButtonLayout's data-bound bottom button layout with the owner's
 * context and the owner as the parent for layout params. The view is not attached, so the caller
 * must add its root.
 */
package com.ebay.kr.auction.main.widget

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CouponBannerBinding

internal class CouponLayoutBindingInflater(private val owner: BottomButtonLayout) : () -> CouponBannerBinding {
    /** Return [owner]'s [CouponBannerBinding]. */
    override fun invoke(): CouponBannerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(owner.context),
        R.layout.section_bottom_btn_component,
        owner,
        false
    )
}
