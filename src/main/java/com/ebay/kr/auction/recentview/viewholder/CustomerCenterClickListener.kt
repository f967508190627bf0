/*
 * Opens the customer service page from the footer in the in-app browser through the holder's
 * openWeb.
 */
package com.ebay.kr.auction.recentview.viewholder

import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.AuctionTextUtils

class CustomerCenterClickListener(
    private val holder: RecentViewFooterViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Takes the CS URL from preferences, adds WF=A, and uses the cs_title string as the page
        // title.
        val sendData = AuctionTextUtils.appendQueryParam(
            AppPreferences.csUrl,
            "WF=A",
        )
        holder.openWeb(
            link = sendData,
            title = holder.itemView.context.resources.getString(R.string.cs_title)
        )
    }
}
