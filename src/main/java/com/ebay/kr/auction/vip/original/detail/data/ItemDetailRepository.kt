package com.ebay.kr.auction.vip.original.detail.data

import app.qna.VipItemQnaResult
import app.vip.ShippingPolicy
import vip.VipDetailData
import com.ebay.kr.auction.vip.original.FavoriteItemResult
import com.ebay.kr.auction.vip.original.VipTab
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.time.ofHours
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for VIP item detail and related detail features.
 */
@Singleton
class ItemDetailRepository @Inject constructor(
    private val dataSource: OriginalDetailRepository,
) : BaseRepository(dataSource, defaultExpire = ofHours(2), cacheSize = 50) {

    /**
     * A null vipTab sends a null title to the data source.
     */
    suspend fun fetchItemDetail(itemNo: String, vipTab: VipTab?): FavoriteItemResult = dataSource.fetchOriginalInfo(itemNo, vipTab?.title)
    suspend fun fetchItemDetailLite(itemNo: String, vipTab: VipTab?): FavoriteItemResult = dataSource.fetchOriginalInfoPaged(itemNo, vipTab?.title)

    override suspend fun fetchData(key: Any?, isLowPriority: Boolean, forceRefresh: Boolean, completion: (Any?, Throwable?) -> Unit) {
        // This cast sits outside runCatching, so a non-String key throws to the caller instead of
        // reaching completion.
        val itemNo = key as String
        withContext(AppDispatchers.Default) {
            // Load failures are passed to completion with null data instead of being thrown.
            kotlin.runCatching {
                dataSource.fetchDetailData(itemNo)
            }.onSuccess {
                handleFetchSuccess(itemNo, it, isLowPriority, forceRefresh, completion)
            }.onFailure {
                completion(null, it)
            }
        }
    }

    // Hands the loaded detail to the base repository's success handling.
    private suspend fun handleFetchSuccess(
        itemNo: String,
        data: VipDetailData,
        isLowPriority: Boolean,
        forceRefresh: Boolean,
        completion: (Any?, Throwable?) -> Unit,
    ) {
        // Only the data and completion are passed on; itemNo, isLowPriority and forceRefresh do
        // not affect the result here.
        onFetchSuccess(data, completion)
    }

    suspend fun addToCart(item: AddCartRequestVM): AddCartResponseVM? = dataSource.addCart(item)

    /**
     * The request runs on the default dispatcher, whatever context the caller is in.
     */
    suspend fun fetchShippingPolicy(itemNo: String): ShippingPolicy = withContext(AppDispatchers.Default) {
        dataSource.fetchShippingPolicy(itemNo)
    }

    suspend fun fetchItemQnaList(
        itemNo: String,
        answerYN: String,
        queryTypeCode: Int,
        pageNo: Int,
        pageSize: Int,
    ): VipItemQnaResult = withContext(AppDispatchers.Default) {
        dataSource.fetchItemQnaList(
            itemNo = itemNo,
            answerYN = answerYN,
            queryTypeCode = queryTypeCode,
            pageNo = pageNo,
            pageSize = pageSize,
        )
    }
}
