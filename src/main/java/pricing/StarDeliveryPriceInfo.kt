package pricing

import ad.model.PriceInfoVM

/**
 * The price block of a star-delivery item card: the same price info the item models carry.
 */
typealias StarDeliveryPriceInfo = PriceInfoVM
