/*
 * On click, asks the footer to open the privacy policy URL with WF=A appended, titled with the
 * privacy label's text.
 */
package com.ebay.kr.auction.common

import android.view.View
import com.ebay.kr.auction.databinding.FooterInfoBinding

class PrivacyClickListener(
    private val footerView: FooterView,
    private val binding: FooterInfoBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        footerView.openWeb(AuctionTextUtils.appendQueryParam("https://policy.shop.example/terms-policy/privacy", "WF=A"), (binding.tvPrivacy.text.toString()))
    }
}
