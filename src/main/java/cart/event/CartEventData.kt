/*
 * Carries one cart event to whoever handles it: a CartEventType plus whichever optional payload
 * that event needs, such as an add-to-cart request, a callback, message text with format
 * arguments, a URL, club deal info or cart numbers.
 */
package cart.event

import app.vip.SmileClubDealItemExt
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM

data class CartEventData(
    val event: CartEventType,
    val request: AddCartRequestVM? = null,
    val func: (() -> Unit)? = null,
    val text: String? = null,
    val formatArgs: Array<Any> = arrayOf(),
    val url: String? = null,
    val smileClubInfo: SmileClubDealItemExt? = null,
    val cartNos: String? = null,
) {
    /**
     * Shared preset instances for event types that carry no payload, so each use reuses the same
     * object.
     */
    companion object {
        val TEXT_OPTION_NOT_FILLED = CartEventData(
            event = CartEventType.TEXT_OPTION_NOT_FILLED,
        )

        val MAIN_STOCK_NOT_ADDED = CartEventData(
            event = CartEventType.MAIN_STOCK_NOT_ADDED,
        )

        val NO_OPTION_MAIN_STOCK_NOT_ADDED = CartEventData(
            event = CartEventType.NO_OPTION_MAIN_STOCK_NOT_ADDED,
        )

        val CHECK_SIGN_IN_SUCCESS = CartEventData(
            event = CartEventType.CHECK_SIGN_IN_SUCCESS,
        )
    }
}
