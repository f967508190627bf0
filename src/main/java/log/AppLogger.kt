package log

import app.logging.AppLogger as Logger

/**
 * The app's logger under the name its callers in this package import; every call goes to
 * app.logging.AppLogger.
 */
object AppLogger {

    fun d(text: String) = Logger.debug(text)

    fun e(text: String) = Logger.error(text)

    fun error(throwable: Throwable) = Logger.exception(throwable)

    fun logDebug(text: String) = Logger.debug(text)

    fun logError(throwable: Throwable) = Logger.exception(throwable)

    fun logException(throwable: Throwable) = Logger.exception(throwable)
}
