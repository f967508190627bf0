/*
 * Turns a LoadStatus into view changes on a paging fragment: success hides loading and shows
 * content, and failure hides loading and shows the empty state with the message.
 */
package com.ebay.kr.mage.arch

import com.ebay.kr.mage.arch.event.LoadStatus

internal class MageFragmentResultHandler(
    private val fragment: MagePagingFragmentHilt<*>
) : (LoadStatus, String?) -> Unit {
    override fun invoke(status: LoadStatus, message: String?) {
        when (status) {
            LoadStatus.SUCCESS -> {
                fragment.hideLoading()
                fragment.showContent()
            }
            LoadStatus.FAILED -> {
                fragment.hideLoading()
                fragment.showEmptyState(message)
            }
            else -> {}
        }
    }
}
