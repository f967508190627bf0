/*
 * Opens the customer-service URL from AppPreferences, with "WF=A" appended, through footerView on
 * every click.
 */
package com.ebay.kr.auction.common

import android.view.View

class FooterClickListener(private val footerView: FooterView) : View.OnClickListener {
    override fun onClick(v: View?) {
        footerView.openWeb(AuctionTextUtils.appendQueryParam(AppPreferences.csUrl, "WF=A"), "")
    }
}
