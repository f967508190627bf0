/*
 * A ConstraintLayout that inflates the coupon-applied price layout into itself and binds a
 * CouponAppliedPrice to it. Each call to setCouponAppliedPrice sets the binding data and the two
 * visibility flags, then draws the original price with a strike-through.
 */
package com.ebay.kr.auction.main.best.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ProductPriceBindingBase
import app.goods.CouponAppliedPrice

class BestCouponAppliedPriceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    private val binding: ProductPriceBindingBase =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.best_coupon_applied_price_layout,
            this,
            true
        )

    fun setCouponAppliedPrice(item: CouponAppliedPrice?) {
        binding.data = item
        // Both flags are null, not false, when item or its normalGoods is null. An empty discount
        // text or an empty price-text list gives false.
        binding.discountTextIsVisible = item?.normalGoods?.discountText?.isNotEmpty()
        binding.discountPriceIsVisible = item?.normalGoods?.buildPriceTexts()?.isNotEmpty()

        binding.tvOriginPrice.paint.apply {
            isAntiAlias = true
            // OR-ing adds strike-through and keeps the existing paint flags, so calling this again
            // on rebind changes nothing further.
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
