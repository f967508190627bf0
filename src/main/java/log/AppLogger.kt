package log

import android.util.Log

/**
 * The app's logger as the log.AppLogger callers name it; each call goes to logcat under the tag [TAG].
 */
object AppLogger {

    @JvmStatic
    fun d(text: String) = Log.d(TAG, text)

    @JvmStatic
    fun e(text: String) = Log.e(TAG, text)

    @JvmStatic
    fun e(throwable: Throwable) = Log.e(TAG, throwable.toString(), throwable)

    @JvmStatic
    fun error(throwable: Throwable) = Log.e(TAG, throwable.toString(), throwable)

    @JvmStatic
    fun logDebug(text: String) = Log.d(TAG, text)

    @JvmStatic
    fun logError(throwable: Throwable) = Log.e(TAG, throwable.toString(), throwable)

    @JvmStatic
    fun logException(throwable: Throwable) = Log.e(TAG, throwable.toString(), throwable)

    private const val TAG = "AppLogger"
}
