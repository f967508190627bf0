/*
 * Declares a coupon service with suspend operations that each take one API parameter or request
 * object and return a nullable result. It also has non-suspending methods that store one
 * BuyerCyteroListApiData and read it back, and index-based lookups. A caller can hold a fetched
 * list with cacheCouponDetail and later read it with getCachedDetail without another network call.
 */
package app.cytero.domain

import app.valsanex.BuyerCyteroListApiData
import app.valsanex.BuyerCyteroListApiParam
import app.valsanex.BuyerCyteroListByOrderNoApiData
import app.valsanex.BuyerCyteroListByOrderNoApiParam
import app.valsanex.DeleteCyteroFromListApiParam
import app.valsanex.ResendByCyteroNoApiRequest
import app.valsanex.ResendByOrderNoApiRequest

/**
 * eクーポン機能のデータ取得と保持を行うインターフェースです。
 */
interface CyteroService {
    /**
     * eクーポン一覧を取得します。
     *
     * @param params eクーポン一覧取得APIパラメータ
     * @return [BuyerCyteroListApiData] eクーポン一覧情報
     */
    suspend fun fetchCouponDetail(params: BuyerCyteroListApiParam): BuyerCyteroListApiData?

    /**
     * 注文番号を指定してeクーポン一覧を取得します。
     *
     * @param params 注文番号指定のeクーポン一覧取得APIパラメータ
     * @return [BuyerCyteroListByOrderNoApiData] eクーポン一覧情報
     */
    suspend fun fetchCouponStatus(params: BuyerCyteroListByOrderNoApiParam): BuyerCyteroListByOrderNoApiData?

    /**
     * eクーポンをリストから削除します。
     *
     * @param params eクーポン削除APIパラメータ
     */
    suspend fun checkAvailable(params: DeleteCyteroFromListApiParam): Boolean?

    /**
     * eクーポン番号を指定して再送します。
     *
     * @param params eクーポン番号による再送APIパラメータ
     */
    suspend fun useCoupon(params: ResendByCyteroNoApiRequest): Boolean?

    /**
     * 注文番号を指定して再送します。
     *
     * @param params 注文番号による再送APIパラメータ
     */
    suspend fun cancelCoupon(params: ResendByOrderNoApiRequest): Boolean?

    /**
     * 保持しているeクーポン一覧データを取得します。
     *
     * @return [BuyerCyteroListApiData] 保持しているデータ。ない場合は null
     */
    fun getCachedDetail(): BuyerCyteroListApiData?

    /**
     * eクーポン一覧データを保持します。
     */
    fun cacheCouponDetail(detail: BuyerCyteroListApiData)

    /**
     * Returns a non-null Long for the given index; the interface sets no range for index, so
     * bounds handling rests with the implementation.
     */
    fun getExpiryTime(index: Int): Long

    /**
     * Takes a count of parts and an index; unlike getExpiryTime it may return null, so callers
     * must handle a missing string.
     */
    fun formatCode(parts: Int, index: Int): String?

    fun computeAmount(index: Int, detailIndex: Int): Long
}
