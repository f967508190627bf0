/*
 * Declares an empty internal singleton object with no members.
 */
package com.ebay.kr.auction.common

internal object CommonStableHolder
