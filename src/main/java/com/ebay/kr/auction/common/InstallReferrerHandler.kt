/*
 * Receives the result of connecting to the Play install referrer service. On success it opens the
 * referrer as a deep link, but only if the app's link executor accepts it. The connection is
 * closed after every setup result, whatever the outcome.
 */
package com.ebay.kr.auction.common

import android.content.Intent
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.common.web.executors.ExecutorActionOpenLink
import logging.AppLogger

class InstallReferrerHandler(private val client: InstallReferrerClient, private val context: AuctionApplication) :
    InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // runCatching swallows any failure from reading the referrer or starting the activity, so
        // endConnection below is still reached.
        runCatching {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    client.installReferrer.installReferrer?.run {
                        AppLogger.d("Install Referrer = $this")
                        Uri.parse(this).let { uri ->
                            if (ExecutorActionOpenLink.isHandle(uri, uri.scheme.toString(), uri.authority.toString())) {
                                // FLAG_ACTIVITY_NEW_TASK is needed because the launch comes from
                                // the application context and not from an activity.
                                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        }
                    }
                }

                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> Unit

                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> Unit

                InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> Unit

                else -> Unit
            }
        }
        client.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() = Unit
}
