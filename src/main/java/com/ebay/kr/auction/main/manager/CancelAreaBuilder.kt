/*
 * Returns the cancel area code passed in at construction as its unique name.
 */
package com.ebay.kr.auction.main.manager

import com.ebay.kr.montelena.UniqueNameBuilder

class CancelAreaBuilder(private val cancelAreaCode: String) : UniqueNameBuilder {
    override fun build() = cancelAreaCode
}
