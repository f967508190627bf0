/*
 * Returns the same virtual page name from every build call, for tracking.
 */
package com.ebay.kr.auction

import com.ebay.kr.montelena.UniqueNameBuilder

class AppPushClickedPage : UniqueNameBuilder {
    override fun build(): String = "VirtualPage/AppPushClicked"
}
