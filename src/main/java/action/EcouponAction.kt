package action

/**
 * What the my-e-coupon confirm dialog runs when its confirm button is pressed.
 */
interface EcouponAction {
    fun execute()
}
