/*
 * Declares an empty singleton object with no members.
 */
package com.ebay.kr.auction

object PlaceholderObject {
}
