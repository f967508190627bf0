/*
 * Serves as the base for actions tied to a URI. Subclasses implement executeAction, and callers
 * use execute to get a plain boolean. Callback2 lets a handler check a URI by scheme and authority
 * and build its executor; tag defaults to the runtime class's simple name.
 */
package mage.action

import android.content.Context
import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException

abstract class UriAction constructor(uri: Uri) {
    open val uri: Uri = uri

    open val tag: String
        get() = javaClass.simpleName

    open var needCallerDestroy = false

    @Throws(UnsupportedEncodingException::class, URISyntaxException::class)
    abstract fun executeAction(context: Context): Boolean

    /**
     * Any Throwable from executeAction, including errors, has its stack trace printed and is
     * reported as false.
     */
    fun execute(context: Context): Boolean {
        try {
            return executeAction(context)
        }
        catch (ex: Throwable) {
            ex.printStackTrace()
            return false
        }
    }

    interface Listener
    interface Callback2 {
        fun createExecutor(uri: Uri): UriAction

        fun isHandle(uri: Uri, scheme: String, authority: String): Boolean
    }
}
