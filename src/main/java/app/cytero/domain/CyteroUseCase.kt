package app.cytero.domain

import com.ebay.kr.auction.cytero.data.service.MyCyteroService
import app.valsanex.BuyerCyteroListApiData
import app.valsanex.BuyerCyteroListApiParam
import app.valsanex.BuyerCyteroListByOrderNoApiData
import app.valsanex.BuyerCyteroListByOrderNoApiParam
import app.valsanex.DeleteCyteroFromListApiParam
import app.valsanex.ResendByCyteroNoApiRequest
import app.valsanex.ResendByOrderNoApiRequest
import javax.inject.Inject

/**
 * eクーポン関連の API 呼び出しをまとめたユースケースクラスです。
 *
 * @property myCyteroService eクーポン API サービス
 */
class CyteroUseCase @Inject constructor(
    private val myCyteroService: MyCyteroService,
) {
    /**
     * eクーポン一覧を取得します。
     *
     * @param params eクーポン一覧取得APIパラメータ
     * @return [BuyerCyteroListApiData] eクーポン一覧
     */
    suspend fun fetchCouponDetail(params: BuyerCyteroListApiParam): BuyerCyteroListApiData =
        myCyteroService.getBuyerCyteroList(
            pageSize = params.pageSize,
            pageIndex = params.pageIndex,
            useType = params.useType.type,
            giftType = params.giftType.type,
            sortType = params.sortType.type
        )

    /**
     * 注文番号を指定してeクーポン一覧を取得します。
     *
     * @param params 注文番号指定のeクーポン一覧取得APIパラメータ
     * @return [BuyerCyteroListByOrderNoApiData] eクーポン一覧
     */
    suspend fun fetchCouponStatus(params: BuyerCyteroListByOrderNoApiParam): BuyerCyteroListByOrderNoApiData =
        myCyteroService.getBuyerCyteroListByOrderNo(
            pageSize = params.pageSize,
            orderNo = params.orderNo,
        )

    /**
     * eクーポン番号を指定して再送します。
     *
     * @param params eクーポン番号による再送APIリクエスト
     */
    suspend fun useCoupon(params: ResendByCyteroNoApiRequest): Boolean =
        myCyteroService.resendByCyteroNo(params)

    /**
     * 注文番号を指定して再送します。
     *
     * @param params 注文番号による再送APIリクエスト
     */
    suspend fun cancelCoupon(params: ResendByOrderNoApiRequest): Boolean =
        myCyteroService.resendByOrderNo(params)

    /**
     * eクーポン一覧からeクーポンを削除します。
     *
     * @param params eクーポン削除APIパラメータ
     */
    suspend fun checkAvailable(params: DeleteCyteroFromListApiParam): Boolean =
        myCyteroService.deleteCyteroFromList(params)
}
