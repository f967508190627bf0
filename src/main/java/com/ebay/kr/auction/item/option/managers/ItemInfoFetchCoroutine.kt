/*
 * Fetches an item's order options, posting loading first, then passing the result to onSuccess or
 * calling onFailed on any exception.
 */
package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.mage.arch.event.LoadState
import com.ebay.kr.mage.common.extension.postOrSetValue
import retrofit2.await

/**
 * 아이템 주문 옵션 정보 조회
 */
private suspend fun ItemOptionRepository.itemInfoFetchCoroutine(itemNo: String, selectOnLoad: Boolean) {
    status.postOrSetValue(LoadState.loading())
    try {
        val itemInfo = imapiService.getItemOrderOptionAsync(itemNo).await()
        onSuccess(itemNo, itemInfo, selectOnLoad)
    } catch (e: Exception) {
        // onFailed takes no arguments, so the caught exception is dropped here.
        onFailed()
    }
}
