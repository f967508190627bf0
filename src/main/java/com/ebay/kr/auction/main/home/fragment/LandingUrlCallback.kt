/*
 * Passes a landing URL from a URL-and-key callback on to HomeFragment.landingUrl and drops the
 * key.
 */
package com.ebay.kr.auction.main.home.fragment

class LandingUrlCallback(private val fragment: HomeFragment) :
    (String, String?) -> Unit {
    override fun invoke(url: String, key: String?) {
        fragment.landingUrl(url)
    }
}
