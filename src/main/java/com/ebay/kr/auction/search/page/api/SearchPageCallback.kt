/*
 * Publishes the keyword-list result on searchPageResponse and uses resultCode to tell the outcomes
 * apart. The server body goes out as-is when its resultCode is 0. An HTTP error, a null body or a
 * nonzero code becomes SearchPageResponse(-1), and a failed request becomes
 * SearchPageResponse(-2).
 */
package com.ebay.kr.auction.search.page.api

import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.mage.common.extension.postOrSetValue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchPageCallback(private val searchRepository: SearchRepository) :
    Callback<SearchPageResponse> {

    override fun onFailure(call: Call<SearchPageResponse>, t: Throwable) {
        searchRepository.searchPageResponse.postOrSetValue(SearchPageResponse(-2))
    }

    override fun onResponse(

        call: Call<SearchPageResponse>,

        response: Response<SearchPageResponse>

    ) {

        if (response.isSuccessful && response.body()?.resultCode == 0) {

            // The !! cannot throw, because the check above already found a non-null body with
            // resultCode 0.
            searchRepository.searchPageResponse.postOrSetValue(response.body()!!)

            // Returning here keeps the -1 fallback below from overwriting the success value.
            return

        }

        searchRepository.searchPageResponse.postOrSetValue(SearchPageResponse(-1))

    }

}
