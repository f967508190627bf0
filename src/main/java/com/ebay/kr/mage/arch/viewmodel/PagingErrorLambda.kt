package com.ebay.kr.mage.arch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.PageLoadEvent
import com.ebay.kr.mage.arch.event.PageLoadStatus
import java.io.IOException
import java.util.concurrent.CancellationException
import logging.AppLogger
import retrofit2.HttpException

/**
 * PagingViewModel2의 페이지 로딩 도중 예외 발생 시 실행되는 블록
 * - CancellationException: 취소되었으므로 이후 작업 없음
 * - FetchException, HttpException: 실패 메시지 통지
 * - 그 외: 네트워크 에러 메시지 통지, IOException이 아니면 로그를 남김
 */
internal class PagingErrorLambda<REQ:Any, RES:Any>(
    private val pagingEvent: MutableLiveData<PageLoadEvent>,
    private val viewModel: PagingViewModel2<REQ, RES>,
    private val e: Exception
) {

    suspend operator fun invoke() {
        // On cancellation it returns before any event, so the paging state is left as is.
        val errorMsg = when (e) {
            is CancellationException  -> return
            is FetchException, is HttpException -> e.message ?: viewModel.pagingFailedMessage
            else -> {
                if(e !is IOException) {
                    AppLogger.logException(e)
                }
                viewModel.networkFailedMessage
            }
        }
        // Every non-cancelled error ends in one FAILED event with the chosen message.
        pagingEvent.value = PageLoadEvent(PageLoadStatus.FAILED, errorMsg)
    }

}
