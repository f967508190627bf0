/*
 * Turns the browse call's Retrofit outcome into a SearchPageResponse posted to the repository's
 * browseResultResponse, using result codes -1 and -2 for failures.
 */
package com.ebay.kr.auction.search.v3.api

import com.ebay.kr.auction.search.v3.data.SearchPageResponse
import com.ebay.kr.mage.common.extension.postOrSetValue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrowseCallback(private val repository: SearchRepository) : Callback<SearchPageResponse> {
    override fun onResponse(call: Call<SearchPageResponse>, response: Response<SearchPageResponse>) {
        // A null body also lands here, since a null resultCode is not 0; so does any non-2xx
        // status.
        if (!response.isSuccessful || response.body()?.resultCode != 0) {
            repository.browseResultResponse.postOrSetValue(SearchPageResponse(-1))
        } else {
            response.body()?.deserializeViewModels()
            repository.browseResultResponse.postOrSetValue(response.body()!!)
        }
    }

    override fun onFailure(call: Call<SearchPageResponse>, t: Throwable) {
        repository.browseResultResponse.postOrSetValue(SearchPageResponse(-2))
    }
}
