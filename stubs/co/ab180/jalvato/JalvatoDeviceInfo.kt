// Stand-in for the attribution SDK's device-info interface (co.ab180.jalvato.JalvatoDeviceInfo),
// which no registry serves; the tree holds its implementation (JalvatoDeviceInfoImpl).
package co.ab180.jalvato

interface JalvatoDeviceInfo {
    suspend fun getAttributionResult(): Map<String, String>
    suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails?
    suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo
    suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails?
    suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo
    suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails?
    suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails?
    suspend fun getUUID(): String

    fun getAttributionResult(callback: JalvatoCallback<Map<String, String>>)
    fun getGalaxyStoreInstallReferrerDetails(callback: JalvatoCallback<ReferrerDetails?>)
    fun getGoogleAdvertisingIdInfo(callback: JalvatoCallback<AdvertisingIdInfo>)
    fun getGoogleInstallReferrerDetails(callback: JalvatoCallback<ReferrerDetails?>)
    fun getHuaweiAdvertisingIdInfo(callback: JalvatoCallback<AdvertisingIdInfo>)
    fun getHuaweiInstallReferrerDetails(callback: JalvatoCallback<ReferrerDetails?>)
    fun getOneStoreInstallReferrerDetails(callback: JalvatoCallback<ReferrerDetails?>)
    fun getUUID(callback: JalvatoCallback<String>)

    fun clearDeviceAlias()
    fun getJalvatoGeneratedUUID(): String
    fun removeDeviceAlias(key: String)
    fun setDeviceAlias(key: String, value: String)
}
