package shared.app.core.common

import android.content.Context
import logging.AppLogger

/**
 * Reports an error a screen caught and carried on from, to the app's crash log.
 */
object ErrorHandler {
    @JvmStatic
    fun report(context: Context, throwable: Throwable) {
        AppLogger.logException(throwable)
    }
}
