/*
 * Fetches return and exchange guidance for one item by forwarding the request's item number and
 * seller ID to ClaimApi. As a ChainedFetcher, it is the fetch step that ClaimRepository receives
 * and passes to BaseRepository.
 */
package com.ebay.kr.auction.vip.original.claim.repository

import scope.DataScope
import androidx.compose.runtime.internal.StabilityInferred
import app.content.model.RenewalClaimResponse
import app.content.model.ReturnExchangeInfoRequest
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * 반품/교환 안내 정보 조회
 */
@DataScope
@StabilityInferred(parameters = 0)
class ClaimDataSource @Inject constructor(
    val claimService: ClaimApi,
) : ChainedFetcher<ReturnExchangeInfoRequest, RenewalClaimResponse> {
    override suspend fun fetchData(params: ReturnExchangeInfoRequest, refresh: Boolean): RenewalClaimResponse {
        // The network call runs on AppDispatchers.Default, so callers may invoke fetchData from
        // the main thread.
        return withContext(AppDispatchers.Default) {
            // Each request field goes to the query parameter of the same name, so an empty itemNo
            // or sellerID is sent unchanged.
            claimService.getItemStandardReturnExchangeInfo(
                itemNo = params.itemNo,
                sellerID = params.sellerID,
            )
        }
    }
}
