package com.ebay.kr.auction.item.option.managers

import androidx.lifecycle.MutableLiveData
import app.calculation.option.GetItemOrderOption
import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.auction.item.option.ItemOptionApi
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 상품 옵션 정보를 불러오고 캐시하는 저장소 클래스
 */
class ItemOptionRepository {

    /**
     * Checked on first access. A failure throws IllegalStateException there, so inside
     * loadItemInfo's coroutine it is caught and reported through onFailed.
     */
    private val imapiService: ItemOptionApi by lazy {
        ApiBuilder<ApiResult<*>>().apply {
            baseUrl(CartServiceLambda)
            okHttpClient(ApiClientLambda)
            serializer(ApiLoggingDefaultLambda)
        }.build<ItemOptionApi, ApiResult<*>>()
    }

    // 캐시된 상품 옵션어드민 정보
    private val cachedItemsInfo = ConcurrentHashMap<String, GetItemOrderOption>()

    // 정보 로딩 상태
    val status = MutableLiveData<LoadState2>()

    // 가장 최근에 불러온 상품 옵션 정보
    val latestResult = MutableLiveData<ItemSelectionState>()

    /**
     * 입력받은 상품번호의 옵션 정보를 캐시 또는 API에서 가져와 [latestResult]에 전달한다.
     * 이 때 자동선택 여부([selectOnLoad])를 조정할 수 있다.
     *
     * @param newItemNo : 상품번호
     * @param selectOnLoad : 자동선택 여부
     */
    fun loadItemInfo(newItemNo: String, selectOnLoad: Boolean) {
        // 캐시된 정보가 없으면 API 호출한다.
        val itemInfo = cachedItemsInfo[newItemNo]
        // Each cache miss launches its own request. Nothing tracks requests in flight, so repeated
        // calls for one item fetch it more than once.
        if (itemInfo == null) {
            CoroutineScope(AppDispatchers.Default).launch {
                try {
                    // A null body goes to onSuccess, which ignores it, so status is left
                    // unchanged.
                    val fetchedInfo = imapiService.getItemOrderOption(newItemNo).execute().body()
                    onSuccess(newItemNo, fetchedInfo, selectOnLoad)
                } catch (e: Exception) {
                    onFailed()
                }
            }
        } else {
            // A cache hit posts even when latestResult already holds this item, unlike onSuccess.
            latestResult.postOrSetValue(ItemSelectionState(itemInfo, selectOnLoad, newItemNo))
        }
    }

    /**
     * 불러온 정보를 캐시하고, 최근 결과와 상품번호가 다를 때만 [latestResult]로 전달한다.
     */
    private fun onSuccess(newItemNo: String, itemInfo: GetItemOrderOption?, selectOnLoad: Boolean) {
        if (itemInfo != null) {
            status.postOrSetValue(LoadState2.success())
            cachedItemsInfo[newItemNo] = itemInfo
            // A fetched result for the item already shown is cached but not posted, so this call's
            // selectOnLoad is dropped.
            if (latestResult.value?.itemNo != newItemNo) {
                latestResult.postOrSetValue(ItemSelectionState(itemInfo, selectOnLoad, newItemNo))
            }
        }
    }

    private fun onFailed() {
        status.postOrSetValue(LoadState2.failed())
    }

}
