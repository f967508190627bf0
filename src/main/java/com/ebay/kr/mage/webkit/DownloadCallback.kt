/*
 * Callback pair reporting whether a download succeeded, with optional path and error text.
 */
package com.ebay.kr.mage.webkit

interface DownloadCallback {
    fun onDownloadSuccess(path: String? = null)

    fun onDownloadFailure(path: String? = null, error: String? = null)
}
