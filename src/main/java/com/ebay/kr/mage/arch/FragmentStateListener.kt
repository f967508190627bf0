/*
 * Drives a MageFragment's views from load statuses: LOADING shows the indicator, SUCCESS hides it
 * and shows the content, and FAILED hides it and shows the empty state with the message.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.ViewModel
import com.ebay.kr.mage.arch.event.LoadStatus

internal class FragmentStateListener(private val fragment: MageFragment<ViewModel>) : (LoadStatus, String?) -> Unit {
    override fun invoke(state: LoadStatus, message: String?) {
        // Statuses other than these three do nothing.
        when (state) {
            LoadStatus.LOADING -> fragment.showLoading()
            LoadStatus.SUCCESS -> {
                fragment.hideLoading()
                fragment.showContent()
            }
            LoadStatus.FAILED -> {
                fragment.hideLoading()
                fragment.showEmptyState(message)
            }
            else -> Unit
        }
    }
}
