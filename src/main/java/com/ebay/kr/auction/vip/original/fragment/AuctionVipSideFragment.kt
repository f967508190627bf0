package com.ebay.kr.auction.vip.original.fragment

import com.ebay.kr.auction.base.fragment.AuctionBaseFragment

/**
 * Holds the position of the topmost visible list item; it starts at 0, the first item.
 */
open class AuctionVipSideFragment : AuctionBaseFragment() {

    // 현재 보여지는 맨위의 Item position
    private var currentPositionVisibleItem = 0
}
