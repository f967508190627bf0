/*
 * Implements CyteroService by handing each suspend call straight to the injected CyteroUseCase and
 * returning its result unchanged, while also holding one cached BuyerCyteroListApiData for
 * synchronous lookups. The cache is filled only by cacheCouponDetail, so a caller must fetch a
 * list and then pass it in before the index-based getters can return real values. Until then, or
 * after a failed lookup, those getters return -1, null or 0.
 */
package app.cytero.datasource

import app.cytero.domain.CyteroService
import app.cytero.domain.CyteroUseCase
import app.valsanex.BuyerCyteroListApiData
import app.valsanex.BuyerCyteroListApiParam
import app.valsanex.BuyerCyteroListByOrderNoApiData
import app.valsanex.BuyerCyteroListByOrderNoApiParam
import app.valsanex.DeleteCyteroFromListApiParam
import app.valsanex.ResendByCyteroNoApiRequest
import app.valsanex.ResendByOrderNoApiRequest
import javax.inject.Inject

class CyteroRepository @Inject constructor(
    private val cyteroDataSource: CyteroUseCase
) : CyteroService {

    /**
     * Single cached list, replaced whole on each cacheCouponDetail call and shared by every
     * index-based getter below.
     */
    private var lastResult: BuyerCyteroListApiData? = null

    override suspend fun checkAvailable(param: DeleteCyteroFromListApiParam): Boolean? {
        return cyteroDataSource.checkAvailable(param)
    }

    override suspend fun useCoupon(request: ResendByCyteroNoApiRequest): Boolean? {
        return cyteroDataSource.useCoupon(request)
    }

    override suspend fun cancelCoupon(request: ResendByOrderNoApiRequest): Boolean? {
        return cyteroDataSource.cancelCoupon(request)
    }

    override fun getExpiryTime(index: Int): Long {
        // getOrNull keeps out-of-range indexes from throwing, so index 5 on a three-order list
        // gives -1, the same as having no cache.
        return lastResult?.cyteroOrderDataList?.getOrNull(index)?.orderNo ?: -1L
    }

    override fun cacheCouponDetail(lastResult: BuyerCyteroListApiData) {
        this.lastResult = lastResult
    }

    override fun getCachedDetail() = lastResult

    override fun formatCode(index: Int, detailIndex: Int): String? {
        // The order index is bounds-checked here by getOrNull; the detail index goes to
        // getCyteroDetailDataAt as is.
        return lastResult?.cyteroOrderDataList?.getOrNull(index)?.getCyteroDetailDataAt(detailIndex)?.cyteroNo
    }

    override fun computeAmount(index: Int, detailIndex: Int): Long {
        // Falls back to 0 rather than -1, so a missing entry reads as zero here but as -1 in
        // getExpiryTime.
        return lastResult?.cyteroOrderDataList?.getOrNull(index)?.getCyteroDetailDataAt(detailIndex)?.seqNo ?: 0L
    }

    /**
     * The fetched list is not cached here; the caller must pass it to cacheCouponDetail for the
     * getters to see it.
     */
    override suspend fun fetchCouponDetail(param: BuyerCyteroListApiParam): BuyerCyteroListApiData? {
        return cyteroDataSource.fetchCouponDetail(param)
    }

    override suspend fun fetchCouponStatus(param: BuyerCyteroListByOrderNoApiParam): BuyerCyteroListByOrderNoApiData? {
        return cyteroDataSource.fetchCouponStatus(param)
    }
}
