package com.ebay.kr.auction.main.view

/**
 * Declares an empty interface with no members to implement.
 */
interface EventKeyHolder {
}
