/*
 * Supplies the given acode string unchanged as the built unique name.
 */
package com.ebay.kr.auction.ui.views.component.item

import com.ebay.kr.montelena.UniqueNameBuilder

class AcodeProvider(private val acode: String) : UniqueNameBuilder {
    override fun build() = acode
}
