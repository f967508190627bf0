package logging

import app.logging.AppLogger as Logger

/**
 * The app's logger under the name its callers in this package import; every call goes to
 * app.logging.AppLogger.
 */
object AppLogger {

    fun d(text: String) = Logger.debug(text)

    fun debug(text: String) = Logger.debug(text)

    fun e(text: String) = Logger.error(text)

    fun log(text: String) = Logger.debug(text)

    fun error(throwable: Throwable) = Logger.exception(throwable)

    fun logError(throwable: Throwable) = Logger.exception(throwable)

    fun logException(throwable: Throwable) = Logger.exception(throwable)

    fun reportError(throwable: Throwable) = Logger.exception(throwable)
}
