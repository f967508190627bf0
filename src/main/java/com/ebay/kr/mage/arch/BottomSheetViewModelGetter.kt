/*
 * A no-argument function object that calls the bottom-sheet fragment's createAdapter() on every
 * invocation and returns that result.
 */
package com.ebay.kr.mage.arch

import com.ebay.kr.mage.arch.viewmodel.ObservableViewModel

internal class BottomSheetViewModelGetter(private val fragment: MageBottomSheetDialogFragment<ObservableViewModel<*, *>>) : () -> Any? {
    override fun invoke(): Any? = fragment.createAdapter()
}
