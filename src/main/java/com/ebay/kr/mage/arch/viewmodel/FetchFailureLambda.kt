package com.ebay.kr.mage.arch.viewmodel

import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.common.extension.postOrSetValue
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException
import logging.AppLogger
import retrofit2.HttpException

/**
 * FetchViewModel의 fetch 도중 예외 발생 시 실행되는 블록
 * - CancellationException: 취소되었으므로 이후 작업 없음
 * - FetchException, HttpException, KotlinNullPointerException: 실패 메시지 통지
 * - 그 외: 네트워크 에러 메시지 통지, IOException이 아니면 로그를 남김
 */
internal class FetchFailureLambda<REQ:Any, RES:Any>(
    private val e: Exception,
    private val viewModel: FetchViewModel<REQ, RES>
) {

    suspend operator fun invoke() {
        when {
            // Cancellation is checked first because the caller stopped waiting, so no failed state
            // is posted.
            e is CancellationException -> {}
            e is FetchException, e is HttpException, e is KotlinNullPointerException -> {
                // Prefer the exception's own message and fall back to the view model's generic
                // fetch-failure text.
                val errorMsg = e.message ?: viewModel.getFetchFailedMessage()
                viewModel._fetchEvent.postOrSetValue(LoadState2.failed(errorMsg))
            }
            else -> {
                // IOException is treated as expected network trouble, so only other unexpected
                // exceptions are logged.
                when(e) {
                    !is IOException -> AppLogger.logException(e)
                }
                val errorMsg = viewModel.getNetworkFailedMessage()
                viewModel._fetchEvent.postOrSetValue(LoadState2.failed(errorMsg))
            }
        }
    }

}
