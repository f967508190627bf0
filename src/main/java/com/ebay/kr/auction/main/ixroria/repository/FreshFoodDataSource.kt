/*
 * Loads fresh-food pages for the session scope through the Retrofit API. The ChainedFetcher entry
 * point, fetchData, and direct callers both reach the network through fetchPage, so every path
 * returns null when a request fails.
 */
package com.ebay.kr.auction.main.ixroria.repository

import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import mart.food.IxroRia
import mart.food.IxroRiaParams
import app.viewmodel.provider.SessionScope

@SessionScope
class FreshFoodDataSource @Inject constructor(
	private val apiService: FreshFoodApi
) : ChainedFetcher<IxroRiaParams, IxroRia> {

	// Any failure of the request yields null instead of an exception
	suspend fun fetchPage(categoryCode: String?, pageIndex: Int, pageSize: Int) = runCatching {
		apiService.fetchFreshFoodInfo(categoryCode, pageIndex, pageSize)
	}.getOrNull()

	override suspend fun fetchData(param: IxroRiaParams, refresh: Boolean): IxroRia? {
		val query = param

		// Runs the request on the IO dispatcher so a caller on the main thread is not blocked.
		return withContext(AppDispatchers.io) {
			fetchPage(query.categoryCode, query.pageIndex, query.pageSize)
		}
	}
}
