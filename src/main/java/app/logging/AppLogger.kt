/*
 * Prints each log call to Logcat only in debuggable builds, then forwards it to every sink
 * registered through plant. Untagged calls build their tag from the call stack, while tagged calls
 * use the caller's tag and map the priority onto a sink method. Every @JvmStatic alias ends in one
 * of the six LogSink methods or in logTagged. plant is meant to run once: a later call throws in
 * debuggable builds and otherwise replaces the sinks.
 */
package app.logging

import android.os.Build
import android.util.Log
import com.ebay.kr.mage.common.AppEnvironment

object AppLogger : LogSink {

    /**
     * Filled only by plant; each level method reaches these sinks after its own local printing.
     */
    private val loggers: MutableList<LogSink> = mutableListOf()

    @JvmStatic
    fun plant(vararg loggers: LogSink) {
        // On a repeat call in a debuggable build, logOrThrow throws, so neither clear nor addAll
        // runs; in other builds the existing sinks first receive the exception and are then
        // replaced.
        if (this.loggers.isNotEmpty()) {
            logOrThrow(IllegalStateException("Logging already initialized."))
            this.loggers.clear()
        }
        this.loggers.addAll(loggers)
    }

    private fun log(priority: Int, text: String) {
        if (!AppEnvironment.isDebuggable()) return
        // Tag each line with the calling class and line number.
        val element = Thread.currentThread().stackTrace[5]
        val tag = "${element.className};${element.lineNumber}"

        // On API 24 and below, tags are cut to 23 characters, e.g. a 30-character "pkg.Cls;42" tag
        // keeps only its first 23.
        val realTag = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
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
        // Skips log, so no stack-derived tag; the trace is printed only when debuggable, but sinks
        // always get the throwable.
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
     * Callers must expect a throw in debuggable builds; otherwise the throwable only goes to the
     * sinks.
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

    /**
     * Logs under the caller's own tag; planted sinks get the text at the same level.
     */
    private fun logTagged(priority: Int, tag: String, text: String) {
        if (AppEnvironment.isDebuggable()) {
            Log.println(priority, tag, text)
        }
        // Sinks get the text even when Logcat printing is off; any priority not listed, such as
        // Log.ASSERT, goes to debug.
        loggers.forEach {
            when (priority) {
                Log.VERBOSE -> it.verbose(text)
                Log.INFO -> it.info(text)
                Log.WARN -> it.warn(text)
                Log.ERROR -> it.error(text)
                else -> it.debug(text)
            }
        }
    }

    @JvmStatic
    fun d(text: String) = debug(text)

    @JvmStatic
    fun d(tag: String, text: String) = logTagged(Log.DEBUG, tag, text)

    @JvmStatic
    fun debug(tag: String, text: String) = logTagged(Log.DEBUG, tag, text)

    @JvmStatic
    fun debugWithTag(tag: String, text: String) = logTagged(Log.DEBUG, tag, text)

    @JvmStatic
    fun logDebug(text: String) = debug(text)

    @JvmStatic
    fun log(text: String) = debug(text)

    @JvmStatic
    fun log(tag: String, text: String) = logTagged(Log.DEBUG, tag, text)

    @JvmStatic
    fun logWithTag(tag: String, text: String) = logTagged(Log.DEBUG, tag, text)

    @JvmStatic
    fun v(text: String) = verbose(text)

    @JvmStatic
    fun trace(text: String) = verbose(text)

    @JvmStatic
    fun i(text: String) = info(text)

    @JvmStatic
    fun i(tag: String, text: String) = logTagged(Log.INFO, tag, text)

    @JvmStatic
    fun info(tag: String, text: String) = logTagged(Log.INFO, tag, text)

    @JvmStatic
    fun e(text: String) = error(text)

    @JvmStatic
    fun e(throwable: Throwable) = exception(throwable)

    @JvmStatic
    fun e(tag: String, text: String, throwable: Throwable) = error(tag, text, throwable)

    @JvmStatic
    fun error(tag: String, text: String) = logTagged(Log.ERROR, tag, text)

    @JvmStatic
    fun error(tag: String, text: String, throwable: Throwable) {
        // Tagged text goes out before the throwable, so sinks see the message first.
        logTagged(Log.ERROR, tag, text)
        exception(throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable) = exception(throwable)

    @JvmStatic
    fun logException(throwable: Throwable) = exception(throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = exception(throwable)

    @JvmStatic
    fun reportError(throwable: Throwable) = exception(throwable)

    private const val TAG_OLD_MAX_LENGTH = 23
}
