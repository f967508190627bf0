/*
 * When invoked, calls the dialog fragment's createAdapter() again and returns its result.
 */
package com.ebay.kr.mage.arch

import com.ebay.kr.mage.arch.viewmodel.ObservableViewModel

internal class DialogViewModelGetter(private val fragment: MageDialogFragment<ObservableViewModel<*, *>>) : () -> Any? {
    override fun invoke(): Any? = fragment.createAdapter()
}
