/*
 * Contract for planted sinks; AppLogger calls these after printing locally.
 */
package app.logging

interface LogSink {
    fun warn(text: String)
    fun verbose(text: String)
    fun exception(throwable: Throwable)
    fun debug(text: String)
    fun error(text: String)
    fun info(text: String)
}
