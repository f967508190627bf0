/*
 * Retrofit endpoint that fetches one page of fresh-food data, optionally narrowed to a category
 * code.
 */
package com.ebay.kr.auction.main.ixroria.repository

import mart.food.IxroRia
import retrofit2.http.GET
import retrofit2.http.Query

interface FreshFoodApi {

	@GET("Mart/GetFreshFoodInfo")
	suspend fun fetchFreshFoodInfo(
		@Query("CategoryCode") categoryCode: String?,
		@Query("PageIndex") pageIndex: Int,
		@Query("PageSize") pageSize: Int,
	): IxroRia
}
