package app.core.common.platform.log

import log.AppLogger

/**
 * Reports a caught error to the app's exception log.
 */
object ErrorReporter {
    fun report(throwable: Throwable) {
        AppLogger.logException(throwable)
    }
}
