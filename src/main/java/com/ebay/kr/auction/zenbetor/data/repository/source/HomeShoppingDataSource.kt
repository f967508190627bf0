/*
 * Fetches the home shopping data from the display API on the default dispatcher, as a
 * ChainedFetcher step that takes no input; any failure while calling or awaiting returns null
 * instead of throwing.
 */
package com.ebay.kr.auction.zenbetor.data.repository.source

import scope.DataScope
import app.home.api.HomeDisplayApi
import app.broadcast.HomeShoppingHome
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.await

@DataScope
class HomeShoppingDataSource @Inject constructor(
    val homeShoppingService: HomeDisplayApi
) : ChainedFetcher<Unit, HomeShoppingHome> {

    override suspend fun fetchData(data: Unit, force: Boolean): HomeShoppingHome? =
        withContext(AppDispatchers.Default) {
            runCatching {
                // Requests the home-tab variant; await suspends until the Retrofit call returns
                // its body.
                homeShoppingService.getItemInfo(isHomeTab = true).await()
            }.getOrNull()
        }
}
