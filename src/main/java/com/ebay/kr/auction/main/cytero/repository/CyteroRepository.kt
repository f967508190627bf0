/*
 * Fetches the Cytero tab entity over the network on the IO dispatcher, as the ChainedFetcher step
 * that a repository calls with a category code string.
 */
package com.ebay.kr.auction.main.cytero.repository

import com.ebay.kr.auction.data.CyteroTabEntity
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import retrofit2.await

@Singleton
class CyteroRepository @Inject constructor(
    val cyteroService: CyteroService
) : ChainedFetcher<String, CyteroTabEntity> {
    /**
     * The retried flag is not read, so a retry makes the same single request as a first attempt.
     */
    override suspend fun fetchData(request: String, retried: Boolean): CyteroTabEntity =
        withContext(AppDispatchers.io) {
            // An empty category code is sent as no parameter at all
            cyteroService.fetchCyteroInfo(request.ifEmpty { null }).await()
        }
}
