// Stand-in for the attribution SDK's device-id source (co.ab180.jalvato.internal.deviceinfo),
// which no registry serves.
package co.ab180.jalvato.internal.deviceinfo

interface DeviceIdProvider {
    interface AdvertisingIdData {
        fun advertisingId(): String?
        fun isLimitAdTrackingEnabled(): Boolean
    }

    suspend fun googleAdvertisingIdData(): AdvertisingIdData?
    suspend fun huaweiAdvertisingIdData(): AdvertisingIdData?
    suspend fun uuid(): String
    fun jalvatoGeneratedUUID(): String
}
