package logger

import app.logging.LogSink
import app.logging.AppLogger as Logger

/**
 * The app's logger under the name its callers in this package import; every call goes to
 * app.logging.AppLogger, and planted trees receive its output.
 */
object AppLogger {

    fun plant(vararg trees: Tree) {
        Logger.plant(*trees.map { TreeSink(it) }.toTypedArray())
    }

    fun d(text: String) = Logger.debug(text)

    fun debug(text: String) = Logger.debug(text)

    fun i(text: String) = Logger.info(text)

    fun e(text: String) = Logger.error(text)

    fun e(throwable: Throwable) = Logger.exception(throwable)

    fun exception(throwable: Throwable) = Logger.exception(throwable)

    fun logException(throwable: Throwable) = Logger.exception(throwable)

    private class TreeSink(private val tree: Tree) : LogSink {
        override fun warn(text: String) = tree.w(text)
        override fun verbose(text: String) = tree.v(text)
        override fun exception(throwable: Throwable) = tree.exception(throwable)
        override fun debug(text: String) = tree.d(text)
        override fun error(text: String) = tree.e(text)
        override fun info(text: String) = tree.i(text)
    }
}
