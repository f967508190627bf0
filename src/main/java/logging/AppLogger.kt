package logging

import android.util.Log

/**
 * The app's logger as the logging.AppLogger callers name it; each call goes to logcat under the tag [TAG].
 */
object AppLogger {

    @JvmStatic
    fun d(text: String) = Log.d(TAG, text)

    @JvmStatic
    fun debug(text: String) = Log.d(TAG, text)

    @JvmStatic
    fun log(text: String) = Log.i(TAG, text)

    @JvmStatic
    fun e(text: String) = Log.e(TAG, text)

    @JvmStatic
    fun e(throwable: Throwable) = Log.e(TAG, throwable.toString(), throwable)

    @JvmStatic
    fun error(text: String) = Log.e(TAG, text)

    @JvmStatic
    fun error(throwable: Throwable) = Log.e(TAG, throwable.toString(), throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = Log.e(TAG, throwable.toString(), throwable)

    @JvmStatic
    fun logException(throwable: Throwable) = Log.e(TAG, throwable.toString(), throwable)

    @JvmStatic
    fun reportError(throwable: Throwable) = Log.e(TAG, throwable.toString(), throwable)

    private const val TAG = "AppLogger"
}
