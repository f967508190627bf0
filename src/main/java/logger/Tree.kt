package logger

/**
 * A receiver of log output planted with AppLogger.plant; it gets every call.
 */
interface Tree {
    fun v(value: String)
    fun w(value: String)
    fun exception(value: Throwable)
    fun d(value: String)
    fun e(value: String)
    fun i(value: String)
}
