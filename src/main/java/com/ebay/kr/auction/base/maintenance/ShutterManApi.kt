/*
 * A Retrofit service for the maintenance status. Its base URL is the backend.url system property
 * plus /api/app/, or a fixed default, and a separate endpoint serves the test status.
 */
package com.ebay.kr.auction.base.maintenance

import retrofit2.http.GET

interface ShutterManApi {

    companion object {
        private var BASE_URL: String = System.getProperty("backend.url")?.let { "$it/api/app/" } ?: "https://shutterman.market.example/api/app/"

        fun getBaseUrl() = BASE_URL
    }

    @GET("APmApp")
    suspend fun getMaintenanceStatus(): ShutterManApiResult

    @GET("APmAppAndroidTes")
    suspend fun getTestMaintenanceStatus(): ShutterManApiResult
}
