/*
 * Runs a URI action whose result comes from a callback the caller supplies. executeAction returns
 * true only when needCallerAction is true, action is set and the callback returns true; every
 * other case returns false. The callback always receives Unit.
 */
package mage.action

import android.content.Context
import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException

abstract class ConditionalUriAction constructor(uri: Uri) : UriAction(uri) {
    abstract var needCallerAction: Boolean

    var action: ((Any?) -> Boolean)? = null

    // The caller's action is only run when the subclass asks for it
    @Throws(UnsupportedEncodingException::class, URISyntaxException::class)
    override fun executeAction(context: Context): Boolean {
        var result = false
        if (needCallerAction) {
            val currentAction = action
            if (currentAction != null) {
                if (currentAction.invoke(Unit))
                    result = true
            }
        }
        return result
    }
}
