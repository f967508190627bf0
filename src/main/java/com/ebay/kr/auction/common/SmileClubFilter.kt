/*
 * Predicate that accepts a DiffItem only when it is a SmileClubMember and rejects every other
 * type.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.data.serviceMenu.SmileClubMember
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 스마일 멤버 필터 구현
 */
class SmileClubFilter : (DiffItem<*>) -> Boolean {
    override fun invoke(item: DiffItem<*>): Boolean {
        return item is SmileClubMember
    }
}
