/*
 * Builds the same fixed identifier string on every call.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.montelena.UniqueNameBuilder

internal class ProductBuildIdProvider : UniqueNameBuilder {

    override fun build(): String = "100002109"
}
