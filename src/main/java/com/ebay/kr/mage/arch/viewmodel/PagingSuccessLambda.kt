package com.ebay.kr.mage.arch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.data.PageResponse
import com.ebay.kr.mage.arch.data.PagingState2
import com.ebay.kr.mage.arch.event.PageLoadEvent

/**
 * PagingViewModel2의 페이지 로딩 성공 시 실행되는 블록
 *        - / createList 완료 후 실행할 콜백 지정
 *        - / 로딩타입에 따라 liveData 또는 pagingData를 업데이트
 * @param[request]: 파라미터로 넘어온 request
 * @param[pageResponse]: 파라미터로 넘어온 page response
 */
internal class PagingSuccessLambda<REQ:Any, RES:Any>(
    private val request: REQ?,
    private val viewModel: PagingViewModel2<REQ, RES>,
    private val pageResponse: PageResponse<RES>,
    private val isAppend: Boolean,
    private val pagingEvent: MutableLiveData<PageLoadEvent>
) {
    suspend operator fun invoke() {
        // A page for anything but the latest page request is stale and is ignored entirely.
        if(request != viewModel.getLastPageRequest()) {
            return
        }

        (pageResponse.response as? PagingState2)?.let {
            // The state is cleared only when size is -1 or loading has already stopped.
            if(it.size == -1 || !it.isLoading) {
                viewModel.checkLoadingTest(request.hashCode(), "loadmore")
                it.clearState()
            }
        }

        // Notify paging finish after createList success.
        viewModel.createListFinishCallBack = PagingCompletionCallback(pagingEvent, pageResponse)
        // The completion callback is set before the data changes, so it is ready when createList
        // finishes. An append goes to pagingData, and anything else replaces liveData.
        if (isAppend) {
            viewModel.pagingData.value = pageResponse.response
        } else {
            viewModel.data.value = pageResponse.response
        }

    }

}
