/*
 * A two-argument callback bound to a MageFragment that ignores both its data and its message.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.ViewModel

internal class FragmentMessageListener(private val fragment: MageFragment<ViewModel>) : (Any?, String?) -> Unit {
    override fun invoke(data: Any?, message: String?) = Unit
}
