/*
 * Declares an empty internal class with no members.
 */
package com.ebay.kr.auction.common

internal class CommonPlaceholder
