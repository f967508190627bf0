// Stand-in for the attribution SDK's device-alias storage
// (co.ab180.jalvato.internal.storage.preference), which no registry serves.
package co.ab180.jalvato.internal.storage.preference

interface DevicePreferences {
    fun clearDeviceAlias()
    fun removeDeviceAlias(key: String)
    fun setDeviceAlias(key: String, value: String)
}
