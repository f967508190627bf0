/*
 * Binds a coupon row whose text, when tapped, starts sign-in with a CyteroSignInCallback tied to
 * this holder.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import androidx.viewbinding.ViewBinding
import app.cytero.CyteroEmptyData
import com.ebay.kr.auction.databinding.MyCouponBinding
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

internal class MyCouponViewHolder(binding: ViewBinding) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        val myCouponBinding = binding as MyCouponBinding
        // The cast throws ClassCastException if the list hands this holder any other item type.
        val data = item as CyteroEmptyData
        // Setting the listener on each bind replaces any earlier one on a recycled view.
        myCouponBinding.tvMyCoupon.setOnClickListener {
            // the callback opens MyCyteroActivity once sign-in succeeds
            SignInManager.signInWithListener(itemView.context, CyteroSignInCallback(this@MyCouponViewHolder))
        }
    }
}
