/*
 * Error callback for a fragment that takes an error and a uri type string and ignores both.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.ViewModel

internal class MageFragmentErrorCallback(
    private val fragment: MageFragmentHilt<ViewModel>
) : (Any?, String?) -> Unit {
    override fun invoke(error: Any?, uriType: String?) {
        // Intentionally does nothing
    }
}
