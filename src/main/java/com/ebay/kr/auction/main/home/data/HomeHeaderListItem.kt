/*
 * Wraps one header as a diff-list entry. Two entries match when their headers are equal, and their
 * contents are never treated as the same.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.arch.list.DiffItem
import ad.model.LandingIconTextVM

/**
 * Header를 관리하는 리스트 항목입니다.
 */
data class HomeHeaderListItem(
    val header: LandingIconTextVM,
) : DiffItem<Any?> {
    override fun isItemsSame(otherItem: Any?): Boolean = header == (otherItem as HomeHeaderListItem).header

    override fun isContentsSame(otherItem: Any?): Boolean = false
}
