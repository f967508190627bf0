/*
 * Opens the privacy policy in the in-app browser, with WF=A appended to the fixed URL.
 */
package com.ebay.kr.auction.recentview.viewholder

import android.view.View
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.FooterInfoBinding

class PrivacyClickListener(
    private val holder: RecentViewFooterViewHolder,
    private val binding: FooterInfoBinding
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val serviceKeyword = "https://terms.shop.example/terms-policy/privacy"
        val sendData = AuctionTextUtils.appendQueryParam(
            serviceKeyword,
            "WF=A",
        )
        // The title is read from tvPrivacy at click time, so the page header matches the text the
        // label shows.
        holder.openWeb(
            link = sendData,
            title = binding.tvPrivacy.text.toString()
        )
    }
}
