/*
 * Serves item detail data and item actions. Cart add and favorite add or remove go straight to
 * AuctionApi, while fetchData, the ChainedFetcher entry point, builds DetailViewData through
 * OriginalDetailFetchAction, which receives this repository so it can reach the public item and ad
 * services.
 */
package com.ebay.kr.auction.vip.original.detail.data

import app.vip.DetailViewData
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
    val apiService: ItemDetailService,
    val adService: AdApiService,
    private val globalServiceApi: AuctionApi
) : ChainedFetcher<String, DetailViewData> {
    /**
     * Passes the request straight through, and nothing here catches errors from the API call.
     */
    suspend fun addCart(addCartRequestVM: AddCartRequestVM): AddCartResponseVM = globalServiceApi.addCartSimple(addCartRequestVM)
    /**
     * Adds the item to favorites through addFavoriteItem, forwarding itemNo and the nullable type
     * unchanged.
     */
    suspend fun fetchOriginalInfo(itemNo: String, type: String?): FavoriteItemResult = globalServiceApi.addFavoriteItem(itemNo, type)
    /**
     * Removes the item from favorites through deleteFavoriteItem, the counterpart of the call
     * above.
     */
    suspend fun fetchOriginalInfoPaged(itemNo: String, type: String?): FavoriteItemResult = globalServiceApi.deleteFavoriteItem(itemNo, type)
    /**
     * Each call constructs a fresh fetch action and invokes it at once against this repository.
     */
    override suspend fun fetchData(groupId: String, udid: Boolean): DetailViewData = withContext(AppDispatchers.Default){
        // groupId is the item number; the detail is fetched on the Default dispatcher.
        OriginalDetailFetchAction(this@OriginalDetailRepository, groupId)()
    }
}
