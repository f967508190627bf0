/*
 * Paging load-state callback that scrolls the fragment to the top once a refresh it saw loading
 * finishes or fails, then unregisters itself.
 */
package com.ebay.kr.mage.arch

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class LoadStateRefreshListener(
    private var isLoadStateLoading: Boolean,
    private val fragment: MagePagingFragmentHilt<*>,
    private val isSmoothScroll: Boolean
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadStates: CombinedLoadStates) {
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                isLoadStateLoading = true
            }
            is LoadState.NotLoading,
            is LoadState.Error -> {
                if (isLoadStateLoading) {
                    fragment.scrollTop(isSmoothScroll)
                    // Unregistering from the adapter stops later refreshes from scrolling again.
                    fragment.adapter.removeLoadStateListener(this)
                }
            }
        }
    }
}
