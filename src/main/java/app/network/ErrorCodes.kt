package app.network

/**
 * Success is 0 and the failures here are negative.
 */
object ErrorCodes {
    // NO ERROR
    const val NO_ERROR = 0

    // Unknown Error
    const val UNKNOWN_ERROR = -1

    // Network Error
    const val NETWORK_ERROR = -2
}
