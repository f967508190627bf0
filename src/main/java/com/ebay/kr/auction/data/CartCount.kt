/*
 * Contract for cart, star and express counts, each possibly null.
 */
package com.ebay.kr.auction.data

interface CartCount {
    val cartCount: Int?
    val starCount: Int?
    val expressCount: Int?
}
