/*
 * Retrofit callback for ResultStatus calls whose outcome is unused: both success and failure are
 * ignored entirely.
 */
package com.ebay.kr.auction.search.v3.api

import com.ebay.kr.auction.search.v3.data.ResultStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmptyResponseCallback : Callback<ResultStatus> {
    override fun onResponse(call: Call<ResultStatus>, response: Response<ResultStatus>) {

    }

    override fun onFailure(call: Call<ResultStatus>, t: Throwable) {

    }
}
