/*
 * On click, opens the terms-of-use URL with WF=A appended, titling the page with the agreement
 * label's text read at click time.
 */
package com.ebay.kr.auction.common

import android.view.View
import com.ebay.kr.auction.databinding.FooterInfoBinding

class TermsClickListener(
    private val footerView: FooterView,
    private val binding: FooterInfoBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        footerView.openWeb(AuctionTextUtils.appendQueryParam("https://policy.shop.example/terms-policy/use-terms", "WF=A"), (binding.tvAgreement.text.toString()))
    }
}
