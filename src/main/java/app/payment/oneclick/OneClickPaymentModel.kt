/*
 * Holds one-click payment display data; a no-argument instance has null text and every flag false.
 */
package app.payment.oneclick

data class OneClickPaymentModel(
    val title : String? = null,
    val description : String? = null,
    val content : List<String>? = null,
    val oneClickPaymentEnabled : Boolean = false,
    val isVisible : Boolean = false,
    val isFailed : Boolean = false
) {
    companion object
}
