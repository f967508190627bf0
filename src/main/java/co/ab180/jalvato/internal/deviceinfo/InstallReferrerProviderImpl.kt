/*
 * Fetches install referrer data from Google, OneStore, Huawei, Galaxy and Meta sources and maps
 * each store's record into the matching InstallReferrerProvider type. Each public getter calls a
 * private fetch that runs on Dispatchers.IO and turns missing fields or caught exceptions into
 * null; the getter then logs the referrer only when one came back. Huawei data comes first from
 * its client and, if that yields null, from the app market content provider. The Context is
 * resolved through Koin, and the store clients stay in fields until close() clears or closes them.
 */
package co.ab180.jalvato.internal.deviceinfo

import android.content.Context
import android.net.Uri
import co.ab180.jalvato.internal.logger.JalvatoLogger
import co.ab180.jalvato.internal.referrer.meta.client.MetaReferrerClient
import co.ab180.jalvato.internal.referrer.google.client.GoogleReferrerClient
import co.ab180.jalvato.internal.referrer.huawei.client.HuaweiClient
import co.ab180.jalvato.internal.referrer.onestore.client.OneStoreClient
import co.ab180.jalvato.internal.referrer.galaxy.client.GalaxyReferrerClient
import co.ab180.jalvato.internal.util.LazyClientHolder
import co.ab180.dependencies.org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Retrieve referrer from market related store.
 * The Huawei referrer falls back to querying the app market content provider.
 */
internal class InstallReferrerProviderImpl : InstallReferrerProvider {

    private val contextLazy: Lazy<Context> = KoinJavaComponent.inject(Context::class.java)
    /**
     * Reading this property resolves the Koin injection, so Koin must already provide a Context
     * whenever a client is built.
     */
    private val context: Context get() = contextLazy.value

    /**
     * The factory lambdas read context only when the holder invokes them, so these three fields do
     * not touch Koin during construction.
     */
    private val googleClient = LazyClientHolder { GoogleReferrerClient(context) }
    /**
     * Unlike the holder-backed clients, this one is built in the initializer, so creating the
     * provider reads context and requires Koin to be ready at that moment.
     */
    private val oneStoreClient = OneStoreClient(context)
    private val huaweiClient = LazyClientHolder { HuaweiClient(context) }
    private val galaxyClient = LazyClientHolder { GalaxyReferrerClient(context) }

    /**
     * The getters below share one shape: fetch, log the referrer on success, and return the same
     * value, so callers see null both for an absent referrer and for a failed fetch.
     */
    override suspend fun getGalaxyReferrer(): InstallReferrerProvider.GalaxyReferrer? {
        val galaxyReferrer = fetchGalaxyReferrer()
        if (galaxyReferrer != null) {
            JalvatoLogger.d("Galaxy store install referrer received : ${galaxyReferrer.referrer}")
        }
        return galaxyReferrer
    }

    override suspend fun getHuaweiReferrer(): InstallReferrerProvider.HuaweiReferrer? {
        val huaweiReferrer = fetchHuaweiReferrer()
        if (huaweiReferrer != null) {
            JalvatoLogger.d("Huawei install referrer received : ${huaweiReferrer.referrer}")
        }
        return huaweiReferrer
    }

    override suspend fun getMetaReferrer(appId: String?): InstallReferrerProvider.MetaReferrer? {
        val metaReferrer = fetchMetaReferrer(appId)
        if (metaReferrer != null) {
            JalvatoLogger.d("Meta install referrer received : ${metaReferrer.referrer}")
        }
        return metaReferrer
    }

    override suspend fun getOneStoreReferrer(): InstallReferrerProvider.OneStoreReferrer? {
        val oneStoreReferrer = fetchOneStoreReferrer(oneStoreClient)
        if (oneStoreReferrer != null) {
            JalvatoLogger.d("One store install referrer received : ${oneStoreReferrer.referrer}")
        }
        return oneStoreReferrer
    }

    override suspend fun getGoogleReferrer(): InstallReferrerProvider.GoogleReferrer? {
        val googleReferrer = fetchGoogleReferrer()
        if (googleReferrer != null) {
            JalvatoLogger.d("Google install referrer received : ${googleReferrer.referrer}")
        }
        return googleReferrer
    }

    private suspend fun fetchGoogleReferrer(): InstallReferrerProvider.GoogleReferrer? {
        return withContext(Dispatchers.IO) {
            try {
                // A null record or a null referrer ends the block with null rather than building a
                // referrer with empty fields.
                val record = googleClient.get() ?: return@withContext null
                val referrer = record.referrer ?: return@withContext null
                InstallReferrerProvider.GoogleReferrer(
                    referrer = referrer,
                    installBeginTimestampSeconds = record.clickTime,
                    referrerClickTimestampSeconds = record.installTime,
                    installBeginTimestampServerSeconds = record.serverClickTime,
                    referrerClickTimestampServerSeconds = record.serverInstallTime,
                    googlePlayInstant = record.instantExperience,
                    packageName = record.utmSource
                )
            } catch (e: Exception) {
                // Any exception from the client or the mapping is swallowed, so callers cannot
                // tell a failure from an install with no referrer.
                null
            }
        }
    }

