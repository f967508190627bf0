/*
 * Declares the Retrofit GET call for Cytero tab data; a null category code leaves out the
 * CategoryCode query parameter.
 */
package com.ebay.kr.auction.main.cytero.repository

import com.ebay.kr.auction.data.CyteroTabEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CyteroService {
    @GET("Cytero/GetCyteRoInfo")
    fun fetchCyteroInfo(
        @Query("CategoryCode") categoryCode: String?
    ): Call<CyteroTabEntity>
}
