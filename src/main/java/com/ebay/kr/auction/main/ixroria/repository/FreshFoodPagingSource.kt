/*
 * Session-scoped repository over FreshFoodDataSource. loadFreshFood does not go through the base
 * repository's fetch path: it calls fetchPage directly on the IO dispatcher and returns null when
 * the request fails.
 */
package com.ebay.kr.auction.main.ixroria.repository

import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import mart.food.IxroRia
import mart.food.IxroRiaParams
import app.viewmodel.provider.SessionScope

@SessionScope
class FreshFoodPagingSource @Inject constructor(
	private val dataSource: FreshFoodDataSource
) : BaseRepository<IxroRiaParams, IxroRia>(dataSource) {

	suspend fun loadFreshFood(categoryCode: String?, pageIndex: Int, pageSize: Int) =
		withContext(AppDispatchers.io) {
			dataSource.fetchPage(categoryCode, pageIndex, pageSize)
		}
}
