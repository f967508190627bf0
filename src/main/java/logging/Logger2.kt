package logging

import android.util.Log

/**
 * Logs an exception a screen caught and went on from.
 */
object Logger2 {
    @JvmStatic
    fun logException(e: Throwable) {
        Log.w("Logger2", e)
    }
}
