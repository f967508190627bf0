/*
 * Declares an empty class with no members, state or behavior.
 */
package com.ebay.kr.auction.common

class EmptyMarker
