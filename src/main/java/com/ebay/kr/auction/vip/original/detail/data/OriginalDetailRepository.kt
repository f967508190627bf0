package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.AuctionApi
import com.ebay.kr.auction.vip.original.FavoriteItemResult
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext
import scope.DataScope
import javax.inject.Inject

@DataScope
class OriginalDetailRepository @Inject constructor(
    private val apiService: ItemDetailService,
    private val adService: AdApiService,
    private val globalServiceApi: AuctionApi
) : ChainedFetcher {
    suspend fun addCart(addCartRequestVM: AddCartRequestVM): AddCartResponseVM = globalServiceApi.addCartSimple(addCartRequestVM)
    suspend fun fetchOriginalInfo(itemNo: String, type: String?): FavoriteItemResult = globalServiceApi.addFavoriteItem(itemNo, type)
    suspend fun fetchOriginalInfoPaged(itemNo: String, type: String?): FavoriteItemResult = globalServiceApi.deleteFavoriteItem(itemNo, type)
    override suspend fun fetchData(groupId: Any, udid: Boolean): Any = withContext(AppDispatchers.Default){
        // groupId must be a String, or the cast throws ClassCastException. Returns a new fetch
        // action, built on the Default dispatcher.
        OriginalDetailFetchAction(this@OriginalDetailRepository, groupId as String)
    }
}
