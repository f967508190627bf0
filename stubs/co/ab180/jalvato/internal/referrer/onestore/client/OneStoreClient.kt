// Stand-in for the attribution SDK's One Store referrer client
// (co.ab180.jalvato.internal.referrer.onestore.client), which no registry serves. No store is
// reached here, so fetchReferrer() finds no record.
package co.ab180.jalvato.internal.referrer.onestore.client

import android.content.Context
import java.io.Closeable

class OneStoreClient(context: Context) : Closeable {
    class Record(
        val referrer: String?,
        val appId: String?,
        val clickTime: Long,
        val installTime: Long
    )

    fun fetchReferrer(): Record? = null

    override fun close() {}
}
