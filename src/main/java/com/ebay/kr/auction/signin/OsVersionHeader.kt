/*
 * Supplies Hermes-OsVersion as the device's Android API level number, for example "34".
 */
package com.ebay.kr.auction.signin

import android.os.Build

internal object OsVersionHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        return "Hermes-OsVersion" to Build.VERSION.SDK_INT.toString()
    }
}
