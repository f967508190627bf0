/*
 * Integer codes for the HTTP and error screens, plus a private flag.
 */
package app.network2

object ScreenCodes {

    const val SCREEN_HTTP = 1

    const val SCREEN_ERROR = 2

    private const val isOp = false
}