    private suspend fun fetchHuaweiClientReferrer(): InstallReferrerProvider.HuaweiReferrer? =
        withContext(Dispatchers.IO) {
            try {
                val record = huaweiClient.get() ?: return@withContext null
                val referrer = record.referrer ?: return@withContext null
                // Millisecond times become seconds by integer division, which truncates: 1999 ms
                // becomes 1, and a null time becomes 0.
                InstallReferrerProvider.HuaweiReferrer(
                    referrer,
                    record.clickTimeMillis?.div(1000) ?: 0L,
                    record.installTimeMillis?.div(1000) ?: 0L
                )
            } catch (e: Exception) {
                null
            }
        }

    private suspend fun queryHuaweiAppMarket(): InstallReferrerProvider.HuaweiReferrer? =
        withContext(Dispatchers.IO) {
            // The code queries this fixed provider URI and passes the package name as the
            // selection argument.
            val contentUri =
                Uri.parse("content://com.huawei.appmarket.commondata/item/5")
            val selectionArgs = arrayOf(context.packageName)
            return@withContext try {
                // If the query returns a null cursor, the use block is skipped and the whole
                // expression yields null.
                context.contentResolver.query(
                    contentUri,
                    null,
                    null,
                    selectionArgs,
                    null
                )?.use { cr ->
                    cr.moveToFirst()
                    // Columns are read by position: 0 is the referrer, 1 the click time and 2 the
                    // install time. The times are parsed with toLong, so a non-numeric value
                    // throws, and the catch below turns that into null.
                    InstallReferrerProvider.HuaweiReferrer(
                        cr.getString(0),
                        cr.getString(1)?.toLong() ?: 0L,
                        cr.getString(2)?.toLong() ?: 0L
                    )
                }
            } catch (exception: Exception) {
                null
            }
        }

    /**
     * The content-provider query runs only when the client path returns null, which includes the
     * case where the client threw.
     */
    private suspend fun fetchHuaweiReferrer(): InstallReferrerProvider.HuaweiReferrer? =
        fetchHuaweiClientReferrer() ?: queryHuaweiAppMarket()

    private suspend fun fetchOneStoreReferrer(oneStoreClient: OneStoreClient): InstallReferrerProvider.OneStoreReferrer? {
        return withContext(Dispatchers.IO) {
            try {
                // The client stays open for later fetches and is released in close(). A record
                // without referrer or appId yields null.
                oneStoreClient.let {
                    val record = it.fetchReferrer() ?: return@withContext null
                    val referrer = record.referrer ?: return@withContext null
                    val appId = record.appId ?: return@withContext null
                    InstallReferrerProvider.OneStoreReferrer(
                        referrer = referrer,
                        appId = appId,
                        installBeginTimestampSeconds = record.clickTime,
                        referrerClickTimestampSeconds = record.installTime
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private suspend fun fetchMetaReferrer(appId: String?): InstallReferrerProvider.MetaReferrer? {
        return withContext(Dispatchers.IO) {
            // A null appId returns null before any client is created.
            if (appId == null) return@withContext null
            try {
                // A new client is created on every call rather than kept in a field, so close()
                // has nothing to release for Meta.
                val response = MetaReferrerClient(context, appId).fetchReferrer()
                InstallReferrerProvider.MetaReferrer(
                    referrer = response.referrer(),
                    installBeginTimestampSeconds = response.clickTime(),
                    referrerClickTimestampSeconds = response.installTime()
                )
            } catch (e: Exception) {
                // Unlike the other sources, a failure here returns a referrer object that carries
                // the exception message, not null, so the getter still logs it.
                InstallReferrerProvider.MetaReferrer(
                    error = e.message
                )
            }
        }
    }

    private suspend fun fetchGalaxyReferrer(): InstallReferrerProvider.GalaxyReferrer? {
        return withContext(Dispatchers.IO) {
            try {
                val record = galaxyClient.get() ?: return@withContext null
                // The Galaxy record exposes its fields through accessor calls, and only a missing
                // referrer is treated as absent. The two times are passed through unchanged.
                val referrer = record.referrer() ?: return@withContext null
                InstallReferrerProvider.GalaxyReferrer(
                    referrer,
                    record.clickTime(),
                    record.installTime()
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The three holders are cleared, but OneStore's client is closed outright. It is a val created
     * with the provider, so this instance is not rebuilt afterward.
     */
    override fun close() {
        googleClient.clear()
        oneStoreClient.close()
        huaweiClient.clear()
        galaxyClient.clear()
    }
}
