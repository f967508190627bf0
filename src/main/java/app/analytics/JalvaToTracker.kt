/*
 * Builds Jalvato semantic-attribute maps for commerce events from order data or plain item id
 * lists. Each Product starts from fixed defaults for currency, price, quantity and position.
 * toAttributesMap replaces those defaults with order details and returns the map for the caller to
 * send. trackProductEvent keeps the defaults and sends the event itself.
 */
package app.analytics

import co.ab180.jalvato.Jalvato
import co.ab180.jalvato.event.StandardEventCategory
import co.ab180.jalvato.event.model.Product
import co.ab180.jalvato.event.model.SemanticAttributes

class JalvaToTracker {
    companion object {
        const val ORDER_CANCEL = "jalvato.ecommerce.order.canceled"
        private const val DEFAULT_CURRENCY = "KRW"
        private const val DEFAULT_PRICE = 1F
        private const val DEFAULT_POSITION = 0 // 값이 없으면 0번째 인덱스 :(
        private const val DEFAULT_QUANTITY = 1

        fun toAttributesMap(productData: JalvaToProductData?): Map<*, *> {
            val semanticAttributes = SemanticAttributes().apply {
                // With null productData no field is set, so the map holds only what a fresh
                // SemanticAttributes yields.
                productData?.let {
                    products = it.details?.map {
                        Product(
                            currency = DEFAULT_CURRENCY,
                            price = DEFAULT_PRICE,
                            quantity = DEFAULT_QUANTITY,
                            position = DEFAULT_POSITION,
                        ).apply {
                            // A null detail keeps the default Product; otherwise its values
                            // replace the defaults, nulls included.
                            if (it != null) {
                                id = it.itemId
                                // The name carries the order id as text, so a null orderId becomes
                                // the string "null", as transactionId does below.
                                name = it.orderId.toString()
                                quantity = it.quantity
                                price = it.price
                            }
                        }
                    }

                    totalValue = it.totalValue
                    currency = DEFAULT_CURRENCY
                    transactionId = it.transactionId.toString()
                }
            }

            return semanticAttributes.toMap()
        }

        /**
         * Sends one event for category with one default-valued Product per id, using the id as
         * both id and name; duplicate ids are kept.
         */
        fun trackProductEvent(category: StandardEventCategory, itemIdSet: List<String>) {
            val singleAttributes = SemanticAttributes().apply {
                products = itemIdSet.map {
                    Product(
                        currency = DEFAULT_CURRENCY,
                        price = DEFAULT_PRICE,
                        quantity = DEFAULT_QUANTITY,
                        position = DEFAULT_POSITION,
                    ).apply {
                        id = it
                        name = it
                    }
                }
            }
            Jalvato.trackEvent(category, null, null, null, null, singleAttributes.toMap())
        }
    }
}
