/*
 * Use case that fetches the shipping policy for the item number given as the request; it catches
 * no errors, so failures reach the caller.
 */
package com.ebay.kr.auction.vip.original.detail.data

internal class FetchShippingInfo(
    private val repository: OriginalDetailRepository,
    private val request: String,
) {
    suspend operator fun invoke() = repository.apiService.getTransPolicyShippingInfo(
        itemNo = request
    )
}
