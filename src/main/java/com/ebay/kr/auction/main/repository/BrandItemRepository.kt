/*
 * Runs the brand item fetch on the IO dispatcher and passes the result, which may be null, to a
 * callback through launchOnUi.
 */
package com.ebay.kr.auction.main.repository

import app.brand.BrandItemList
import com.ebay.kr.auction.common.launchOnUi
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class BrandItemRepository @Inject constructor(
    private val dataSource: BrandItemDataSource
) {
    fun loadBrandItems(onComplete: (BrandItemList?) -> Unit) {
        CoroutineScope(AppDispatchers.io).launch {
            // Null here means the data source caught a failure during the request.
            val result = dataSource.fetchBrandItemList()
            result.launchOnUi(onComplete)
        }
    }
}
