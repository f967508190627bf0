/*
 * Contract for showing, hiding and checking a busy indicator.
 */
package com.ebay.kr.auction.settings.ui

interface LoadingIndicator {
    fun show()

    fun hide()

    fun isShowing(): Boolean
}
