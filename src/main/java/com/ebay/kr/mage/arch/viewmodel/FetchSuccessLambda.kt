package com.ebay.kr.mage.arch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.data.PagingState2
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.time.now

/**
 * PagingViewModel2의 fetch 호출 성공 시 실행되는 블록
 * - 응답이 PagingState2이면 로딩 상태 초기화
 * - 모델 갱신 및 fetchEvent를 통해 성공 상태 전달
 * @param[request]: 파라미터로 넘어온 request
 * @param[response]: 파라미터로 넘어온 response
 */
internal class FetchSuccessLambda<REQ:Any, RES:Any>(
    private val request: REQ?,
    private val viewModel: PagingViewModel2<REQ, RES>,
    private val response: RES?,
    private val fetchEvent: MutableLiveData<LoadState2>
) {
    suspend operator fun invoke() {
        // A response for anything but the latest request is stale and is dropped before any state
        // changes.
        if(request != viewModel.getLastRequest()) {
            return
        }

        (response as? PagingState2)?.let {
            viewModel.checkLoadingTest(request.hashCode(), "f")
            it.clearState()
        }

        viewModel.data.value = response

        // A full fetch resets appended page data so an older page is not applied on top.
        viewModel.pagingData.value = null

        val now = now()
        viewModel.setLastSuccessTime(now)

        // Success is signalled last, after the data and the fetch time are updated.
        fetchEvent.value = LoadState2.success()
    }

}
