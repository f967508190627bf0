/*
 * Retrofit endpoint for department tab data; baseUrl exposes the root Imapi URL, computed once
 * when the companion is initialized.
 */
package com.ebay.kr.auction.main.departmentstore.repository

import com.ebay.kr.auction.constant.AuctionUrlConstants
import app.department.DepartmentStoreData
import retrofit2.http.GET

/**
 * 판매자 스토어 API
 */
interface DepartmentStoreService {

    @GET("homemain/GetDepartmentTabData")
    suspend fun fetchDepartmentTabs(): DepartmentStoreData

    companion object {

        val baseUrl get() = BASE_URL

        private val BASE_URL = AuctionUrlConstants.getImapiUrl("/")
    }

}
