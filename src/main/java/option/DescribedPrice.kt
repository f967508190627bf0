package option

/**
 * Unlike Pricing, this has no additional price, only a base price and text.
 */
interface DescribedPrice {
    /**
     * The base price value.
     */
    val price: Long

    /**
     * A brief description associated with the price.
     */
    val description: String
}
