/*
 * Watches a paging fragment's adapter while its view is at least started, turning load-state
 * changes into fetch-error handling, a loading display, fetch-event resets and a scroll to top.
 * Two flags, local to each STARTED pass, record whether a refresh or an append was seen loading,
 * so the matching NotLoading reset fires only after a real load. A FetchException in any source
 * state preempts the rest of that emission.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.ebay.kr.mage.api.FetchException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun MagePagingFragmentHilt<*>.collectLoadStates() {
    // The block restarts each time the view returns to STARTED and is cancelled on stop, so both
    // flags start as false every time.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        var isLoadStateRefreshLoading = false
        var isLoadStateAppendLoading = false

        launch {
            adapter.loadStateFlow
                .collectLatest { combinedLoadStates ->
                    val errorState = listOf(
                        combinedLoadStates.source.refresh,
                        combinedLoadStates.source.prepend,
                        combinedLoadStates.source.append
                    ).firstOrNull { (it as? LoadState.Error)?.error is FetchException } as? LoadState.Error

                    // A FetchException error goes to the view model and skips the refresh and
                    // append handling for this emission.
                    errorState?.let { loadState ->
                        (loadState.error as? FetchException)?.let { fetchException ->
                            getPagingViewModel()?.handleFetchError(fetchException)
                            return@collectLatest
                        }
                    }

                    // Refresh loading
                    when (combinedLoadStates.refresh) {
                        is LoadState.Loading -> {
                            isLoadStateRefreshLoading = true
                            this@collectLoadStates.showLoading()
                        }
                        is LoadState.NotLoading -> {
                            // Example: Loading then NotLoading resets the fetch event once and
                            // scrolls to the top, while a NotLoading with no earlier Loading does
                            // nothing.
                            if (isLoadStateRefreshLoading) {
                                this@collectLoadStates.getPagingViewModel()?.resetFetchEvent()
                                isLoadStateRefreshLoading = false
                                this@collectLoadStates.scrollTop()
                            }
                        }
                        is LoadState.Error -> {
                            // Errors clear the flag, so a later NotLoading triggers no reset.
                            isLoadStateRefreshLoading = false
                        }
                    }

                    when (combinedLoadStates.append) {
                        is LoadState.Loading -> {
                            isLoadStateAppendLoading = true
                        }

                        is LoadState.NotLoading -> {
                            if (isLoadStateAppendLoading) {
                                this@collectLoadStates.getPagingViewModel()?.resetFetchEvent()
                                isLoadStateAppendLoading = false
                            }
                        }
                        is LoadState.Error -> {
                            isLoadStateAppendLoading = false
                        }
                    }
                }
        }

        launch {
            adapter.onPagesUpdatedFlow.collectLatest {
                // Page updates need no handling here
            }
        }
    }
}
