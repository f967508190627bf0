// Stand-in for the attribution SDK's Huawei referrer client
// (co.ab180.jalvato.internal.referrer.huawei.client), which no registry serves. No store is
// reached here, so it holds no referrer.
package co.ab180.jalvato.internal.referrer.huawei.client

import android.content.Context

class HuaweiClient(context: Context) {
    val referrer: String? = null
    val clickTimeMillis: Long? = null
    val installTimeMillis: Long? = null
}
