/*
 * Zero-argument function that inflates the footer info layout as a binding whenever it is invoked.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.view.LayoutInflater
import com.ebay.kr.auction.databinding.FooterInfoBinding

internal class FooterBindingFactory(
    private val context: Context,
    private val footerView: FooterView
) : Function0<FooterInfoBinding> {
    override fun invoke(): FooterInfoBinding {
        // Passing true attaches the inflated views to footerView immediately, so each call adds
        // another copy.
        return FooterInfoBinding.inflate(LayoutInflater.from(context), footerView, true)
    }
}
