// Stand-in for the attribution SDK's install-referrer interface and records
// (co.ab180.jalvato.internal.deviceinfo), which no registry serves; the tree holds its
// implementation (InstallReferrerProviderImpl).
package co.ab180.jalvato.internal.deviceinfo

interface InstallReferrerProvider {

    data class GoogleReferrer(
        val referrer: String,
        val installBeginTimestampSeconds: Long,
        val referrerClickTimestampSeconds: Long,
        val installBeginTimestampServerSeconds: Long,
        val referrerClickTimestampServerSeconds: Long,
        val googlePlayInstant: Boolean,
        val packageName: String?
    ) {
        fun referrer(): String = referrer
        fun clickTime(): Long = referrerClickTimestampSeconds
        fun installBeginTime(): Long = installBeginTimestampSeconds
    }

    data class GalaxyReferrer(
        val referrer: String,
        val referrerClickTimestampSeconds: Long,
        val installBeginTimestampSeconds: Long
    ) {
        fun referrer(): String = referrer
        fun clickTime(): Long = referrerClickTimestampSeconds
        fun installBeginTime(): Long = installBeginTimestampSeconds
    }

    data class HuaweiReferrer(
        val referrer: String?,
        val referrerClickTimestampSeconds: Long,
        val installBeginTimestampSeconds: Long
    ) {
        fun referrer(): String? = referrer
        fun clickTime(): Long = referrerClickTimestampSeconds
        fun installBeginTime(): Long = installBeginTimestampSeconds
    }

    data class OneStoreReferrer(
        val referrer: String,
        val appId: String,
        val installBeginTimestampSeconds: Long,
        val referrerClickTimestampSeconds: Long
    ) {
        fun referrer(): String = referrer
        fun clickTime(): Long = referrerClickTimestampSeconds
        fun installBeginTime(): Long = installBeginTimestampSeconds
    }

    data class MetaReferrer(
        val referrer: String? = null,
        val installBeginTimestampSeconds: Long = 0L,
        val referrerClickTimestampSeconds: Long = 0L,
        val error: String? = null
    )

    suspend fun getGoogleReferrer(): GoogleReferrer?
    suspend fun getGalaxyReferrer(): GalaxyReferrer?
    suspend fun getHuaweiReferrer(): HuaweiReferrer?
    suspend fun getMetaReferrer(appId: String?): MetaReferrer?
    suspend fun getOneStoreReferrer(): OneStoreReferrer?
    fun close()
}
