/*
 * Function adapter that forwards a phone number to the company info view's startPhone.
 */
package com.ebay.kr.auction.common

internal class PhoneCallHandler(private val footerCompanyInfoView: FooterCompanyInfoView) : Function1<String, Unit> {
    override fun invoke(phoneNumber: String) {
        footerCompanyInfoView.startPhone(phoneNumber)
    }
}
