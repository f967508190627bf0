/*
 * Price kinds that Gson assigns to PriceInfoVM.priceType by constant name.
 */
package ad.model

enum class PriceType {
    NORMAL, RENTAL, JOIN
}
