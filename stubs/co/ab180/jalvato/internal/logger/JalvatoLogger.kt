// Stand-in for the attribution SDK's logger (co.ab180.jalvato.internal.logger), which no registry
// serves: it writes to logcat.
package co.ab180.jalvato.internal.logger

import android.util.Log

object JalvatoLogger {
    @JvmStatic
    fun d(message: String) {
        Log.d("Jalvato", message)
    }
}
