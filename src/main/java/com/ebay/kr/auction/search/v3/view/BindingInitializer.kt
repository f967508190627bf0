/*
 * A function object that inflates the range bar layout into the given parent, attached to it, and
 * returns the binding, so it can serve as a lazy initializer.
 */
package com.ebay.kr.auction.search.v3.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.RangeBarBinding

internal class BindingInitializer(
    private val context: Context,
    private val parent: ViewGroup
) : () -> RangeBarBinding {

    override fun invoke(): RangeBarBinding {
        val inflater = LayoutInflater.from(context)
        // Each call adds another copy of the layout to parent.
        return RangeBarBinding.bind(RangeBarBinding.inflate(inflater, parent, true).root)
    }
}
