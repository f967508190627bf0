/*
 * Returns the update button's area code passed in as its unique name.
 */
package com.ebay.kr.auction.main.manager

import com.ebay.kr.montelena.UniqueNameBuilder

class UpdateAreaBuilder(private val updateAreaCode: String) : UniqueNameBuilder {
    override fun build() = updateAreaCode
}
