/*
 * Reports page-load completion on a paging LiveData: ALL_LOADED when the response is the last
 * page, SUCCESS otherwise.
 */
package com.ebay.kr.mage.arch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.data.PageResponse
import com.ebay.kr.mage.arch.event.PageLoadEvent
import com.ebay.kr.mage.arch.event.PageLoadStatus
import com.ebay.kr.mage.common.extension.postOrSetValue

/**
 * Implements the () -> Unit function type, so an instance can be stored where a no-argument
 * callback is expected, such as createListFinishCallBack.
 */
internal class PagingCompletionCallback<RES:Any>(
    private val pagingEvent: MutableLiveData<PageLoadEvent>,
    private val pageResponse: PageResponse<RES>
) : () -> Unit {

    override fun invoke() {
        val event = if(pageResponse.isLastPage) {
            PageLoadEvent(PageLoadStatus.ALL_LOADED)
        } else {
            PageLoadEvent(PageLoadStatus.SUCCESS)
        }
        pagingEvent.postOrSetValue(event)
    }
}
