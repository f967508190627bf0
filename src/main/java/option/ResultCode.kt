package option

/**
 * Represents the result of an option calculation.
 */
enum class ResultCode {
    /**
     * The option calculation was successful.
     */
    SUCCESS,

    /**
     * The quantity limit was exceeded.
     */
    QUANTITY_LIMIT,

    /**
     * The quantity limit for extra free-price items was exceeded.
     */
    EXTRA_FREE_PRICE_QUANTITY_LIMIT,
}
