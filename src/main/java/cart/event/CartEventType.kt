/*
 * Names each kind of cart event that CartEventData carries, covering unmet requirements, limits,
 * errors, successes and sign-in checks.
 */
package cart.event

enum class CartEventType {
    SMILE_CLUB_NEEDED,
    SMILE_PAY_NEEDED,
    SSG_ITEM,
    MAX_CART_COUNT_EXCEED,
    TEXT_OPTION_NOT_FILLED,
    MAIN_STOCK_NOT_ADDED,
    NO_OPTION_MAIN_STOCK_NOT_ADDED,
    CART_ERROR,
    CART_SUCCESS,
    BUY_SUCCESS,
    CHECK_SIGN_IN_SUCCESS,
    CHECK_SIGN_IN_FAILED,
}
