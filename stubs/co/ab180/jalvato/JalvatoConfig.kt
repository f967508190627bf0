// Stand-in for the attribution SDK's configuration (co.ab180.jalvato.JalvatoConfig), which no
// registry serves. It only carries what the app sets.
package co.ab180.jalvato

class JalvatoConfig private constructor(
    val appName: String,
    val appToken: String,
    val autoStartTrackingEnabled: Boolean,
    val trackJalvatoLinkOnly: Boolean,
    val logLevel: Int
) {
    class Builder(private val appName: String, private val appToken: String) {
        private var autoStartTrackingEnabled = true
        private var trackJalvatoLinkOnly = false
        private var logLevel = android.util.Log.INFO

        fun setAutoStartTrackingEnabled(enabled: Boolean) = apply { autoStartTrackingEnabled = enabled }

        fun setTrackJalvatoLinkOnly(only: Boolean) = apply { trackJalvatoLinkOnly = only }

        fun setLogLevel(level: Int) = apply { logLevel = level }

        fun build() = JalvatoConfig(appName, appToken, autoStartTrackingEnabled, trackJalvatoLinkOnly, logLevel)
    }
}
