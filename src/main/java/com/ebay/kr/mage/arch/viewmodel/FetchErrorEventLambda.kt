package com.ebay.kr.mage.arch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.LoadState2
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException
import logging.AppLogger
import retrofit2.HttpException

/**
 * PagingViewModel2의 fetch 도중 예외 발생 시 실행되는 블록
 * - CancellationException: 취소되었으므로 이후 작업 없음
 * - FetchException, HttpException, KotlinNullPointerException: 실패 메시지 통지
 * - 그 외: 네트워크 에러 메시지 통지, IOException이 아니면 로그를 남김
 */
internal class FetchErrorEventLambda<REQ:Any, RES:Any>(
    private val fetchEvent: MutableLiveData<LoadState2>,
    private val viewModel: PagingViewModel2<REQ, RES>,
    private val exception: Exception
) {
    suspend operator fun invoke() {
        // This is the same split as FetchFailureLambda, but it sets the value directly and keeps
        // the exception in the failed state.
        when(exception) {
            is CancellationException -> {}
            is FetchException, is HttpException, is KotlinNullPointerException -> {
                // The exception's message is used if present, otherwise the generic fetch-failure
                // text.
                fetchEvent.value = LoadState2.failed(exception.message ?: viewModel.fetchFailedMessage, exception)
            }
            else -> {
                // The failed state is set before logging, and an IOException is never logged.
                fetchEvent.value = LoadState2.failed(viewModel.networkFailedMessage, exception)
                when(exception) {
                    !is IOException -> AppLogger.logException(exception)
                }
            }
        }
    }

}
