package callback

import android.util.Log

/**
 * Told when a tracking request went out; by default it writes the request method to the debug
 * log.
 */
interface Callback {

    fun onSucceed(requestMethod: String) {
        Log.d("Callback", "[SUCCEED] $requestMethod")
    }
}
