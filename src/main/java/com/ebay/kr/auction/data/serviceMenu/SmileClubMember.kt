/*
 * Wraps one AuctionServiceSmileClubMemberInfoM as a list row for diffing.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.mage.arch.list.DiffItem

data class SmileClubMember(val data: AuctionServiceSmileClubMemberInfoM) : DiffItem<SmileClubMember> {
    /**
     * Both checks use the same equals test on data, so they always return the same answer.
     */
    override fun isItemsSame(target: SmileClubMember): Boolean {
        return data == target.data
    }

    override fun isContentsSame(target: SmileClubMember): Boolean {
        return data == target.data
    }
}
