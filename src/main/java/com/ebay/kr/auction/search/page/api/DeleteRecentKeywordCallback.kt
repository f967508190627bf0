/*
 * Reports whether a single recent-keyword deletion succeeded by handing a freshly built
 * ResultStatus to deleteRecentKeywordResponse; the server's own object is never forwarded.
 */
package com.ebay.kr.auction.search.page.api

import com.ebay.kr.auction.search.v3.data.ResultStatus
import com.ebay.kr.mage.common.extension.postOrSetValue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteRecentKeywordCallback(private val searchRepository: SearchRepository) :
    Callback<ResultStatus> {
    override fun onFailure(call: Call<ResultStatus>, t: Throwable) {
        // Transport errors such as a lost connection land here and become plain failure; the
        // throwable is not logged or kept.
        searchRepository.deleteRecentKeywordResponse.postOrSetValue(
            ResultStatus().apply { isSuccess = false })
    }

    override fun onResponse(call: Call<ResultStatus>, response: Response<ResultStatus>) {
        // Both conditions must hold, so an error status or a null body counts as failure.
        searchRepository.deleteRecentKeywordResponse.postOrSetValue(
            ResultStatus().apply { isSuccess = response.isSuccessful && response.body()?.isSuccess == true })
    }
}
