/*
 * Maps each LoadStatus to view calls on the fragment: loading shows the loading view, success
 * hides it and the empty state, and failure hides loading and shows the empty state with the
 * message.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.ViewModel
import com.ebay.kr.mage.arch.event.LoadStatus

internal class MageFragmentLoadStateObserver(
    private val fragment: MageFragmentHilt<ViewModel>
) : (LoadStatus, String?) -> Unit {
    override fun invoke(status: LoadStatus, message: String?) {
        // Other statuses leave the view unchanged.
        when (status) {
            LoadStatus.LOADING -> fragment.showLoading()
            LoadStatus.SUCCESS -> {
                fragment.hideLoading()
                fragment.hideEmptyState()
            }
            LoadStatus.FAILED -> {
                fragment.hideLoading()
                fragment.showEmptyState(message)
            }
            else -> {}
        }
    }
}
