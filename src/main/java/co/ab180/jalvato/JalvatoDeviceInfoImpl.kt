/*
 * Exposes device identifiers, advertising ID data, install referrer details and attribution
 * results by passing each request to the injected providers, and stores device aliases through
 * DevicePreferences. Each lookup comes in two forms. The suspend form calls a provider and maps
 * its result into the public ReferrerDetails or AdvertisingIdInfo types. The callback form
 * launches a coroutine that runs the matching suspend form and hands the value to a
 * JalvatoCallback. The class holds no state of its own beyond the four collaborators it is given.
 */
package co.ab180.jalvato

import co.ab180.jalvato.internal.AttributionProvider
import co.ab180.jalvato.internal.storage.preference.DevicePreferences
import co.ab180.jalvato.internal.deviceinfo.DeviceIdProvider
import co.ab180.jalvato.internal.deviceinfo.InstallReferrerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Every member delegates to one of these four constructor dependencies.
 */
internal class JalvatoDeviceInfoImpl(
    private val uuidProvider: DeviceIdProvider,
    private val referrerInfo: InstallReferrerProvider,
    private val attribution: AttributionProvider,
    private val preferences: DevicePreferences
) : JalvatoDeviceInfo {

    override suspend fun getAttributionResult(): Map<String, String> = attribution.attributionResult()

    /**
     * Returns null when the provider has no Galaxy Store referrer; otherwise it copies the
     * referrer string, click time and install begin time into ReferrerDetails. The Google, Huawei
     * and ONE store variants below follow the same mapping.
     */
    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? =
        referrerInfo.getGalaxyReferrer()?.let {
            ReferrerDetails(
                it.referrer(),
                it.clickTime(),
                it.installBeginTime()
            )
        }

    /**
     * Unlike the referrer lookups, this never returns null. When the provider gives no data, the
     * result is an empty advertising ID with limit-ad-tracking set to false, so callers cannot
     * tell "unavailable" apart from "empty".
     */
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo =
        uuidProvider.googleAdvertisingIdData().let {
            AdvertisingIdInfo(
                it?.advertisingId() ?: "",
                it?.isLimitAdTrackingEnabled() ?: false
            )
        }

    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? =
        referrerInfo.getGoogleReferrer()?.let {
            ReferrerDetails(
                it.referrer(),
                it.clickTime(),
                it.installBeginTime()
            )
        }

    /**
     * Same fallback as the Google form: missing Huawei data becomes an empty ID and false.
     */
    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo =
        uuidProvider.huaweiAdvertisingIdData().let {
            AdvertisingIdInfo(
                it?.advertisingId() ?: "",
                it?.isLimitAdTrackingEnabled() ?: false
            )
        }

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? =
        referrerInfo.getHuaweiReferrer()?.let {
            ReferrerDetails(
                it.referrer(),
                it.clickTime(),
                it.installBeginTime()
            )
        }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? =
        referrerInfo.getOneStoreReferrer()?.let {
            ReferrerDetails(
                it.referrer(),
                it.clickTime(),
                it.installBeginTime()
            )
        }

    override suspend fun getUUID(): String = uuidProvider.uuid()

    /**
     * GlobalScope ties the coroutine to no caller lifecycle, so it keeps running after the caller
     * is gone. Dispatchers.Main runs both callback methods on the main thread, onSuccess first and
     * then onComplete. The other callback overloads below repeat this pattern.
     */
    override fun getAttributionResult(callback: JalvatoCallback<Map<String, String>>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getAttributionResult())
            callback.onComplete()
        }
    }

    override fun getGalaxyStoreInstallReferrerDetails(callback: JalvatoCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGalaxyStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getGoogleAdvertisingIdInfo(callback: JalvatoCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    override fun getGoogleInstallReferrerDetails(callback: JalvatoCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getHuaweiAdvertisingIdInfo(callback: JalvatoCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    override fun getHuaweiInstallReferrerDetails(callback: JalvatoCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getOneStoreInstallReferrerDetails(callback: JalvatoCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getOneStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getUUID(callback: JalvatoCallback<String>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getUUID())
            callback.onComplete()
        }
    }

    /**
     * The alias methods and getJalvatoGeneratedUUID are plain synchronous calls with no coroutine.
     * They run on whatever thread the caller uses.
     */
    override fun clearDeviceAlias() = preferences.clearDeviceAlias()

    override fun getJalvatoGeneratedUUID(): String = uuidProvider.jalvatoGeneratedUUID()

    override fun removeDeviceAlias(key: String) = preferences.removeDeviceAlias(key)

    override fun setDeviceAlias(key: String, value: String) = preferences.setDeviceAlias(key, value)
}
