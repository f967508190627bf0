package item

/**
 * One shipping-policy entry of a smile-delivery item (JSON list SmileShippingTransPolicy). No
 * caller reads its fields; the list is carried as the server sends it.
 */
class ShippingTransPolicy
