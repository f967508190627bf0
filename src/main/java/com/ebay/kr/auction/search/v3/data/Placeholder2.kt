/*
 * Empty class with no members that holds no data.
 */
package com.ebay.kr.auction.search.v3.data

class Placeholder2
