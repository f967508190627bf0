/*
 * Translates load statuses for a MageDialogFragment into view changes: LOADING shows the
 * indicator, SUCCESS hides it and shows the list, and FAILED hides it and shows the empty view
 * with the message.
 */
package com.ebay.kr.mage.arch

import com.ebay.kr.mage.arch.event.LoadStatus
import com.ebay.kr.mage.arch.viewmodel.ObservableViewModel

internal class DialogStateListener(private val fragment: MageDialogFragment<ObservableViewModel<*, *>>) : (LoadStatus, String?) -> Unit {
    override fun invoke(state: LoadStatus, message: String?) {
        // Statuses not listed here are ignored.
        when (state) {
            LoadStatus.LOADING -> {
                fragment.showLoading()
            }
            LoadStatus.SUCCESS -> {
                fragment.hideLoading()
                fragment.showRecyclerView()
            }
            LoadStatus.FAILED -> {
                fragment.hideLoading()
                fragment.showEmptyView(message)
            }
            else -> Unit
        }
    }
}
