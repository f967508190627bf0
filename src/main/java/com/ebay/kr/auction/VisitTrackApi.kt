/*
 * Retrofit GET endpoint that records a visit by putting aid and cosemkid into the path. Because
 * aid has a default, callers can pass only cosemkid, by name.
 */
package com.ebay.kr.auction

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 방문 집계 API를 제공한다.
 */
internal interface VisitTrackApi {

    /**
     * 방문을 집계한다.
     */
    @GET("/tc/visit/{aid}/{cosemkid}")
    suspend fun trackVisitData(
        @Path("aid") aid: String = "936",
        @Path("cosemkid") cosemkid: String
    )

    companion object
}
