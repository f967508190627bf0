package logging

import android.util.Log

/**
 * Logs, at debug level, exceptions that the code expects and falls back from.
 */
object DebugLogger {

    private const val TAG = "DebugLogger"

    @JvmStatic
    fun logD(throwable: Throwable) {
        Log.d(TAG, throwable.message, throwable)
    }
}
