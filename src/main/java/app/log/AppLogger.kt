package app.log

import app.logging.AppLogger as Logger

/**
 * The app's logger under the name its callers in this package import; every call goes to
 * app.logging.AppLogger.
 */
object AppLogger {

    fun logException(throwable: Throwable) = Logger.exception(throwable)
}
