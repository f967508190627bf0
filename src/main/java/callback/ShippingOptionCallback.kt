package callback

import option.PaymentMethod

/**
 * Receives the shipping option chosen for the order.
 */
interface ShippingOptionCallback {
    fun setSelectedShippingOption(paymentMethod: PaymentMethod)
}
