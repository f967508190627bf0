// Stand-in for the attribution SDK's entry point (co.ab180.jalvato.Jalvato), which no registry
// serves. Attribution is not rebuilt: events and deep links go nowhere and no result comes back.
package co.ab180.jalvato

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import co.ab180.jalvato.event.StandardEventCategory

object Jalvato {

    private const val TAG = "Jalvato"

    @JvmStatic
    fun init(context: Context, config: JalvatoConfig) {
        Log.d(TAG, "attribution stand-in: init for ${config.appName}")
    }

    /** Returns false: no deep link is resolved, and the callback is never reached. */
    @JvmStatic
    fun getDeeplink(intent: Intent, callback: JalvatoCallback<Uri>): Boolean = false

    @JvmStatic
    fun trackEvent(
        category: StandardEventCategory,
        action: String?,
        label: String?,
        value: Number?,
        customAttributes: Map<*, *>?,
        semanticAttributes: Map<*, *>?
    ) = trackEvent(category.value, action, label, value, customAttributes, semanticAttributes)

    @JvmStatic
    fun trackEvent(
        category: String,
        action: String?,
        label: String?,
        value: Number?,
        customAttributes: Map<*, *>?,
        semanticAttributes: Map<*, *>?
    ) {
        Log.d(TAG, "attribution stand-in: event $category not sent")
    }
}
