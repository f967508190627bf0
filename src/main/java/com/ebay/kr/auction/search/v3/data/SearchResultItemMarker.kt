/*
 * Sealed marker with no members; only types in this package and module, such as SearchItem, can
 * implement it.
 */
package com.ebay.kr.auction.search.v3.data

sealed interface SearchResultItemMarker {
}
