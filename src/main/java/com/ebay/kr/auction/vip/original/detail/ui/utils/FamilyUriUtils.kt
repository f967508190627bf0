package com.ebay.kr.auction.vip.original.detail.ui.utils

import android.net.Uri
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.mage.common.extension.findQueryParameterName
import com.ebay.kr.mage.common.extension.isNonEmpty

/**
 * Null or blank input yields an empty Uri.
 */
fun String?.toFamilyUri(): Uri {
    if (isNullOrBlank())
        return Uri.parse("")

    val formatUri = ExecutorFactory.getFamilyUri(Uri.parse(this))
    val builder = formatUri.buildUpon()

    // Only auction-scheme URIs are changed. isSmileDelivery=true is appended only when that
    // parameter name is found.
    val newFamilyUri = if (!formatUri.scheme.equals("auction", true)) {
        formatUri
    } else {
        if (formatUri.findQueryParameterName("isSmileDelivery").isNonEmpty()) {
            builder.appendQueryParameter("isSmileDelivery", true.toString()).build()
        } else {
            builder.build()
        }
    }

    return newFamilyUri?:Uri.parse("")
}
