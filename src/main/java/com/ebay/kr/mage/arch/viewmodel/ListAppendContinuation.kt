/*
 * Appends one page of results to the view model's current item list and publishes the new list.
 * When the current value is null, nothing is loaded and null is passed on.
 */
package com.ebay.kr.mage.arch.viewmodel

import com.ebay.kr.mage.common.extension.postOrSetValue
import kotlinx.coroutines.CoroutineScope

internal class ListAppendContinuation<T : Any, R : Any>(
    val viewModel: PagingViewModel2<T, R>,
    val item: R
) {
    suspend operator fun CoroutineScope.invoke() {
        val list = viewModel.items.value?.toMutableList()
        // With a null list, the safe call skips its argument, so runInBackground is not called.
        list?.addAll(viewModel.runInBackground(item).orEmpty())
        viewModel._items.postOrSetValue(list)
    }
}
