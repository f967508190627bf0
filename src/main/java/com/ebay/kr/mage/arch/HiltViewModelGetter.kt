/*
 * Function object that returns a fresh createAdapter() result from the Hilt fragment on each call.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.ViewModel

internal class HiltViewModelGetter(private val fragment: MageFragmentHilt<ViewModel>) : () -> Any? {
    override fun invoke(): Any? = fragment.createAdapter()
}
