/*
 * Declares an empty class with no members or behaviour.
 */
package com.ebay.kr.auction.search.v3

class SearchConstants
