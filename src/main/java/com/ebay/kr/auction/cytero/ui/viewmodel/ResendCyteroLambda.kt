/*
 * Resends one coupon at a given group and child position as a suspend function object bound to a
 * CyteroListViewModel. It posts Idle and then calls the resend use case. On success it posts
 * ResendSuccess carrying the value the use case returned.
 */
package com.ebay.kr.auction.cytero.ui.viewmodel

import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.mage.arch.event.Event
import log.AppLogger
import auction.cytero.CyteroState
import app.ui.state.UiEvent

internal class ResendCyteroLambda(
    private val viewModel: CyteroListViewModel,
    private val groupPosition: Int,
    private val childPosition: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._pageState.postValue(Event(CyteroState.Idle))
        runCatching {
            viewModel.resendCyteroUseCase.resendCytero(
                groupPosition = groupPosition,
                childPosition = childPosition
            )
        }.onSuccess { sendAgain ->
            viewModel._pageState.postValue(
                Event(
                    CyteroState.ResultState.ResendSuccess(
                        sendAgain = sendAgain
                    )
                )
            )
        }.onFailure { e ->
            e.message?.let { AppLogger.e(it) }
            when (e) {
                is ApiResultException -> {
                    // API failures show an alert built from the server's alert text. If that is
                    // missing it uses the exception message, then an empty string. Other failures
                    // go to postErrorToast.
                    viewModel._transientEvent.postValue(
                        Event(
                            UiEvent.ShowAlert(
                                e.resultAction?.alertMessage ?: e.message ?: ""
                            )
                        )
                    )
                }

                else -> viewModel.postErrorToast("6-59")
            }
            // Every failure ends with an UnknownError state that carries the current filter type.
            viewModel._pageState.postValue(Event(CyteroState.UseTypeState.UnknownError(viewModel.filterType)))
        }
    }
}
