package com.ebay.kr.auction.vip.original.detail.data

import app.qna.VipItemQnaResult
import app.vip.ShippingPolicy
import app.vip.DetailViewData
import com.ebay.kr.auction.vip.original.FavoriteItemResult
import com.ebay.kr.auction.vip.original.VipTab
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.time.ofHours
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for VIP item detail and related detail features.
 */
@Singleton
class ItemDetailRepository @Inject constructor(
    val dataSource: OriginalDetailRepository,
) : BaseRepository<String, DetailViewData>(dataSource, defaultExpire = ofHours(2), cacheSize = 50) {

    /**
     * A null vipTab sends a null title to the data source.
     */
    suspend fun fetchItemDetail(itemNo: String, vipTab: VipTab?): FavoriteItemResult = dataSource.fetchOriginalInfo(itemNo, vipTab?.title)
    suspend fun fetchItemDetailLite(itemNo: String, vipTab: VipTab?): FavoriteItemResult = dataSource.fetchOriginalInfoPaged(itemNo, vipTab?.title)

    /**
     * Hands on a lite detail first when none is cached, then the full one (DetailFetchLambda).
     */
    override suspend fun fetchData(
        request: String,
        force: Boolean,
        alwaysRequestDataSource: Boolean,
        onSuccess: suspend (DetailViewData?) -> Unit,
    ) = coroutineScope {
        fetchDetail(request, force, this@ItemDetailRepository, alwaysRequestDataSource, onSuccess)
    }

    /**
     * The detail cached for itemNo, or null when none is held (or it has expired).
     */
    fun fetchCachedDetail(itemNo: String): DetailViewData? = getCache()[itemNo] as DetailViewData?

    // Keeps a full detail for later opens of the same item and hands it on. A lite detail is only
    // handed on: it must not stand in for the full one in the cache.
    suspend fun handleFetchSuccess(
        itemNo: String,
        viewData: DetailViewData,
        forceRefresh: Boolean,
        forceRequestDataSource: Boolean,
        onSuccess: suspend (DetailViewData) -> Unit,
    ) {
        // Only the data and onSuccess decide the result; forceRefresh and forceRequestDataSource
        // do not affect it here.
        if (isCacheEnabled() && !viewData.isLite) {
            getCache()[itemNo] = viewData
        }
        onSuccess(viewData)
    }

    suspend fun addToCart(item: AddCartRequestVM): AddCartResponseVM? = dataSource.addCart(item)

    /**
     * The request runs on the default dispatcher, whatever context the caller is in.
     */
    suspend fun fetchShippingPolicy(itemNo: String): ShippingPolicy = withContext(AppDispatchers.Default) {
        FetchShippingInfo(dataSource, itemNo)()
    }

    suspend fun fetchItemQnaList(
        itemNo: String,
        answerYN: String,
        queryTypeCode: Int,
        pageNo: Int,
        pageSize: Int,
    ): VipItemQnaResult? = withContext(AppDispatchers.Default) {
        FetchItemQnaList(
            repository = dataSource,
            itemNo = itemNo,
            answerYN = answerYN,
            queryTypeCode = queryTypeCode,
            pageNo = pageNo,
            pageSize = pageSize,
        )()
    }
}
