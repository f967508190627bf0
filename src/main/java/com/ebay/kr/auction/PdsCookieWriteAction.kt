/*
 * Callable that writes the PDS cookies through IacCookieManager whenever invoked.
 */
package com.ebay.kr.auction

internal object PdsCookieWriteAction : () -> Unit {
    override fun invoke() {
        IacCookieManager.writePdsCookies()
    }
}
