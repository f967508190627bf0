/*
 * Wraps an optional API result and derives a success flag and message from it.
 */
package cytero.ui

import com.ebay.kr.auction.api.ApiResultBase

data class BuyerCyteroListByOrderNoUiData(
    val resultAction: ApiResultBase? = null
) {
    /**
     * A null resultAction yields false, because null never equals 0.
     */
    val isSuccess get() = resultAction?.resultCode == 0
    val message get() = resultAction?.message ?: ""
}
