package logging

import android.util.Log

/**
 * Reports caught exceptions that the code goes on past.
 */
object ExceptionLogger {

    private const val TAG = "ExceptionLogger"

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        logException(throwable)
    }
}
