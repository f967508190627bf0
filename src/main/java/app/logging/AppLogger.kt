package app.logging

import android.os.Build
import android.util.Log
import com.ebay.kr.mage.common.AppEnvironment

object AppLogger : LogSink {

    private val loggers: MutableList<LogSink> = mutableListOf()

    @JvmStatic
    fun plant(vararg loggers: LogSink) {
        // Planting twice throws in debuggable builds; otherwise it is reported and the earlier
        // sinks are replaced.
        if (this.loggers.isNotEmpty()) {
            logOrThrow(IllegalStateException("Logging already initialized."))
            this.loggers.clear()
        }
        this.loggers.addAll(loggers)
    }

    private fun log(priority: Int, text: String) {
        // Only logcat output is skipped in release builds; planted sinks still receive every call.
        if (!AppEnvironment.isDebuggable()) return
        // Tag each line with the calling class and line number.
        val element = Thread.currentThread().stackTrace[5]
        // The fixed frame index depends on the call depth into log; adding a wrapper between a
        // level method and log shifts which frame is read.
        val tag = "${element.className};${element.lineNumber}"

        // On SDK 24 and below the tag is cut to 23 characters.
        val realTag = if (Build.VERSION.SDK_INT <= 24) {
            tag.take(TAG_OLD_MAX_LENGTH)
        } else {
            tag
        }
        Log.println(priority, realTag, text)
    }

    override fun warn(text: String) {
        log(Log.WARN, text)
        loggers.forEach { it.warn(text) }
    }

    override fun verbose(text: String) {
        log(Log.VERBOSE, text)
        loggers.forEach { it.verbose(text) }
    }

    override fun exception(throwable: Throwable) {
        if (AppEnvironment.isDebuggable()) throwable.printStackTrace()
        loggers.forEach { it.exception(throwable) }
    }

    override fun debug(text: String) {
        log(Log.DEBUG, text)
        loggers.forEach { it.debug(text) }
    }

    override fun error(text: String) {
        log(Log.ERROR, text)
        loggers.forEach { it.error(text) }
    }

    /**
     * Fails fast in debuggable builds; otherwise the throwable goes through exception().
     */
    fun logOrThrow(exception: Throwable) {
        if (AppEnvironment.isDebuggable()) {
            throw  exception
        }
        exception(exception)
    }

    override fun info(text: String) {
        log(Log.INFO, text)
        loggers.forEach { it.info(text) }
    }

    private const val TAG_OLD_MAX_LENGTH = 23
}
