/*
 * Returns a factory that inflates PriceDetailBinding using the parent's context and wraps it in a
 * RentalPriceViewHolder.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.PriceDetailBinding
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.RentalPriceViewHolder

/**
 * Each call inflates a fresh binding; with attachToRoot false, the parent supplies only layout
 * params and the view is not added to it here.
 */
fun RentalPriceViewHolderFactory(): (ViewGroup) -> RentalPriceViewHolder = {
    val rentalPriceBinding = PriceDetailBinding.inflate(LayoutInflater.from(it.context), it, false)

    rentalPriceBinding.let { binding ->
        RentalPriceViewHolder(binding)
    }
}
