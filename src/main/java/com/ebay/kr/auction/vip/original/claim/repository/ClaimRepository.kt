/*
 * Wraps ClaimDataSource in a single injected repository keyed by ReturnExchangeInfoRequest.
 */
package com.ebay.kr.auction.vip.original.claim.repository

import androidx.compose.runtime.internal.StabilityInferred
import app.content.model.RenewalClaimResponse
import app.content.model.ReturnExchangeInfoRequest
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.time.ofHours
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passes the data source, a two-hour default expiry and a cache size of 50 to BaseRepository.
 */
@Singleton
@StabilityInferred(parameters = 0)
class ClaimRepository @Inject constructor(
    private val claimDataSource: ClaimDataSource,
) : BaseRepository<ReturnExchangeInfoRequest, RenewalClaimResponse>(
    claimDataSource,
    defaultExpire = ofHours(2),
    cacheSize = 50,
)
