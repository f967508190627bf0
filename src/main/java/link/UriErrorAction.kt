/*
 * URI action that holds a failure cause; executing it only returns false.
 */
package link

import android.content.Context
import android.net.Uri
import mage.action.UriAction

class UriErrorAction(
    uri: Uri,
    private val error: Throwable?,
) : UriAction(uri) {
    override fun executeAction(context: Context): Boolean {
        return false
    }

}
