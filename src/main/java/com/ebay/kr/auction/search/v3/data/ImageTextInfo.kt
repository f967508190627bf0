/*
 * Contract for any type exposing a nullable image URL and text, so both are read the same way.
 */
package com.ebay.kr.auction.search.v3.data

interface ImageTextInfo {
    val imageUrl: String?
    val text: String?
}
