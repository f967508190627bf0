/*
 * When invoked, inflates CouponButton's data-bound layout using the owner's context, with the
 * owner as the parent for layout params and without attaching it. CouponButton uses it as its lazy
 * binding initializer, so it runs once per button.
 */
package com.ebay.kr.auction.main.widget

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CouponBinding

internal class CouponBindingInflater(private val owner: CouponButton) : () -> CouponBinding {
    /** Return [owner]'s [CouponBinding]. */
    override fun invoke(): CouponBinding = DataBindingUtil.inflate(
        LayoutInflater.from(owner.context),
        R.layout.section_action_btn_component,
        owner,
        false
    )
}
