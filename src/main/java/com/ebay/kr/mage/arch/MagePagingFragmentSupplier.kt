package com.ebay.kr.mage.arch

import androidx.lifecycle.ViewModel

internal class MagePagingFragmentSupplier : () -> Any? {
    /**
     * Must be set before invoke(), or lateinit access throws.
     */
    lateinit var fragment: MagePagingFragmentHilt<ViewModel>
    override fun invoke(): Any? = fragment.createAdapter()
}
