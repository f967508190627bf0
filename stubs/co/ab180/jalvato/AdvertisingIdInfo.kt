// Stand-in for the attribution SDK's advertising-id value (co.ab180.jalvato.AdvertisingIdInfo),
// which no registry serves.
package co.ab180.jalvato

data class AdvertisingIdInfo(val id: String, val limitAdTrackingEnabled: Boolean)
