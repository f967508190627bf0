package option

import app.vip.ShippingFee

class PaymentMethod(shippingFee: ShippingFee) {

    /**
     * Represents the name of the payment method.
     */
    val name: String

    /**
     * Represents whether the payment method is prepaid.
     */
    val isPrePaid: Boolean

    /**
     * Represents the type code of the additional shipping fee.
     */
    val typeCode: String

    /**
     * Represents the list of conditions for the payment method.
     */
    val conditions: List<String>

    /**
     * Null fields from ShippingFee become an empty string or list, so none of these properties is
     * null.
     */
    init {
        name = shippingFee.name ?: ""
        isPrePaid = shippingFee.isFree
        typeCode = shippingFee.additionalShippingType ?: ""
        conditions = shippingFee.conditions ?: listOf()
    }
}
