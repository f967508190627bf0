/*
 * Passes a landing URL to the fragment, ignoring the click log value.
 */
package com.ebay.kr.auction.main.fragment

internal class StarDeliveryLandingUrlCallback(private val fragment: HomeStarDeliveryFragment) :
    Function2<String, String?, Unit> {

    override fun invoke(url: String, logClick: String?) {
        fragment.landingUrl(url)
    }
}
