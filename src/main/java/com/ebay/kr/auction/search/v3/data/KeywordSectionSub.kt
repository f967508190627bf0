/*
 * Subclass of KeywordSection with no members of its own, so it parses the same fields.
 */
package com.ebay.kr.auction.search.v3.data

class KeywordSectionSub : KeywordSection()
