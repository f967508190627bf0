/*
 * Deletes one coupon at a given group and child position as a suspend function object bound to a
 * CyteroListViewModel. It writes results directly into that view model's LiveData. Each run first
 * posts Idle and then calls the delete use case. Success posts a delete toast followed by a
 * Pending result state.
 */
package com.ebay.kr.auction.cytero.ui.viewmodel

import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.mage.arch.event.Event
import log.AppLogger
import auction.cytero.CyteroState
import app.ui.state.UiEvent

internal class DeleteCyteroLambda(
    private val viewModel: CyteroListViewModel,
    private val groupPosition: Int,
    private val childPosition: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._pageState.postValue(Event(CyteroState.Idle))
        runCatching {
            viewModel.deleteCyteroFromListUseCase.deleteCytero(
                groupPosition = groupPosition,
                childPosition = childPosition
            )
        }.onSuccess {
            viewModel._transientEvent.postValue(
                Event(
                    UiEvent.ErrorEvent.ToastResult(
                        UiEvent.ErrorEvent.CouponResultType.DeleteCoupon
                    )
                )
            )
            viewModel._pageState.postValue(Event(CyteroState.ResultState.Pending))
        }.onFailure { e ->
            e.message?.let { AppLogger.e(it) }
            when (e) {
                is ApiResultException -> {
                    // The text falls back from the server's toast message to the exception
                    // message, then to an empty string. Other failures go to postErrorToast.
                    viewModel._transientEvent.postValue(
                        Event(
                            UiEvent.ErrorEvent.ApiMessage(
                                e.resultAction?.toastMessage ?: e.message ?: ""
                            )
                        )
                    )
                }

                else -> viewModel.postErrorToast("6-57")
            }
            // Every failure, whatever its type, ends with an UnknownError state that carries the
            // view model's current filter type.
            viewModel._pageState.postValue(Event(CyteroState.UseTypeState.UnknownError(viewModel.filterType)))
        }
    }
}
